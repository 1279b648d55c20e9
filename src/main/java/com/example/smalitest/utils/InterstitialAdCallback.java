/*
 * Receives interstitial events, setting MpgSdkUtil.isInterstitialAdShow on show and clearing it on
 * a failure or a close.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class InterstitialAdCallback implements IAdCallback {

    @Override
    public void onAdShow() {
        Log.e(MpgSdkUtil.TAG, "Interstitial.show");
        MpgSdkUtil.isInterstitialAdShow = true;
        // Raised only on a successful show, so YueKongTask.interstitialTimes counts displayed
        // interstitials, not requests.
        YueKongTask.interstitialTimes ++ ;
    }

    @Override
    public void onAdShowFailed(int code, String msg) {
        Log.e(MpgSdkUtil.TAG, String.format("Interstitial.ShowFailed: code: %1d,  msg: %2s", code, msg));
        MpgSdkUtil.isInterstitialAdShow = false;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClose() {
        MpgSdkUtil.isInterstitialAdShow = false;
    }

}
