/*
 * Tracks full-screen video events for showFullScreenAd, setting MpgSdkUtil.isFullScreenAdShow on
 * show and clearing it on a close or a failure.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class FullScreenAdCallback implements IAdCallback.IVideoIAdCallback {

    @Override
    public void onAdClick() {
        Log.e(MpgSdkUtil.TAG, "onAdClick");
    }

    @Override
    public void onAdClickSkip() {
        Log.e(MpgSdkUtil.TAG, "onAdClickSkip");
    }

    @Override
    public void onAdClose() {
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdClose");

    }

    /**
     * Both close overloads clear the flag, so it resets whichever one the SDK calls, with or
     * without a reward state.
     */
    @Override
    public void onAdClose(Boolean rewardState) {
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdClose");
    }

    @Override
    public void onAdReward() {
        Log.e(MpgSdkUtil.TAG, "onAdReward");
    }

    @Override
    public void onAdShow() {
        MpgSdkUtil.isFullScreenAdShow = true;
        // Stamped on the actual show, not on the request, so a failed show leaves the earlier time
        // in lastFullScreenShowTime.
        MpgSdkUtil.lastFullScreenShowTime = System.currentTimeMillis();
        Log.e(MpgSdkUtil.TAG, "onAdShow");
    }

    @Override
    public void onAdShowFailed(int errCode, String errMsg) {
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdShowFailed： " + errCode + ":" + errMsg);
    }
}
