/*
 * Full-screen video spot where only Tianmu suppliers get an adapter; the adapter's close event
 * reaches the listener through adapterClosed as onAdClose.
 */
package com.jalnoren.sdk.adsdk.manager.center.full;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;

/**
 * Full-screen video spot of the local waterfall.
 */
public class TZAdFullScreenVideo extends TZAdBaseAdspot implements TZFullScreenVideoSetting {

    public TZAdFullScreenVideo(Activity activity, TZFullScreenVideoListener listener) {
        super(activity, listener);
        adType = TZAdType.FULL_SCREEN;
    }

    @Override
    public void initSdkSupplier() {
        // A supplier with any other tag yields no adapter, so loadNext moves on to the next
        // supplier.
        initAdapter("TIANMU", this);
    }

    @Override
    public void adapterClose(SdkSupplier supplier) {
        adapterClosed("adapterClose", supplier);
    }
}
