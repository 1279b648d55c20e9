/*
 * Drives MpgSdkUtil's Meta ad paths under Robolectric and checks its public static flags, the
 * counters in ConfigTask and YueKongTask, and its log lines. Ads close only when a test idles the
 * main looper, so state can be checked while an ad shows and again after it closes. The counters
 * are never reset, so each test compares them with the value it read at its start.
 */
package com.example.smalitest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Instrumenting this package lets Robolectric answer MpgSdkUtil's clock reads from its shadow
 * clock, which ShadowSystemClock.advanceBy moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.example.smalitest.utils")
public class MpgSdkUtilTest {

    @Before
    public void setUp() {
        MpgSdkUtil.isBannerAdShow = false;
        MpgSdkUtil.isRewardAdShow = false;
        MpgSdkUtil.isFullScreenAdShow = false;
        MpgSdkUtil.isInterstitialAdShow = false;
        MpgSdkUtil.initSDK(RuntimeEnvironment.getApplication());
    }

    private static void userClosesAd() {
        // Runs the close callback that MetaAdApi posted to the main looper for each ad it showed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String msg) {
        return ShadowLog.getLogsForTag(MpgSdkUtil.TAG).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void bannerShowsAndCountsItsClose() {
        int closes = ConfigTask.closeBannerTimes;
        MpgSdkUtil.showBanner();
        assertTrue(MpgSdkUtil.isBannerAdShow);

        userClosesAd();
        assertFalse(MpgSdkUtil.isBannerAdShow);
        assertEquals(closes + 1, ConfigTask.closeBannerTimes);
    }

    @Test
    public void interstitialWaitsMoreThanThreeMinutesSinceInitAndTheLastOne() {
        int shows = YueKongTask.interstitialTimes;
        MpgSdkUtil.showInterstitialAd();
        // Init and the first call share one instant, so both calls, at 0 and at exactly 180000 ms,
        // are refused; at 180001 ms the next one shows.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
        MpgSdkUtil.showInterstitialAd();
        assertFalse(MpgSdkUtil.isInterstitialAdShow);
        assertEquals(shows, YueKongTask.interstitialTimes);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        MpgSdkUtil.showInterstitialAd();
        assertTrue(MpgSdkUtil.isInterstitialAdShow);
        assertEquals(shows + 1, YueKongTask.interstitialTimes);

        userClosesAd();
        // Just after a close, 0 ms have passed since the last show, so the wait applies again.
        MpgSdkUtil.showInterstitialAd();
        assertFalse(MpgSdkUtil.isInterstitialAdShow);
        assertEquals(shows + 1, YueKongTask.interstitialTimes);
    }

    @Test
    public void rewardVideoIsRefusedWhileOneShows() {
        MpgSdkUtil.showRewardVideo();
        assertTrue(MpgSdkUtil.isRewardAdShow);
        // Both calls made while the first video is open are refused, so "onAdShow" is logged only
        // once.
        MpgSdkUtil.showRewardVideo();
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        assertEquals(1, logged("onAdShow"));

        userClosesAd();
        assertFalse(MpgSdkUtil.isRewardAdShow);
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        assertTrue(MpgSdkUtil.isRewardAdShow);
        assertEquals(2, logged("onAdShow"));
    }

    @Test
    public void fullScreenAdStampsItsShowOnly() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MpgSdkUtil.showFullScreenAd();
        assertTrue(MpgSdkUtil.isFullScreenAdShow);
        long shownAt = ShadowSystem.currentTimeMillis();
        assertEquals(shownAt, MpgSdkUtil.lastFullScreenShowTime);

        userClosesAd();
        String posId = MpgSdkUtil.FULLSCREEN_POS_ID;
        // An empty position id makes the show fail; finally restores the static id for later
        // tests.
        MpgSdkUtil.FULLSCREEN_POS_ID = "";
        try {
            // Moving the clock makes any new stamp differ from shownAt, so the check below proves
            // that a failed show leaves the stamp unchanged.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            MpgSdkUtil.showFullScreenAd();
        } finally {
            MpgSdkUtil.FULLSCREEN_POS_ID = posId;
        }
        assertFalse(MpgSdkUtil.isFullScreenAdShow);
        assertEquals(shownAt, MpgSdkUtil.lastFullScreenShowTime);
    }

    @Test
    public void timerTaskShowsRewardVideo() {
        // Runs one pass on the test thread, without a Timer; the pass ends with a Meta reward
        // video showing.
        new FullScreenTimerTask().run();
        assertTrue(MpgSdkUtil.isRewardAdShow);
    }

    @Test
    public void showsFailWithoutSuccessfulInit() {
        String appKey = MpgSdkUtil.APP_KEY;
        // An empty app key makes MetaAdApi.init fail, so every show below is refused.
        MpgSdkUtil.APP_KEY = "";
        try {
            MpgSdkUtil.initSDK(RuntimeEnvironment.getApplication());
        } finally {
            MpgSdkUtil.APP_KEY = appKey;
        }
        assertEquals(1, ShadowLog.getLogsForTag(MpgSdkUtil.TAG).stream()
                .filter(item -> item.msg.startsWith("onInitFailed")).count());
        MpgSdkUtil.showBanner();
        MpgSdkUtil.showRewardVideo();
        MpgSdkUtil.showFullScreenAd();
        assertFalse(MpgSdkUtil.isBannerAdShow || MpgSdkUtil.isRewardAdShow || MpgSdkUtil.isFullScreenAdShow);
    }
}
