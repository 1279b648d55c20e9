/* Stand-in for the Meta MPG ad SDK, not the SDK: just the members this project calls. */
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
