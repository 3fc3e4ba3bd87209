/*
 * Splash spot where only Tianmu suppliers get an adapter, and the adapter takes adContainer when
 * it is built. Both adapterDidSkip and adapterDidTimeOver reach the listener as onAdClose.
 */
package com.jalnoren.sdk.adsdk.manager.center.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;

/**
 * Splash spot of the local waterfall; the ad is put into adContainer.
 */
public class TZAdSplash extends TZAdBaseAdspot implements TZSplashSetting {

    private final ViewGroup adContainer;

    public TZAdSplash(Activity activity, ViewGroup adContainer, TZSplashListener listener) {
        super(activity, listener);
        adType = TZAdType.SPLASH;
        this.adContainer = adContainer;
    }

    @Override
    public void initSdkSupplier() {
        // A supplier with any other tag yields no adapter and is skipped.
        initAdapter("TIANMU", this);
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public void adapterDidSkip(SdkSupplier supplier) {
        adapterClosed("adapterDidSkip", supplier);
    }

    @Override
    public void adapterDidTimeOver(SdkSupplier supplier) {
        // Ending on time is handled exactly like a skip.
        adapterClosed("adapterDidTimeOver", supplier);
    }
}
