/* Stand-in for the TopOn (AnyThink) ad SDK, not the SDK: just the members this project calls. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/** The splash is a plain blue view that fills the container until it is dismissed. */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private ATSplashExListener listener;
    private Map<String, Object> localExtra;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /** The stand-in keeps no scenario statistics. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    /**
     * Calls back synchronously, unlike the real SDK, whose load finishes later over the network.
     */
    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            listener.onNoAdError(error);
        } else {
            listener.onAdLoaded(false);
        }
    }

    /** Puts the ad in the container; the user dismisses it later, on the main thread. */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        View ad = new View(context);
        ad.setBackgroundColor(Color.BLUE);
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATSplashExListener shown = listener;
        shown.onAdShow(info);
        new Handler(Looper.getMainLooper()).post(() -> shown.onAdDismiss(info, null));
    }

    public void onDestory() {
        listener = null;
        localExtra = null;
    }
}
