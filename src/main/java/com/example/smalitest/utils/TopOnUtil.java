/*
 * Static hub for the ad code. It holds the placement IDs, the activity, the shared ad objects and
 * the show flags that the runnable and listener classes read and write. init must run first,
 * because every loader, show method and dip2px reads mActivity. Reward video and interstitial are
 * created and loaded directly on the caller's thread. Splash and banner work is posted to
 * main-looper handlers. The show methods show the ad if it is ready, and otherwise hand off to
 * MpgSdkUtil. timeTask repeatedly calls showInterstitial.
 */
package com.example.smalitest.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TopOnUtil {
    public static final String TAG = "GBD";
    public static String APP_KEY = "YOUR_TOPON_APP_KEY";//常规广告
    public static String TEST_APP_ID_1 = "YOUR_TOPON_APP_ID";//常规广告
    public static String REWARD_TOPON_PLACEMENT_ID = "YOUR_REWARD_PLACEMENT_ID";//激励视频,激励广告
    public static String INTERSTITIAL_TOPON_PLACEMENT_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";//插屏广告
    public static String SPLASH_TOPON_PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID";//开屏广告
    public static String BANNER_TOPON_PLACEMENT_ID = "YOUR_BANNER_PLACEMENT_ID";//小banner

    /**
     * This field is set only by init; any load, show or dip2px call made before init dereferences
     * null.
     */
    static Activity mActivity;
    /**
     * This flag is read only in onReward. The reward log line runs only while it is false.
     */
    public static boolean isFull;
    public static boolean isRewardAdShow = false;//激励视频广告是否正在显示
    public static boolean isInterstitialAdShow = false;//插屏广告是否正在显示
    public static boolean isBannerAdShow = false;//banner广告是否正在显示

    // 初始化广告
    public static void init(final Activity activity) {
        mActivity = activity;

        // The SDK is initialised with the application object plus the app id and key strings
        // above.
        ATSDK.init(activity.getApplication(), TEST_APP_ID_1, APP_KEY);
        // The following calls are diagnostic only: network logging, an integration check, and a
        // device-info log.
        ATSDK.setNetworkLogDebug(true);
        //获取当前SDK版本号
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(activity);
        ATSDK.testModeDeviceInfo(activity, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });
    }

    // 按固定间隔尝试展示插屏广告
    public static void timeTask(int delay, int time) {
        // Each call starts a new, never-cancelled Timer. With delay=5000 and time=60000,
        // showInterstitial runs at 5 s, 65 s, 125 s and so on, on the timer thread rather than the
        // UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showInterstitial();
            }
        }, delay, time);
    }





    //----------------------------------------------广告准备加载--------------------------------------------

    static ATRewardVideoAd mRewardVideoAd;

    public static void loadRewardVideo() {
        Log.e(TAG, "loadTopOnRewardVideo");
        // Each call builds a new ad and replaces mRewardVideoAd. The retry and the reload after
        // close both load whatever instance the field holds when they run.
        mRewardVideoAd = new ATRewardVideoAd(mActivity, REWARD_TOPON_PLACEMENT_ID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onTopOnRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                isRewardAdShow = false;
                // This Timer fires once; each failure creates another one, which its retry cancels.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        mRewardVideoAd.load();
                    }
                };
                // The retry fires 20000 ms (20 s) after the failure.
                timer.schedule(task, 20000);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Log.e(TAG, "onTopOnRewardedVideoAdPlayStart");
                isRewardAdShow = true;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Log.e(TAG, "onTopOnRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                isRewardAdShow = false;
                Log.e(TAG, "onTopOnRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                isRewardAdShow = false;
                Log.e(TAG, "onTopOnRewardedVideoAdClosed");
                // Reloading right after the close prepares the next showRewardVideo call.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                Log.e(TAG, "onTopOnReward:" + !isFull);
                if (!isFull) {
                    Log.e(TAG, "给激励");
                }
            }
        });
        mRewardVideoAd.load();
    }

    static ATInterstitial mInterstitial;

    public static void loadInterstitial() {
        Log.e(TAG, "loadTopOnInterstitial");
        // A new interstitial replaces the shared field that TopOnInterstitialListener reloads
        // through.
        mInterstitial = new ATInterstitial(mActivity, INTERSTITIAL_TOPON_PLACEMENT_ID);
        mInterstitial.setAdListener(new TopOnInterstitialListener());
        mInterstitial.load();
    }

    static ATSplashAd mSplashAd;
    /**
     * Handlers bound to the main looper make the posted splash and banner runnables touch views on
     * the UI thread, whatever thread calls the loader.
     */
    static Handler mSplashAdHandler = new Handler(Looper.getMainLooper());

    public static void loadSplashAd() {
        // The post returns at once, and the splash is built later on the UI thread.
        mSplashAdHandler.post(new TopOnSplashRunnable());
    }

    static ATBannerView mBannerAd;
    static Map<String, Object> splashLocalMap;
    static FrameLayout splashFl;
    static FrameLayout bannerFlt;
    static Handler mBannerAdHandler = new Handler(Looper.getMainLooper());

    public static void loadBannerAd() {
        mBannerAdHandler.post(new TopOnBannerRunnable());
    }


    //--------------------------------广告准备展示-----------------------------------------------

    public static void showInterstitial() {
        Log.e(TAG, "topon.showInterstitial");
        // The ad is shown only when it exists and reports ready; otherwise the call falls through
        // to MpgSdkUtil.showFullScreenAd.
        if (mInterstitial != null && mInterstitial.isAdReady()) {
            Log.e(TAG, "topon.showInterstitial.isAdReady");
            mInterstitial.show(mActivity);
        } else {
            Log.e(TAG, "showInterstitial is not ready");
            MpgSdkUtil.showFullScreenAd();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 10
     * dp at density 1.75 gives 17.5 + 0.5 = 18.0, which becomes 18.
     */
    public static int dip2px(float dipValue) {
        float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }

    public static void showRewardVideo() {
        Log.e(TAG, "topon.showRewardVideo");
        // Same ready check as showInterstitial, with MpgSdkUtil.showRewardVideo as the fallback.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            Log.e(TAG, "topon.showRewardVideo.isAdReady");
            mRewardVideoAd.show(mActivity);
        } else {
            Log.e(TAG, "showRewardVideo is not ready");
            MpgSdkUtil.showRewardVideo();
        }
    }
}
