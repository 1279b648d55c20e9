/* Stand-in for the Meta MPG ad SDK, not the SDK: just the members this project calls. */
package com.meta.android.mpg.cm;

import android.app.Application;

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
}
