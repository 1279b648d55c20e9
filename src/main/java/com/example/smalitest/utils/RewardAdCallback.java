/*
 * Reward video callback for showRewardVideo: it raises MpgSdkUtil.isRewardAdShow on show and drops
 * it on either close or a failed show, which is what lets canRewardAdShow refuse a second reward
 * video while one is on screen.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

class RewardAdCallback implements IAdCallback.IVideoIAdCallback {

    @Override
    public void onAdClick() {
        Log.e(MpgSdkUtil.TAG, "onAdClick");
    }

    /**
     * This close overload clears the flag without logging, unlike the Boolean one.
     */
    @Override
    public void onAdClose() {
        MpgSdkUtil.isRewardAdShow = false;
    }

    @Override
    public void onAdClickSkip() {
        Log.e(MpgSdkUtil.TAG, "onAdClickSkip");
    }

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
