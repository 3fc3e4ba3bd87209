/*
 * Interstitial spot where only Tianmu suppliers get an adapter; the adapter's closed event reaches
 * the listener through adapterClosed as onAdClose.
 */
package com.jalnoren.sdk.adsdk.manager.center.inter;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;

/**
 * Interstitial spot of the local waterfall.
 */
public class TZAdInterstitial extends TZAdBaseAdspot implements TZInterstitialSetting {

    public TZAdInterstitial(Activity activity, TZInterstitialListener listener) {
        super(activity, listener);
        adType = TZAdType.INTERSTITIAL;
    }

    @Override
    public void initSdkSupplier() {
        // A supplier with any other tag yields no adapter, so loadNext moves on to the next
        // supplier.
        initAdapter("TIANMU", this);
    }

    @Override
    public void adapterDidClosed(SdkSupplier supplier) {
        adapterClosed("adapterDidClosed", supplier);
    }
}
