/*
 * Drives each static entry point of FruitPongPong2 the way the native game calls it, on an
 * activity that Robolectric launches before every test, and checks what shows in the window, what
 * gets started and the Google Play state. launch() resets the static state that the activity and
 * the Play services stubs share, because one test would otherwise leak into the next. The helpers
 * read views by id, click the cancel button of an overlay and ask the shared static client whether
 * it is connected. With the stubs, connecting succeeds at once and submitted scores land in
 * Games.Leaderboards.scores.
 */
package com.torrario.fruitpongpong2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.stream.Stream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each job of FruitPongPong2 as the native game calls it, on the launched activity. */
@RunWith(RobolectricTestRunner.class)
public class FruitPongPong2Test {

	private FruitPongPong2 activity;

	@Before
	public void launch() {
		// The activity's statics carry over from one test to the next.
		FruitPongPong2.mGoogleApiClient = null;
		FruitPongPong2.mGoogleLoginStatus = 0;
		FruitPongPong2.mIsLoginFromLB = false;
		FruitPongPong2.mIsAutoLogin = true;
		// The stubs' statics also outlive a test: a SERVICE_MISSING code or scores left from one
		// test would change the next.
		GoogleApiAvailability.available = ConnectionResult.SUCCESS;
		Games.Leaderboards.scores.clear();
		// setup() takes the activity through create, start and resume, so the banner and the
		// splash interstitial are already up when a test begins.
		activity = Robolectric.buildActivity(FruitPongPong2.class).setup().get();
	}

	/**
	 * findViewById gives null for an id that is not in the window. isShown is false unless the
	 * view and all its ancestors are visible, so a banner layout set to GONE reads as not showing.
	 */
	private boolean shows(int id) {
		View view = activity.findViewById(id);
		return view != null && view.isShown();
	}

	/**
	 * Goes from the given view to its parent and clicks the btn_cancel found there, whose listener
	 * removes that overlay from the window.
	 */
	private void clickClose(int viewId) {
		((View) activity.findViewById(viewId).getParent()).findViewById(R.id.btn_cancel).performClick();
	}

	private boolean connected() {
		// This is the static client, so it reads the client of whichever activity set it last.
		return FruitPongPong2.mGoogleApiClient.isConnected();
	}

