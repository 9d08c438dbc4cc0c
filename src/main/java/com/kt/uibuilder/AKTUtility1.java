/*
 * Adapts layout sizes and text to the display, using 480 pixels as the reference width and 240 dpi
 * as the reference density. Instance methods use the DisplayMetrics captured once in the
 * constructor, and switch to other values, scaled sizes or an "_h" image name when the width is at
 * least 800 pixels. The text helpers use the TextView's own paint to wrap a string into lines or
 * trim a view's text to a pixel width. The constructor and several methods cast the Context to
 * Activity, so it must be one.
 */
package com.kt.uibuilder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

public class AKTUtility1 {

	private final int DPI_WVGA = 240;
	private final int DPI_HVGA = 160;
	private Context mCtx;
	private DisplayMetrics dm;
	private int pos;
	
	public AKTUtility1(Context context){
		
		this.mCtx = context;
		this.dm = new DisplayMetrics();
        ((Activity)mCtx).getWindowManager().getDefaultDisplay().getMetrics(dm);		
		
	}
	
	/**
	 * Treats pixel as measured at 240 dpi: dividing by 1.5 gives dp, which applyDimension then
	 * scales by the device density, so on a 160 dpi screen 30 becomes 20.
	 */
	public static int convertPixel(Context context, int pixel){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics(); 
        
        pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixel/1.5f, metrics);

