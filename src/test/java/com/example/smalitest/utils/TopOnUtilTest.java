/*
 * Drives TopOnUtil's splash, banner, interstitial and reward video on a Robolectric activity,
 * checking each while it shows and after the close that the main looper delivers. setUp also inits
 * the Meta SDK, because TopOnUtil falls back to Meta ads when its own ad object is missing. It
 * also clears the static show flags, which outlive each test.
 */
package com.example.smalitest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopOnUtilTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MpgSdkUtil.initSDK(activity.getApplication());
        TopOnUtil.init(activity);
        TopOnUtil.isInterstitialAdShow = false;
        TopOnUtil.isRewardAdShow = false;
        TopOnUtil.isBannerAdShow = false;
        MpgSdkUtil.isRewardAdShow = false;
        MpgSdkUtil.isFullScreenAdShow = false;
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashFillsTheScreenUntilDismissed() {
        TopOnUtil.loadSplashAd();
        // One task puts the splash on screen while the dismiss that ATSplashAd.show posts stays
        // queued, so the checks below see the splash shown.
        shadowOf(Looper.getMainLooper()).runOneTask();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        assertNotNull(TopOnUtil.splashFl.getParent());
        // These are explicit pixel sizes equal to the display, not MATCH_PARENT (-1).
        assertEquals(dm.widthPixels, TopOnUtil.splashFl.getLayoutParams().width);
        assertEquals(dm.heightPixels, TopOnUtil.splashFl.getLayoutParams().height);
        assertEquals(1, TopOnUtil.splashFl.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());

        idleMainLooper();
        assertEquals(0, TopOnUtil.splashFl.getChildCount());
        assertEquals(View.GONE, TopOnUtil.splashFl.getVisibility());
    }

    @Test
    public void bannerSitsAtTheBottomUntilClosed() {
        int closes = ConfigTask.closeBannerTimes;
        TopOnUtil.loadBannerAd();
        idleMainLooper();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) TopOnUtil.mBannerAd.getLayoutParams();
        assertNotNull(TopOnUtil.mBannerAd.getParent());
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        // The height is 300 dp turned into pixels by dip2px, so it follows the display density.
        assertEquals(TopOnUtil.dip2px(300), params.height);
        assertTrue(TopOnUtil.isBannerAdShow);

        // Child 0 is the close button that ATBannerView.loadAd adds; clicking it fires
        // onBannerClose, which empties and hides the banner and adds one to the close counter that
        // Meta banners also use.
        TopOnUtil.mBannerAd.getChildAt(0).performClick();
        assertEquals(0, TopOnUtil.mBannerAd.getChildCount());
        assertEquals(View.GONE, TopOnUtil.mBannerAd.getVisibility());
        assertEquals(closes + 1, ConfigTask.closeBannerTimes);
        assertFalse(TopOnUtil.isBannerAdShow);
    }

    @Test
    public void interstitialShowsThroughTopOnAndReloadsOnClose() {
        TopOnUtil.loadInterstitial();
        TopOnUtil.showInterstitial();
        assertTrue(TopOnUtil.isInterstitialAdShow);
        // A ready TopOn ad is used directly, so Meta's full-screen ad stays off.
        assertFalse(MpgSdkUtil.isFullScreenAdShow);

        idleMainLooper();
        assertFalse(TopOnUtil.isInterstitialAdShow);
        // show left the ad not ready, so ready here means the close handler loaded a new one.
        assertTrue(TopOnUtil.mInterstitial.isAdReady());
    }

    @Test
    public void interstitialNotReadyFallsBackToMetaFullScreenAd() {
        // With no TopOn interstitial object, the call falls back to Meta's full-screen ad.
        TopOnUtil.mInterstitial = null;
        TopOnUtil.showInterstitial();
        assertFalse(TopOnUtil.isInterstitialAdShow);
        assertTrue(MpgSdkUtil.isFullScreenAdShow);
    }

    @Test
    public void interstitialLoadFailureClearsTheFlag() {
        String placementId = TopOnUtil.INTERSTITIAL_TOPON_PLACEMENT_ID;
        // An empty placement id makes the load fail; finally restores the static id for later
        // tests.
        TopOnUtil.INTERSTITIAL_TOPON_PLACEMENT_ID = "";
        // The flag is set first, so the check below proves that the load failure clears it.
        TopOnUtil.isInterstitialAdShow = true;
        try {
            TopOnUtil.loadInterstitial();
        } finally {
            TopOnUtil.INTERSTITIAL_TOPON_PLACEMENT_ID = placementId;
        }
        assertFalse(TopOnUtil.isInterstitialAdShow);
        assertFalse(TopOnUtil.mInterstitial.isAdReady());
    }

    @Test
    public void rewardVideoPlaysThroughTopOnAndReloadsOnClose() {
        TopOnUtil.loadRewardVideo();
        TopOnUtil.showRewardVideo();
        assertTrue(TopOnUtil.isRewardAdShow);
        assertFalse(MpgSdkUtil.isRewardAdShow);

        idleMainLooper();
        assertFalse(TopOnUtil.isRewardAdShow);
        // As with the interstitial, show cleared readiness, so ready after the close means a
        // reload.
        assertTrue(TopOnUtil.mRewardVideoAd.isAdReady());
    }

    @Test
    public void rewardVideoNotReadyFallsBackToMeta() {
        // With no TopOn reward object, the call falls back to a Meta reward video.
        TopOnUtil.mRewardVideoAd = null;
        TopOnUtil.showRewardVideo();
        assertFalse(TopOnUtil.isRewardAdShow);
        assertTrue(MpgSdkUtil.isRewardAdShow);
    }
}
