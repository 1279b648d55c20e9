/*
 * Builds a banner ad view, pins it to the bottom of the activity held in TopOnUtil, and starts
 * loading it. TopOnUtil.loadBannerAd posts it to a main-looper handler, so the view work runs on
 * the UI thread. The listener keeps TopOnUtil.isBannerAdShow in step with the ad. It sets the flag
 * on show and clears it on failure or close. A close also tears the view down and counts the close
 * in ConfigTask.closeBannerTimes.
 */
package com.example.smalitest.utils;

import static com.example.smalitest.utils.TopOnUtil.*;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

class TopOnBannerRunnable implements Runnable {

    @Override
    public void run() {
        // The view goes into the shared static mBannerAd, so each later run replaces the reference
        // that the close callback tears down.
        mBannerAd = new ATBannerView(mActivity.getBaseContext());
        mBannerAd.setPlacementId(BANNER_TOPON_PLACEMENT_ID);//设置banner id

        Map<String, Object> localMap = new HashMap<>();
        mBannerAd.setLocalExtra(localMap);
        // Width fills the parent and height is 300 dp in pixels. At density 2.0, dip2px gives 300
        // * 2 + 0.5 = 600.5, truncated to 600 px.
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dip2px(300));//这个是你想要放到的位置。
        // Gravity only takes effect because these are FrameLayout params, which addContentView
        // places into the activity's content frame.
        bannerParams.gravity = Gravity.BOTTOM;
        mActivity.addContentView(mBannerAd, bannerParams);
        mBannerAd.setVisibility(View.VISIBLE);
        // The listener is attached before loadAd, so callbacks raised by that load reach it.
        mBannerAd.setBannerAdListener(new ATBannerExListener() {

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {
                Log.e(TAG, "onTopOnBannerDeeplinkCallback" + adInfo.toString());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                Log.e(TAG, "onTopOnBannerDownloadConfirm" + adInfo.toString());
            }

            @Override
            public void onBannerLoaded() {
                Log.e(TAG, "onToponBannerExLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onToponBannerExFailed" + adError.toString());
                isBannerAdShow = false;
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.e(TAG, "onToponBannerExShow" + entity.toString());
                isBannerAdShow = true;
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.e(TAG, "onToponBannerClose" + entity.toString());
                // The view is hidden, emptied and destroyed, but it stays attached and mBannerAd
                // keeps pointing at it. Showing another banner takes a new loadBannerAd call.
                if (mBannerAd != null) {
                    mBannerAd.setVisibility(View.GONE);
                    mBannerAd.removeAllViews();
                    mBannerAd.destroy();
                }
                ConfigTask.closeBannerTimes++;
                isBannerAdShow = false;
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.e(TAG, "onToponBannerAutoRefreshed" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onToponBannerAutoRefreshFail" + adError.toString());
            }
        });
        // Loading starts only after the view is attached and the listener is set.
        mBannerAd.loadAd();
    }
}
