package jp.co.nobot.libAdMaker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for the ad banner view. It shows nothing and fetches nothing.
public class libAdMaker extends View {
	public String siteId;
	public String zoneId;

	public libAdMaker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUrl(String url) {
	}

	public void start() {
	}

	public void stop() {
	}

	public void destroy() {
	}
}
