/*
 * Public facade that forwards debug and splash settings into fields of the TZAdsManger singleton
 * and reports a fixed SDK version.
 */
package com.jalnoren.sdk.adsdk.manager;

import com.jalnoren.sdk.adsdk.manager.model.TZLogLevel;

public final class TZAds {

    private TZAds() {
    }

    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    public static final TZAds INSTANCE = new TZAds();

    public final String getVersion() {
        return "5.4.0.3";
    }

    public final void setDebug(boolean debug, TZLogLevel logLevel) {
        TZAdsManger.getInstance().debug = debug;
        TZAdsManger.getInstance().logLevel = logLevel;
    }

    public final void setSplashPlusAutoClose(int splashPlusAutoClose) {
        TZAdsManger.getInstance().splashPlusAutoClose = splashPlusAutoClose;
    }
}