        return pixel;
	}
	
	public static int getDisplayWidth(Context context){
		
		WindowManager wm = ((Activity)context).getWindowManager(); 

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        
        return metrics.widthPixels;
	}

	public int convertListHeight(int hw){
		
		// wide screens use different list item heights
		if(dm.widthPixels >= 800)
		{
			if(hw == 97)
			{
				hw = 69;
			}
			else if(hw == 15 || hw == 20)
			{
				hw = 0;
			}
		}
		
		return convertPixel(hw);
	}
	
	public int convertListThumb(int thump, int height){
		
		// A height of 16 forces a thumb size of 97; any other height keeps thump as given.
		if(height == 16)
		{
			thump = 97;
		}
		
		return thump;
	}
	
	public int convertListWidth(int wd){
		
		// The net result is convertPixel(widthPixels - 480 + wd), so on a 480-pixel screen wd is
		// kept, and on an 800-pixel screen 100 becomes 420.
		wd = 480 - wd;
		
		return convertListWidthFill(wd);
	}
	
	public int convertListWidthFill(int wd){
		
		wd = dm.widthPixels - wd;
		
		return convertPixel(wd);
	}
	
	public String convertMenuBarImg(String filename){
		
		if(dm.widthPixels >= 800)
		{
			filename +="_h";
		}
		
		return filename;
	}
	
	public int convertMenuMovePixel(int hw){
		
		// Uses integer division, so an 800-pixel width with hw 3 gives 266.
		return dm.widthPixels/hw;
		
	}
	
	public int convertMenuPixel(int hw){
		
		// Wide screens first scale hw by width/480, so 60 on an 800-pixel screen becomes 100
		// before convertPixel.
		if(dm.widthPixels >= 800)
		{
			return convertPixel((dm.widthPixels * hw)/480);
		}
		else
		{
			return convertPixel(hw);
		}
		
	}
	
	/**
	 * Reads fresh metrics on each call: at 240 dpi the value is returned unchanged, and at 160 dpi
	 * it is divided by 1.5.
	 */
	public float convertPixel(float pixel){
		WindowManager wm = ((Activity)mCtx).getWindowManager(); 

        DisplayMetrics metrics = new DisplayMetrics(); 
        wm.getDefaultDisplay().getMetrics(metrics);
        
        int dpi = metrics.densityDpi;
        float dm = 0.0f;
        
        if(dpi == DPI_WVGA)
        {
        	dm = (float)pixel;
        }
        else if(dpi == DPI_HVGA)
        {
        	dm = (float)pixel/(float)1.5;
        }

        return dm;		
	}

	public int convertPixel(int pixel){

        // Uses the metrics cached by the constructor, unlike the float overload; for example, 90
        // at 160 dpi gives 60.
        DisplayMetrics metrics = dm;
        
        int dpi = metrics.densityDpi;
        int dm = 0;
        
        if(dpi == DPI_WVGA)
        {
        	dm = pixel;
        }
        else if(dpi == DPI_HVGA)
        {
        	dm = (int)(pixel/1.5f);
        }

        return dm;		
	}

	public Bitmap decodingImage(int resID){
		
		BitmapFactory.Options option = new BitmapFactory.Options();
	    // Decodes at one quarter of each dimension, then scales the result to a fixed 113 by 88
	    // bitmap.
	    option.inSampleSize = 4;
	    Bitmap bmp = BitmapFactory.decodeResource(mCtx.getResources(), resID, option);
		
	    bmp = Bitmap.createScaledBitmap(bmp, 113, 88, true);
	    
		return bmp;
	}
	
	public int getOrientation(){
		
		int rotation = ((Activity)mCtx).getWindowManager().getDefaultDisplay().getOrientation();
		
		return rotation;
	}
	
	public int getPosition(){
		
		return pos;
	}
	
	/**
	 * Wraps greedily: each character's width is added until the running width plus the width of a
	 * newline would reach layoutWidth, and the line then breaks before that character. Embedded
	 * newlines also end a line and reset the width. The built text is split on newlines, and null
	 * or empty input gives a single empty string.
	 */
	public String[] getStrings(TextView textView, String inText, int layoutWidth) {
		
		int textLength = 0;
		float textWidth = 0;
		String outText = "";
		StringBuilder lines = new StringBuilder();
		String[] str = null;
        if(inText==null) {
             str = new String[1];
             str[0] = "";
             return str;
             }
        if(inText=="") {
             str = new String[1];
             str[0] = "";
             return str;
             }
        textLength = inText.length();
        float[] textWidths = new float[textLength];
        float[] textWidths2 = new float[1];
        Paint myPaint = textView.getPaint();
        myPaint.getTextWidths(inText, textWidths);
        myPaint.getTextWidths("\n", textWidths2);

        Log.d("ASH", ">>> + " + textWidths2[0]);

        int sT = 0;  //start text
        int eT = 0;  //end text
        for (int i = 0; i < textWidths.length; i++) {
             if((textWidth+textWidths[i]+textWidths2[0]) < layoutWidth) {
                   textWidth+=textWidths[i];
                   if(inText.charAt(i)=='\n') {
                        eT=i;
                        outText = inText.substring(sT, eT);
                        lines.append(outText);
                        lines.append("\n");

                        sT=i+1;
                        textWidth=0;
                   }else if(i==(textWidths.length-1)) {
                        eT=inText.length();
                        outText = inText.substring(sT, eT);
                        lines.append(outText);
                        sT=i+1;
                   }
             }
             else {
                   eT=i;
                   outText = inText.substring(sT, eT);
                   lines.append(outText);

                   lines.append("\n");
                   // The overflowing character starts the next line, so its width seeds the new
                   // running total.
                   textWidth=textWidths[i];
                   sT=i;
                   if(i==(textWidths.length-1)) {
                        lines.append(inText.substring(sT));
                   }
             }
        }
        str = lines.toString().split("\n");

        Log.d("ASH", "SIZE : " + str.length);
        if(str.length > 0) Log.d("ASH", "SIZE : " + str[str.length-1]);

        return  str;
	}
	
	public int getTextWidth(TextView thumbsub){
		
		
		int len = 0;
		Rect rect = new Rect();
		
		String subText = thumbsub.getText().toString();
		int l = subText.length();
		
		thumbsub.getPaint().getTextBounds(subText, 0, l, rect);
		len = rect.width();
		
		return len;
	}
	
	public boolean textCutting(TextView subText, int width){
		boolean isCut = false;
		
		Rect rect = new Rect();
		
		String text = subText.getText().toString();
		int len = text.length();
		
		TextPaint tp = subText.getPaint();
		
		tp.getTextBounds(text, 0, len , rect);
		int maxW = rect.width();
		int cnt = 0;
		if(maxW > width)
		{
			// Drops one character from the end at a time and remeasures until the bounds fit
			// within width; the view's text is replaced only when trimming happened.
			while(maxW > width){
				cnt++;
				tp.getTextBounds(text, 0, (len - cnt), rect);
				maxW = rect.width();
			}	
			isCut = true;
			subText.setText(text.substring(0, (len - cnt)));
		}
		return isCut;
	}
	
	public boolean textCutting2(TextView subText, int width){
		pos = 0;
		boolean isCut = false;
		
		Rect rect = new Rect();
		
		String text = subText.getText().toString();
		int len = text.length();
		
		TextPaint tp = subText.getPaint();
		
		tp.getTextBounds(text, 0, len , rect);
		int maxW = rect.width();
		int cnt = 0;
		if(maxW > width)
		{
			while(maxW > width){
				cnt++;
				tp.getTextBounds(text, 0, (len - cnt), rect);
				maxW = rect.width();
			}	
			isCut = true;
			// Stores the kept character count, read back through getPosition; it stays 0 when
			// nothing was cut.
			pos = (len - cnt);
			subText.setText(text.substring(0, (len - cnt)));
		}
		return isCut;
	}
	
}
