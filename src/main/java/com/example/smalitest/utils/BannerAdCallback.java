/*
 * Receives the banner ad's lifecycle events from showBanner and mirrors them into the shared
 * MpgSdkUtil.isBannerAdShow flag, counting each user close in ConfigTask.closeBannerTimes.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class BannerAdCallback implements IAdCallback {

    @Override
    public void onAdShow() {
        Log.e(MpgSdkUtil.TAG, "showBanner ： onAdShow");
        MpgSdkUtil.isBannerAdShow = true;
    }

    @Override
    public void onAdShowFailed(int errCode, String errMsg) {
        Log.e(MpgSdkUtil.TAG, "showBanner.onAdShowFailed： " + errCode + ":" + errMsg);
        MpgSdkUtil.isBannerAdShow = false;
    }

    @Override
    public void onAdClick() {
        Log.e(MpgSdkUtil.TAG, "showBanner ： onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.e(MpgSdkUtil.TAG, "showBanner ： onAdClose");
        // The counter is raised before the flag clears, and only on a close, so failed shows are
        // never counted.
        ConfigTask.closeBannerTimes ++;
        MpgSdkUtil.isBannerAdShow = false;
    }

}
