/*
 * Hosts the cocos2d-x game as an Android activity and exposes static entry points that show ads
 * through AdPlugin, send Umeng analytics and feedback, and sign in to Google Play Games for
 * leaderboards. onCreate stores the activity in static fields and builds the ad plugin and the
 * Google API client, and the static methods rely on those fields, so they cannot run before
 * onCreate. Sign-in runs from GoogleLogin or GoogleLB through connect() to onConnected, which
 * marks the status as logged in and saves the auto-login preference. Failures reset the status and
 * may start a resolution whose result reconnects in onActivityResult.
 */
package com.torrario.fruitpongpong2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrario.ad.AdPlugin;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FruitPongPong2 extends Cocos2dxActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private static Context mContext;
	private static Cocos2dxActivity mInstance;
	private static AdPlugin mAdPlugin;
	
	public static FeedbackAgent mUmengAgent;
	
	public static GoogleApiClient mGoogleApiClient = null;
	public static int mGoogleLoginStatus = 0; //0:not login,1:logined
	public static Boolean mIsLoginFromLB = false;
	public static Boolean mIsAutoLogin = true;
	
	/**
	 * Indexed by GoogleUploadLB: index 0 selects the score leaderboard and 1 the stars
	 * leaderboard; any other index throws ArrayIndexOutOfBoundsException inside the UI-thread
	 * Runnable.
	 */
	public static int []Leaderboard_ids ={R.string.leaderboard_score,R.string.leaderboard_stars};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mInstance = this;
		mContext = this;
		mUmengAgent =new FeedbackAgent(mInstance);
		mAdPlugin = new AdPlugin(this);
		mAdPlugin.setBannerPos(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_IN_PARENT);
		mAdPlugin.showBanner();
		mAdPlugin.showSplashInterstitial();
		// The client is only built here; it is first connected later, in onStart or by a login
		// call, so the static fields above are set before any connection callback can arrive.
		InitGooglePlus();
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// FruitPongPong must create a stencil buffer	
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	static{
		// The native libraries load once, when the class is initialised, before any instance
		// exists.
		System.loadLibrary("cocos2dcpp");
		System.loadLibrary("gameui");
	}

	public static void GoogleOpenUrl(String url){
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    mInstance.startActivity(it);
	 }
	
	/**
	 * Returns true only when Play services report SUCCESS. Otherwise it returns false and, for
	 * errors the user can fix, shows the library's error dialog under request code 9000, which
	 * onActivityResult passes straight to super. Callers invoke it from runOnUiThread because it
	 * may show a dialog.
	 */
	public static boolean checkPlayServices() { 
		Boolean gameplayservice = true;
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
	    int result = googleAPI.isGooglePlayServicesAvailable(mInstance);
	    if (result != ConnectionResult.SUCCESS) {
	        if(googleAPI.isUserResolvableError(result)) {
	        	googleAPI.getErrorDialog(mInstance, result,9000)
	                         .show();
	        }
	        gameplayservice = false;
	    } 
	    return gameplayservice;
	}
	
	//初始化google plus
	public void InitGooglePlus(){
		// The activity itself is passed as both connection callback and failure listener, so
		// onConnected and onConnectionFailed below receive the results; only the Games API and
		// games scope are requested.
		GoogleApiClient.Builder builder  = new GoogleApiClient.Builder(this, this, this);
		Games.GamesOptions gamesApiOptions = Games.GamesOptions.builder().build();
		builder.addApi(Games.API, gamesApiOptions);
		builder.addScope(Games.SCOPE_GAMES);
		mGoogleApiClient = builder.build();	
	}
	
	//登陆
	public void connected() {
    	// Saving the flag as true lets a later process start connect in onStart. A leaderboard
    	// request that GoogleLB deferred through mIsLoginFromLB is served here, and the flag is
    	// cleared so the leaderboards open once.
    	AutoLogin(true);
    	mGoogleLoginStatus = 1;
    	if(mIsLoginFromLB)
    	{
    		if (mGoogleApiClient.isConnected()) {
    			mInstance.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), 5001); 
    	    } else {
    	        mGoogleApiClient.connect(); 
    	    }
    		mIsLoginFromLB = false;
    	}
    }
	
	@Override
	public void onConnected(Bundle arg0) {
	    connected();
	}
	
	@Override
    public void onConnectionSuspended(int i) {
		mGoogleLoginStatus = 0;
    }
	
	@Override
    public void onConnectionFailed(ConnectionResult result) {
		mGoogleLoginStatus = 0;
        // Attempt to reconnect
		if(result.hasResolution()) {
            try {
            	result.startResolutionForResult(this, 6001);
            } catch (IntentSender.SendIntentException e) {
                if(!mGoogleApiClient.isConnected())
                	mGoogleApiClient.connect();
            }
            catch(Exception e){
            	return;
            }
		}
    }
	
	/**
	 * Sends one event to Umeng with a single key/value attribute and the numeric value du, and
	 * also prints the same values to standard output.
	 */
	public static void umengOnEventValue(String id,String key,String value, int du)
	{

		Map<String,String> m = new HashMap<String,String>();
		m.put(key,value);
		System.out.println("===========================");
		System.out.println(id);
		System.out.println(key);
		System.out.println(value);
		System.out.println(du);		
		System.out.println("===========================");
		MobclickAgent.onEventValue(mInstance,id,m,du);
	}
	
	public static void umengOnlineService()
	{
		mUmengAgent.startFeedbackActivity();
	}
	
	public static void DoBilling(String iapStr,double price,String iapName)
	{
	}
	
	public static int  GetBillingStatus()
	{
		return 2;
	}
	
	public static void PostMsg(final String msg)
	{		
		// Toasts must be shown on the UI thread, so callers on other threads post through
		// runOnUiThread; msg is final so the Runnable can capture it.
		mInstance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public static int GetVideoADStatus()
	{
		return 0;
	}
	
	public static int  GetVideoADPlayStatus(){
		return 2;
	}
	
	public static void PlayVideoAD()
	{
	
	}
	
	public void InitBillData()
	{
		
	}
	
	public static void AutoLogin(Boolean flag){             
	    // The flag lives in the private preferences file GoogleAutoLogin, and commit writes
	    // synchronously, so GetIsAutoLogin sees the new value at once.
	    SharedPreferences preferences = mInstance.getSharedPreferences("GoogleAutoLogin", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = preferences.edit();
   
	    editor.putBoolean("GoogleAutoLoginFlag", flag);
	    editor.commit();	                               
	}
	     
	public static Boolean GetIsAutoLogin(){                      
	    SharedPreferences preferences = mInstance.getSharedPreferences("GoogleAutoLogin", Context.MODE_PRIVATE);         
	    // Defaults to false when the flag has never been written, so a fresh install does not
	    // auto-connect in onStart.
	    return preferences.getBoolean("GoogleAutoLoginFlag", false);
	}
	
	public static void GoogleLogin()
	{
		// When already connected it only shows a toast. Otherwise it connects if Play services are
		// available, and the outcome arrives later through onConnected or onConnectionFailed, not
		// through this call.
		mInstance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Boolean isLogin = false;
				if (mGoogleApiClient.isConnected()) {
					isLogin = true;
		        } else {
		        	if(checkPlayServices())
		        	{
		        		mGoogleApiClient.connect();
		        	}
		        }
		        
		        if(isLogin)
		        {
		        	Toast.makeText(mContext, "You've already logged in Google Play.", Toast.LENGTH_SHORT).show();
		        }
			}
		});
	}
	
	public static int GoogleLoginStatus()
	{
		// Stays 1 across onStop's disconnect, which is what lets onStart reconnect.
		return mGoogleLoginStatus;
	}
	
	public static void GoogleLogout()
	{
		mInstance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Signing out also resets the status and the stored auto-login flag, so neither
				// branch in onStart reconnects afterwards.
				if (mGoogleApiClient.isConnected()) {
					Games.signOut(mGoogleApiClient);  
			        mGoogleApiClient.disconnect();  
			        mGoogleLoginStatus = 0;
			        AutoLogin(false);
			    }
			}
		});
	}
	
	public static void GoogleLB()
	{
		mInstance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
		        if (mGoogleApiClient.isConnected()) {
		        	// When not connected, the request is remembered in mIsLoginFromLB and
		        	// connected() opens the leaderboards once sign-in succeeds; if Play services
		        	// are unavailable, nothing is remembered.
		        	mInstance.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), 5001); 
		    		
		        } else {
		        	if(checkPlayServices())
		        	{
			        	mIsLoginFromLB = true;
			        	mGoogleApiClient.connect(); 
			        	
		        	}
		        }
			}
		});
	}
	
	public static void GoogleUploadLB(final int data, final int index)
	{
		
		mInstance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
		        // A score given while disconnected is not sent or kept for later.
		        if (mGoogleApiClient.isConnected()) {
		        	String leaderboard_id =  mInstance.getString(Leaderboard_ids[index]);
		        	Games.Leaderboards.submitScore(mGoogleApiClient, leaderboard_id, data);	 	
		        } 
			}
		});
	}
	
	public static void GoogleShare(){
		mAdPlugin.share(mInstance.getString(R.string.app_name));
	}
	
	public static void GoogleLike(){
		mAdPlugin.viewAppInMarket(mInstance.getPackageName());
	}
	
	/**
	 * Uses the same quit view that onBackPressed falls back to.
	 */
	public static void GoogleExitGame(){
		mAdPlugin.switchQuitViewInUIThread();
	}
	
	public static void GoogleShowMoreGame(){
		mAdPlugin.showMoreApps();
	}
	
	public static void GoogleShowBanner(){
		mAdPlugin.showBanner();
	}
	public static void GoogleRemoveBanner(){
		mAdPlugin.hideBanner();
	}
	
	/**
	 * Maps page codes to ad placement names: 0 gives pause, 1 gives win and 2 gives lose. Any
	 * other value, such as 7, keeps the default win.
	 */
	public static String GetInterstitialPage(int page){
		String pageStr = new String("win");
		switch(page){
		case 0: 
			pageStr = new String("pause");
			break;
		case 1:
			pageStr = new String("win");
			break;
		case 2:
			pageStr = new String("lose");
			break;
		default:
			break;
		}
		
		return pageStr;
		}
	
	public static void GoogleShowInterstitial(int page){
		String pageStr = GetInterstitialPage(page);
		mAdPlugin.showInterstitial(pageStr);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		mAdPlugin.onStart();
		// mIsAutoLogin is static and is cleared after the first attempt, so auto-connect runs at
		// most once per process; while the status is 1, the client that onStop disconnected
		// connects again.
		if(GetIsAutoLogin() && mIsAutoLogin)
		{
			mIsAutoLogin = false;		
			mGoogleApiClient.connect();
		}
		else if(mGoogleLoginStatus == 1)
			mGoogleApiClient.connect();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mAdPlugin.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mAdPlugin.onPause();
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();		
		mAdPlugin.onStop();	
		// The client is disconnected on every stop; onStart connects it again while the status is 1.
		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();	        
	    }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdPlugin.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
			// The plugin gets the first chance to handle back, and the quit view is toggled only
			// when it returns false; this method does not call super, so back never finishes the
			// activity here.
			if(!mAdPlugin.onBackPressed()){
				mAdPlugin.switchQuitViewInUIThread();
			}
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent intent)
	{
		// Request code 6001 marks the return from startResolutionForResult in onConnectionFailed;
		// only a resolved problem connects again, and onConnected then signs in.
		if(6001 == requestCode && resultCode == RESULT_OK)
			mGoogleApiClient.connect();
		super.onActivityResult(requestCode, resultCode, intent);
	}
}
