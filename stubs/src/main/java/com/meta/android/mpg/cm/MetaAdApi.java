/* Stand-in for the Meta MPG ad SDK, not the SDK: just the members this project calls. */
package com.meta.android.mpg.cm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    private volatile boolean inited;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        inited = appKey != null && !appKey.isEmpty();
        if (inited) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(1001, "empty app key");
        }
    }

    public void showBannerAd(String posId, IAdCallback callback) {
        if (show(posId, callback)) {
            closeLater(callback::onAdClose);
        }
    }

    public void showInterstitialAd(String posId, IAdCallback callback) {
        if (show(posId, callback)) {
            closeLater(callback::onAdClose);
        }
    }

    public void showVideoAd(String posId, IAdCallback.IVideoIAdCallback callback) {
        if (show(posId, callback)) {
            closeLater(() -> {
                callback.onAdReward();
                callback.onAdClose(Boolean.TRUE);
            });
        }
    }

    private boolean show(String posId, IAdCallback callback) {
        if (!inited) {
            callback.onAdShowFailed(2001, "MetaAdApi.init has not succeeded");
        } else if (posId == null || posId.isEmpty()) {
            callback.onAdShowFailed(3001, "empty pos id");
        } else {
            callback.onAdShow();
            return true;
        }
        return false;
    }

    /** The user closes the ad later, on the main thread. */
    private static void closeLater(Runnable close) {
        // This stub closes every shown ad by itself on the next main-looper turn; with the real
        // SDK, the close comes only when the user dismisses the ad.
        new Handler(Looper.getMainLooper()).post(close);
    }
}
