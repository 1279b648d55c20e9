/*
 * Builds a splash ad container on the UI thread, since TopOnUtil.loadSplashAd posts it to a
 * main-looper handler. The run locks the screen to its current orientation family, works out an ad
 * size from the display, passes it as local extras, then loads. When the load succeeds the ad is
 * shown into the container. When the ad is dismissed it is destroyed and the container is emptied
 * and hidden. State goes through TopOnUtil statics (mSplashAd, splashFl, splashLocalMap), so the
 * callbacks and later calls share one splash at a time.
 */
package com.example.smalitest.utils;

import static com.example.smalitest.utils.TopOnUtil.*;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashExListener;
import com.anythink.splashad.api.IATSplashEyeAd;

import java.util.HashMap;

class TopOnSplashRunnable implements Runnable {

    @Override
    public void run() {
        // The container lives in the shared splashFl so the dismiss callback can empty and hide
        // it.
        splashFl = new FrameLayout(mActivity);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // splashParams is never attached to a view. Its width and height only carry the ad size
        // into splashLocalMap.
        ViewGroup.LayoutParams splashParams = new FrameLayout.LayoutParams(width, height);//这个是你想要放到的位置。
        int ori = mActivity.getResources().getConfiguration().orientation; //横屏，竖屏
        // The container itself always takes the full display size read into dm.
        mActivity.addContentView(splashFl, new FrameLayout.LayoutParams(width, height));
        // Landscape on a 2400x1080 display gives 2160 (2400 * 0.9) by 1080. Portrait on 1080x2400
        // gives 1080 by 2040 (2400 * 0.85). Any other orientation value is handled as portrait.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            // The sensor variants let the screen flip between the two landscape (or portrait)
            // directions but not leave that family.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            splashParams.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
            splashParams.height = mActivity.getResources().getDisplayMetrics().heightPixels;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            splashParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
            splashParams.height = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.85);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            splashParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
            splashParams.height = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.85);
        }
        splashLocalMap = new HashMap<>();
        splashLocalMap.put("key_width", splashParams.width);
        splashLocalMap.put("key_height", splashParams.height);
        splashLocalMap.put("ad_click_confirm_status", true);//客户端是否开启sdk点击确认
        // The listener is passed to the constructor, so it is in place before setLocalExtra and
        // loadAd.
        mSplashAd = new ATSplashAd(mActivity.getBaseContext(), SPLASH_TOPON_PLACEMENT_ID, new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                Log.e(TAG, "onTopOnSplashDeeplinkCallback" + atAdInfo.toString());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                Log.e(TAG, "onTopOnSplashDownloadConfirm" + atAdInfo.toString());
            }

            @Override
            public void onAdLoaded(boolean b) {
                Log.e(TAG, "onToponSplashAdLoaded");
                ATSplashAd.entryAdScenario(SPLASH_TOPON_PLACEMENT_ID, "");
                // The container is made visible before show, so the ad is drawn into a visible
                // parent.
                splashFl.setVisibility(View.VISIBLE);
                mSplashAd.show(mActivity, splashFl);
            }

            @Override
            public void onAdLoadTimeout() {
                Log.e(TAG, "onToponAdSplashLoadTimeout");
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.e(TAG, "onToponNoSplashAdError" + adError.toString());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.e(TAG, "onToponSplashAdShow" + atAdInfo.toString());
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                Log.e(TAG, "onToponSplashAdDismiss" + atAdInfo.toString());
                // Teardown frees the ad, then clears and hides the container, which stays in the
                // view hierarchy.
                if (mSplashAd != null) {
                    mSplashAd.onDestory();
                }
                if (splashFl != null) {
                    splashFl.removeAllViews();
                    splashFl.setVisibility(View.GONE);
                }
            }
        });
        // The size extras go in before the load, so the request carries them.
        mSplashAd.setLocalExtra(splashLocalMap);
        mSplashAd.loadAd();
    }
}
