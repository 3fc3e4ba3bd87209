/*
 * STAND-IN for the Sigmob ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.sigmob.windad;

import android.content.Context;

public class WindAds {

    private static final WindAds INSTANCE = new WindAds();

    private String appId;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public void startWithOptions(Context context, WindAdOptions options) {
        appId = options.appId;
    }

    /** The app id of the last start, or null before any; loads check it. */
    public String getAppId() {
        return appId;
    }
}
