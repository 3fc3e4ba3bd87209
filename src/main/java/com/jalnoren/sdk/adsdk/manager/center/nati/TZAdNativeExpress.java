/*
 * Feed spot where only Tianmu suppliers get an adapter. A close reaches the listener as onAdClose.
 * A render failure goes to onAdRenderFailed instead of onAdFailed, so it does not move the
 * waterfall to another supplier.
 */
package com.jalnoren.sdk.adsdk.manager.center.nati;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;

/**
 * Feed (native express) spot of the local waterfall; the ad is put into the container given by
 * setAdContainer, read when the ad is shown.
 */
public class TZAdNativeExpress extends TZAdBaseAdspot implements TZNativeExpressSetting {

    private final TZNativeExpressListener listener;
    /**
     * Not final and may stay null; it is read each time the adapter adds its view, so it can be
     * set or changed after the spot is built.
     */
    private ViewGroup adContainer;

    public TZAdNativeExpress(Activity activity, TZNativeExpressListener listener) {
        super(activity, listener);
        adType = TZAdType.NATIVE_EXPRESS;
        this.listener = listener;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void initSdkSupplier() {
        initAdapter("TIANMU", this);
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public void adapterDidClosed(SdkSupplier supplier) {
        adapterClosed("adapterDidClosed", supplier);
    }

    @Override
    public void adapterRenderFailed(SdkSupplier supplier) {
        // Only updates the current supplier when one is given; the loaded state is left as it is.
        updateSupplier("adapterRenderFailed", supplier);
        listener.onAdRenderFailed();
    }
}
