/*
 * Shows a full-screen white splash layout over the Cocos2d-x game view and lets static callers
 * hide it and send ad requests. onCreate builds the splash and creates two Handlers, stored in
 * static fields. The static methods post message codes to those Handlers, so they work only after
 * onCreate has run. The splash Handler removes and hides the layout, while the ad Handler only
 * logs each request.
 */
package com.torvavo.ChineseCharactersGuessingC;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChineseCharactersGuessingC extends Cocos2dxActivity{
	
	/**
	 * Message code for the splash Handler only; the ad codes below go to the other Handler.
	 */
	private static final int RG_HideSplashScreen = 99;
	private RelativeLayout adContainer = null;
	private LinearLayout RG_splashScreenLayout;
	private RelativeLayout m_interstitialAd;
	 // 广告
	private LinearLayout adLayout;
	private static final int RG_AD_BANNER_HIDE = 1; 
	private static final int RG_AD_BANNER_SHOW = 2; 
	private static final int RG_AD_INTERSTITIALAD =3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//splash screen
		FrameLayout.LayoutParams RG_splashScreenParams = new FrameLayout.LayoutParams       
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		RG_splashScreenParams.gravity = Gravity.CENTER;
		
		// The cast needs the root of activity_splash to be a LinearLayout; any other root throws
		// ClassCastException here.
		RG_splashScreenLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_splash, null);
		
		RG_splashScreenLayout.setBackgroundColor(Color.WHITE);
		// addContentView stacks the splash above the view the parent activity already set, and
		// MATCH_PARENT makes it cover the whole screen.
		this.addContentView(RG_splashScreenLayout,RG_splashScreenParams);
		
		// A no-argument Handler binds to the current thread's Looper, so creating it in onCreate
		// makes handleMessage run on the UI thread, where views may be changed.
		RG_handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	        	switch(msg.what)
	        	{
	        	case RG_HideSplashScreen:
        				Log.i("RG_HideSplashScreen", "hideSplashScreen");
        				
        				// The layout stays attached; clearing its children and setting GONE stops
        				// it covering the game or taking layout space.
        				RG_splashScreenLayout.removeAllViews();
        				RG_splashScreenLayout.setVisibility(View.GONE);
        		break;
	        	}
	        	
	        	super.handleMessage(msg);
	        }
		}; 
	    handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	        	switch(msg.what)
	        	{
	        	case RG_AD_BANNER_SHOW:
        				Log.i("RG_MESSAGE", "showBannerAdStatic");
        		break;   		
        			
	        	case RG_AD_BANNER_HIDE:
	        		Log.i("RG_MESSAGE", "hideBannerAdStatic");
	        		break;
	        	
	        	case RG_AD_INTERSTITIALAD:
	        		Log.i("RG_MESSAGE", "showInterstitialAd");
	        		break;
	        	}
	        	
	        	super.handleMessage(msg);
	        }
	    };
	}
	
	@Override
    protected void onDestroy() {
	    super.onDestroy();
    }

    @Override
    protected void onPause() {
	    super.onPause();
    }
    
    @Override
    protected void onResume() {
	    super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
	    super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    }
    
	public static void hideSplashScreen()
	{
		// Throws NullPointerException if called before onCreate has set RG_handler; the hide
		// happens later, when the UI thread handles the message.
		Message msg = RG_handler.obtainMessage();
		msg.what = RG_HideSplashScreen;
		RG_handler.sendMessage(msg);
	}
	private static Handler RG_handler;
	private static Handler handler;
	
	public static void showBannerAdStatic()
	{
		// Same rule as hideSplashScreen: handler must already be set by onCreate.
		Message msg = handler.obtainMessage();
		msg.what = RG_AD_BANNER_SHOW;
		handler.sendMessage(msg);
	}
	
	public static void hideBannerAdStatic()
	{
		Message msg = handler.obtainMessage();
		msg.what = RG_AD_BANNER_HIDE;
		handler.sendMessage(msg);
	}
	
	public static void showInterstitialAd()
	{
		Message msg = handler.obtainMessage();
		msg.what = RG_AD_INTERSTITIALAD ;
		handler.sendMessage(msg);
	}
	
}