	@Test
	public void startShowsGameViewBannerAndSplash() {
		// Child 0 is the view that setContentView placed. The banner and the overlays are added
		// later with addContentView, so they come after it.
		View game = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(game instanceof Cocos2dxGLSurfaceView);
		// Reads GLSurfaceView's private chooser and its size fields by name. The expected values
		// pair up, in order, with Red, Green, Blue, Alpha, Depth and Stencil.
		Object chooser = ReflectionHelpers.getField(game, "mEGLConfigChooser");
		assertArrayEquals(new int[] {5, 6, 5, 0, 16, 8}, Stream.of("Red", "Green", "Blue", "Alpha", "Depth", "Stencil")
				.mapToInt(c -> ReflectionHelpers.<Integer>getField(chooser, "m" + c + "Size")).toArray());
		View banner = ((ViewGroup) activity.findViewById(R.id.ad_layout)).getChildAt(0);
		RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		// addRule(verb) stores TRUE, which is -1, so a nonzero value means the verb was applied to
		// the banner.
		assertNotEquals(0, place.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertNotEquals(0, place.getRule(RelativeLayout.CENTER_IN_PARENT));
		assertTrue(banner.isShown());
		// R.id.image belongs to the interstitial's layout, so showing it means the splash
		// interstitial is up.
		assertTrue(shows(R.id.image));
		assertNotNull(FruitPongPong2.mGoogleApiClient);
	}

	@Test
	public void googleLoginConnectsOnceAndSuspensionSignsOut() {
		FruitPongPong2.GoogleLogin();
		assertTrue(connected());
		assertEquals(1, FruitPongPong2.GoogleLoginStatus());
		assertTrue(FruitPongPong2.GetIsAutoLogin());
		// The client is already connected, so the second call is expected to toast rather than
		// connect again.
		FruitPongPong2.GoogleLogin();
		assertEquals("You've already logged in Google Play.", ShadowToast.getTextOfLatestToast());
		activity.onConnectionSuspended(1);
		assertEquals(0, FruitPongPong2.GoogleLoginStatus());
	}

	@Test
	public void googleLoginWithoutPlayServicesShowsErrorDialog() {
		GoogleApiAvailability.available = ConnectionResult.SERVICE_MISSING;
		FruitPongPong2.GoogleLogin();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The error dialog is the only outcome; the client that launch created stays disconnected.
		assertFalse(connected());
	}

	@Test
	public void failedConnectionStartsResolutionWhoseResultSignsIn() {
		// FLAG_IMMUTABLE is required for PendingIntents from API 31 on. Any nonzero code with a
		// resolution makes the stub's hasResolution true.
		PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
		activity.onConnectionFailed(new ConnectionResult(4, resolution));
		// Whatever result the resolution returns comes back through onActivityResult with this
		// same request code.
		assertEquals(6001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
		// Cancelling leaves the user signed out and also turns auto login off.
		activity.onActivityResult(6001, Activity.RESULT_CANCELED, null);
		assertEquals(0, FruitPongPong2.GoogleLoginStatus());
		assertFalse(FruitPongPong2.GetIsAutoLogin());
		activity.onActivityResult(6001, Activity.RESULT_OK, null);
		assertTrue(connected());
		assertEquals(1, FruitPongPong2.GoogleLoginStatus());
	}

	@Test
	public void autoLoginConnectsOncePerProcess() {
		FruitPongPong2.AutoLogin(true);
		// The activity from launch() did not connect. After AutoLogin(true), a newly created
		// activity does.
		ActivityController<FruitPongPong2> first = Robolectric.buildActivity(FruitPongPong2.class).setup();
		assertTrue(connected());
		// Going to the background and back must leave the connection in place.
		first.pause().stop().restart().resume(); // to the background and back
		assertTrue(connected());
		first.get().onConnectionSuspended(1);
		// Even after the suspension, a third activity must not sign in again, since auto login
		// already ran in this process.
		Robolectric.buildActivity(FruitPongPong2.class).setup();
		assertFalse(connected());
	}

	@Test
	public void googleLogoutSignsOut() {
		FruitPongPong2.GoogleLogin();
		FruitPongPong2.GoogleLogout();
		assertFalse(connected());
		assertEquals(0, FruitPongPong2.GoogleLoginStatus());
		assertFalse(FruitPongPong2.GetIsAutoLogin());
	}

	@Test
	public void leaderboardsOpenAfterSignInAndWhileConnected() {
		FruitPongPong2.GoogleLB();
		assertTrue(connected());
		// getNextStartedActivityForResult removes the intent it returns, so the check two lines on
		// sees only the second call's intent.
		assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		FruitPongPong2.GoogleLB();
		assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void scoresReachTheirBoardsOnlyWhileConnected() {
		FruitPongPong2.GoogleUploadLB(120, 0);
		// Before sign-in, nothing may reach the stub's score map.
		assertTrue(Games.Leaderboards.scores.isEmpty());
		FruitPongPong2.GoogleLogin();
		FruitPongPong2.GoogleUploadLB(120, 0);
		// The second argument picks the board: 0 goes to leaderboard_score and 1 to
		// leaderboard_stars.
		FruitPongPong2.GoogleUploadLB(45, 1);
		assertEquals(120L, (long) Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_score)));
		assertEquals(45L, (long) Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_stars)));
	}

	@Test
	public void shareOffersTheAppsName() {
		FruitPongPong2.GoogleShare();
		// AdPlugin.share wraps the ACTION_SEND intent in a chooser, which carries it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void likeOpensTheGamesMarketPage() {
		FruitPongPong2.GoogleLike();
		assertEquals("market://details?id=com.torrario.fruitpongpong2", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void quitViewSwitchesAndOkFinishes() {
		FruitPongPong2.GoogleExitGame();
		assertTrue(shows(R.id.btn_ok));
		// Closing through btn_cancel removes the quit view. The next GoogleExitGame then adds it
		// again, since the switch shows whenever closing found nothing.
		clickClose(R.id.btn_ok);
		assertFalse(shows(R.id.btn_ok));
		FruitPongPong2.GoogleExitGame();
		activity.findViewById(R.id.btn_ok).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesInterstitialBeforeShowingQuitView() {
		// The first back press only closes the splash interstitial, and the quit view stays
		// hidden.
		activity.onBackPressed();
		assertFalse(shows(R.id.image));
		assertFalse(shows(R.id.btn_ok));
		// With no overlay left to close, back opens the quit view instead of finishing the
		// activity.
		activity.onBackPressed();
		assertTrue(shows(R.id.btn_ok));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGamesShowsAndCloses() {
		FruitPongPong2.GoogleShowMoreGame();
		assertTrue(shows(R.id.imageView1));
		clickClose(R.id.imageView1);
		assertFalse(shows(R.id.imageView1));
		FruitPongPong2.GoogleShowMoreGame();
		// AdPlugin.onBackPressed tries the interstitial first and stops at the first close, so
		// this press removes the splash and the next removes more games. Neither press reaches the
		// quit view.
		activity.onBackPressed(); // the splash interstitial
		activity.onBackPressed();
		assertFalse(shows(R.id.imageView1));
		assertFalse(shows(R.id.btn_ok));
	}

	@Test
	public void bannerHidesAndShowsAgain() {
		// The banner only goes GONE and stays in the hierarchy, so showing it again needs no new
		// layout.
		FruitPongPong2.GoogleRemoveBanner();
		assertFalse(shows(R.id.ad_layout));
		FruitPongPong2.GoogleShowBanner();
		assertTrue(shows(R.id.ad_layout));
	}

	@Test
	public void interstitialShowsForEachPage() {
		// Page numbers map 0, 1 and 2 to pause, win and lose, and the out-of-range 7 is expected
		// to give win as well.
		assertArrayEquals(new String[] {"pause", "win", "lose", "win"}, Stream.of(0, 1, 2, 7).map(FruitPongPong2::GetInterstitialPage).toArray());
		// AdPlugin's show does nothing for a view that already has a parent. The splash is closed
		// first, so the next call visibly adds it again.
		clickClose(R.id.image);
		assertFalse(shows(R.id.image));
		FruitPongPong2.GoogleShowInterstitial(2);
		assertTrue(shows(R.id.image));
	}

	@Test
	public void analyticsEventIsPrinted() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			FruitPongPong2.umengOnEventValue("level_end", "stars", "3", 120);
		} finally {
			System.setOut(console);
		}
		// The event id, the key, the value and the number are each expected on a line of their
		// own, in that order.
		assertTrue(out.toString().contains("level_end\nstars\n3\n120\n"));
	}

	@Test
	public void feedbackStartsTheConversationScreen() {
		FruitPongPong2.umengOnlineService();
		assertEquals("com.umeng.fb.ConversationActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openUrlViewsIt() {
		FruitPongPong2.GoogleOpenUrl("https://example.org/help");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/help", view.getDataString());
	}

	@Test
	public void postMsgToastsFromAnotherThread() throws InterruptedException {
		// PostMsg runs off the main thread. After join, idling the main looper runs whatever it
		// posted, and only then is the toast readable.
		Thread game = new Thread(() -> FruitPongPong2.PostMsg("Bravo"));
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Bravo", ShadowToast.getTextOfLatestToast());
	}
}
