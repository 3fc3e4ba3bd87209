package com.jalnoren.sdk.adsdk.manager.utils;

import android.app.Activity;

public final class TZSplashPlusManager {

    private TZSplashPlusManager() {
    }

    /**
     * A platform's zoom-out step for its splash ad.
     */
    public interface ZoomCall {
        void zoomOut(Activity activity);
    }
}
