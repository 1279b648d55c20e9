/* Stand-in for the TopOn (AnyThink) ad SDK, not the SDK: just the members this project calls. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

public class ATSDK {
    static boolean inited;
    static String appId;
    static String appKey;
    static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey) {
        inited = true;
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /**
     * Returns a fixed string, unlike the real SDK, which reports its own version.
     */
    public static String getSDKVersionName() {
        return "stand-in 1.0";
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("package=" + context.getPackageName() + ", model=" + Build.MODEL);
    }

    /** Stand-in only: why an ad at placementId can't load, or null when it can. */
    public static AdError loadError(String placementId) {
        if (!inited) {
            return new AdError("2001", "ATSDK.init has not run");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("3001", "empty placement id");
        }
        return null;
    }
}
