/*
 * Callback that showRewardVideoWithUnityCallback passes for reward videos; it drives the same
 * MpgSdkUtil.isRewardAdShow flag as RewardAdCallback, so the two share one gate and a video from
 * either blocks both show methods.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class RewardAdCallbackAlt implements IAdCallback.IVideoIAdCallback {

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
        MpgSdkUtil.isRewardAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdClose");
    }

    /**
     * Both close overloads reset the flag and log, so the gate reopens whichever variant the SDK
     * delivers.
     */
    @Override
    public void onAdClose(Boolean rewardState) {
        MpgSdkUtil.isRewardAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdClose");
    }

    @Override
    public void onAdReward() {
        Log.e(MpgSdkUtil.TAG, "onAdReward");
    }

    @Override
    public void onAdShow() {
        MpgSdkUtil.isRewardAdShow = true;
        Log.e(MpgSdkUtil.TAG, "onAdShow");
    }

    @Override
    public void onAdShowFailed(int errCode, String errMsg) {
        MpgSdkUtil.isRewardAdShow = false;
        Log.e(MpgSdkUtil.TAG, "onAdShowFailed： " + errCode + ":" + errMsg);
    }
}
