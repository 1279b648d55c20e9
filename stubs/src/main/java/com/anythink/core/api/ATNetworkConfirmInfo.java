/* Stand-in for the TopOn (AnyThink) ad SDK, not the SDK: just the members this project calls. */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
