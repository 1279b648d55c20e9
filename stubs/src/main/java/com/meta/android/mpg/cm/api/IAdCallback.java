/* Stand-in for the Meta MPG ad SDK, not the SDK: just the members this project calls. */
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int errCode, String errMsg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClickSkip();

        void onAdClose(Boolean rewardState);

        void onAdReward();
    }
}
