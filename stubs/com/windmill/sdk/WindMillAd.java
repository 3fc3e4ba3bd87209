/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. It
 * only keeps the app id the SDK was started with, which every load checks.
 */
package com.windmill.sdk;

import android.content.Context;

public final class WindMillAd {
    private static final WindMillAd SHARED = new WindMillAd();

    /** Read by LoadState; the SDK may be started from a background thread. */
    volatile String appId;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return SHARED;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }
}
