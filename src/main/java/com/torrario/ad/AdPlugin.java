package com.torrario.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrario.fruitpongpong2.R;

/**
 * The ad and share helper of the game's activity. Its views sit over the game's view in the
 * activity's window. No ad network is linked in: each ad slot shows the placeholder art of its
 * layout.
 */
public class AdPlugin {

	private Activity mActivity;
	private RelativeLayout mBannerLayout;
	/**
	 * With no rules the banner sits in the layout's top left corner until setBannerPos is called.
	 */
	private int []mBannerRules = {};
	private View mQuitView;
	private View mInterstitialView;
	private View mMoreAppsView;
	
	// btn_cancel of every view closes that view.
	private View.OnClickListener mCloseListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The button must be a direct child of its layout's root, or this removes the wrong
			// view.
			close((View)v.getParent());
		}
	};
	
	public AdPlugin(Activity activity){
		mActivity = activity;
		mQuitView = inflate(R.layout.ad_quit);
		mInterstitialView = inflate(R.layout.interstitial);
		mMoreAppsView = inflate(R.layout.more_apps);
		mQuitView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mActivity.finish();
			}
		});
	}
	
	private View inflate(int layout){
		// With no parent given, the root's own layout params are dropped, and show gives it full
		// size. Each layout needs a btn_cancel, or this throws.
		View view = mActivity.getLayoutInflater().inflate(layout, null);
		view.findViewById(R.id.btn_cancel).setOnClickListener(mCloseListener);
		return view;
	}
	
	// Shows a view over the game; run on the UI thread, since the game calls from its own.
	private void show(final View view){
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// A view that already has a parent cannot be added again, so repeat calls do
				// nothing.
				if(view.getParent() == null)
					mActivity.addContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
		});
	}
	
	// Returns false when the view was not showing.
	private boolean close(View view){
		if(view.getParent() == null)
			return false;
		((ViewGroup)view.getParent()).removeView(view);
		return true;
	}
	
	/**
	 * Both values are RelativeLayout rule verbs that place the banner in the window, for instance
	 * ALIGN_PARENT_BOTTOM and CENTER_IN_PARENT; they apply from the next showBanner on.
	 */
	public void setBannerPos(int verb1, int verb2){
		mBannerRules = new int[]{verb1, verb2};
	}
	
	public void showBanner(){
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The layout is made once and kept; later calls only place and show it.
				if(mBannerLayout == null){
					mBannerLayout = new RelativeLayout(mActivity);
					mBannerLayout.setId(R.id.ad_layout);
					ImageView banner = new ImageView(mActivity);
					banner.setImageResource(R.mipmap.ic_ad_choices);
					mBannerLayout.addView(banner);
					mActivity.addContentView(mBannerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				}
				// Fresh params each time, so the rules of an earlier setBannerPos do not linger.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				for(int verb : mBannerRules)
					params.addRule(verb);
				mBannerLayout.getChildAt(0).setLayoutParams(params);
				mBannerLayout.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public void hideBanner(){
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if(mBannerLayout != null)
					mBannerLayout.setVisibility(View.GONE);
			}
		});
	}
	
	public void showSplashInterstitial(){
		showInterstitial("splash");
	}
	
	/**
	 * page names the placement ("pause", "win", "lose", "splash"); with no ad network every page
	 * shows the same placeholder.
	 */
	public void showInterstitial(String page){
		show(mInterstitialView);
	}
	
	public void showMoreApps(){
		show(mMoreAppsView);
	}
	
	public void switchQuitViewInUIThread(){
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Closes the quit view if it shows, else shows it through a second posted run.
				if(!close(mQuitView))
					show(mQuitView);
			}
		});
	}
	
	/**
	 * Closes an open interstitial or more-games view and returns true; false when neither shows.
	 */
	public boolean onBackPressed(){
		// Only one view closes per press, the interstitial first.
		return close(mInterstitialView) || close(mMoreAppsView);
	}
	
	public void share(String text){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		mActivity.startActivity(Intent.createChooser(intent, text));
	}
	
	public void viewAppInMarket(String packageName){
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
	
	// With no ad network linked in, the lifecycle has nothing to hand on to.
	public void onStart(){
	}
	
	public void onResume(){
	}
	
	public void onPause(){
	}
	
	public void onStop(){
	}
	
	public void onDestroy(){
	}
}
