/*
 * Banner spot where only Tianmu suppliers get an adapter; the adapter reads the container through
 * getContainer, and a dislike reaches the listener as onAdClose.
 */
package com.jalnoren.sdk.adsdk.manager.center.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;

/**
 * Banner spot of the local waterfall; the banner is put into container.
 */
public class TZAdBanner extends TZAdBaseAdspot implements TZBannerSetting {

    private final ViewGroup container;

    public TZAdBanner(Activity activity, ViewGroup container, TZBannerListener listener) {
        super(activity, listener);
        adType = TZAdType.BANNER;
        this.container = container;
    }

    @Override
    public void initSdkSupplier() {
        // Passing this gives the adapter the spot as its TZBannerSetting; a supplier with any
        // other tag gets no adapter and is skipped.
        initAdapter("TIANMU", this);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void adapterDidDislike(SdkSupplier supplier) {
        adapterClosed("adapterDidDislike", supplier);
    }
}
