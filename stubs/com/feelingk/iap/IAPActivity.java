package com.feelingk.iap;

import android.app.Activity;

// Stand-in for the in-app payment library's base Activity: it keeps the settings and hands each
// purchase dialog to IAPLib.store, which answers through the settings' listener.
public class IAPActivity extends Activity {
	private IAPLibSetting setting;

	public void IAPLibInit(IAPLibSetting setting) {
		this.setting = setting;
	}

	public void popPurchaseDlg(String itemId) {
		IAPLib.store.purchase(itemId, setting.ClientListener);
	}
}
