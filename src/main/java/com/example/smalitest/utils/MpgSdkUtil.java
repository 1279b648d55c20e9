/*
 * Wraps the MetaAdApi singleton: initSDK starts it and seeds the timing clocks, then each show
 * method passes a gate check and asks the SDK for an ad with a fresh callback object. The callback
 * classes write back into the public static flags and timestamps here, which the next gate check
 * reads. Interstitials are gated by time, reward videos by a flag, and banners not at all.
 */
package com.example.smalitest.utils;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;

public class MpgSdkUtil {

    private static final long fullScreenInterval = 3* 60 * 1000;   // 3分钟的毫秒数

    private static final long interstitialAdInterval = 3 * 60 * 1000;   // 3分钟的毫秒数

    /**
     * Set when an interstitial is requested, and at init, never when one is shown; it stays zero
     * until initSDK runs, so a request made before init passes the gate at once.
     */
    private static long lastInterstitialAdShowTime;


    public static final String TAG = "GBD";

    public static String APP_KEY = "11111111111111111";

    public static String BANNER_POS_ID = "BANNER_POS_ID";

    public static String REWARD_POS_ID = "REWARD_POS_ID";

    public static String INTERSTITIAL_POS_ID = "INTERSTITIAL_POS_ID";

    public static String FULLSCREEN_POS_ID  = "FULLSCREEN_POS_ID";

    public static boolean isBannerAdShow = false;
    public static boolean isRewardAdShow = false;
    public static boolean isFullScreenAdShow = false;

    public static boolean isInterstitialAdShow = false;

    /**
     * Package-private so that FullScreenAdCallback can write it on each show.
     */
    static long lastFullScreenShowTime;


    private static boolean canFullScreenShow() {
        long tmp = System.currentTimeMillis() - lastFullScreenShowTime;
        boolean ret = tmp > fullScreenInterval;
        if (ret) {
            Log.e(TAG, "VideoAdShow: true " + tmp / 1000);
        } else {
            Log.e(TAG, "VideoAdShow: false " + tmp / 1000);
        }
        ret = true;
        return ret;
    }

    /**
     * Strictly compares elapsed milliseconds with the 3-minute interval: after init at t=0, a
     * request at 120 s gives 120000 > 180000, false, while one at 181 s passes; exactly 180000 is
     * rejected.
     */
    private static boolean canInterstitialAdShow() {
        long tmp = System.currentTimeMillis() - lastInterstitialAdShowTime;
        boolean ret = tmp > interstitialAdInterval;
        if (ret) {
            Log.e(TAG, "InterstitialAdShow: true " + tmp / 1000);
        } else {
            Log.e(TAG, "InterstitialAdShow: false " + tmp / 1000);
        }
        return ret;
    }

    /**
     * Reads the flag that the reward callbacks keep, which is true from onAdShow until a close or
     * a failed show.
     */
    private static boolean canRewardAdShow() {
        return !isRewardAdShow;
    }

    public static void initSDK(Application application) {

        // Seeding both clocks with the current time holds back the first interstitial for the full
        // interval.
        lastInterstitialAdShowTime = System.currentTimeMillis();

        lastFullScreenShowTime = System.currentTimeMillis();

        MetaAdApi.get().init(application, APP_KEY, new InitCallback() {
            @Override
            public void onInitSuccess() {

                Log.e(TAG, "onInitSuccess");

            }

            @Override
            public void onInitFailed(int code, String msg) {
                // 初始化失败回调
                Log.e(TAG, String.format("onInitFailed: code: %1d,  msg: %2s,  msg: %3s", code, msg, APP_KEY));
            }
        });

    }


    public static void showBanner() {
        MetaAdApi.get().showBannerAd(BANNER_POS_ID, new BannerAdCallback());
    }


    public static void showInterstitialAd() {
        if (canInterstitialAdShow()) {
            lastInterstitialAdShowTime = System.currentTimeMillis();
            MetaAdApi.get().showInterstitialAd(INTERSTITIAL_POS_ID, new InterstitialAdCallback());
        }
    }


    public static void showRewardVideo() {
        if (canRewardAdShow()) {
            MetaAdApi.get().showVideoAd(REWARD_POS_ID, new RewardAdCallback());
        }
    }


    public static void showRewardVideoWithUnityCallback() {
        if (canRewardAdShow()) {
            MetaAdApi.get().showVideoAd(REWARD_POS_ID, new RewardAdCallbackAlt());
        }
    }

    public static void showFullScreenAd() {
        if (canFullScreenShow()) {
            MetaAdApi.get().showVideoAd(FULLSCREEN_POS_ID, new FullScreenAdCallback());
        }
    }

}
