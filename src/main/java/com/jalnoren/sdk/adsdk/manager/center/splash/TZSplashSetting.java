/*
 * What a splash adapter sees of its spot: the container to draw into plus skip and time-over
 * events.
 */
package com.jalnoren.sdk.adsdk.manager.center.splash;

import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

public interface TZSplashSetting extends TZBaseSetting {

    ViewGroup getAdContainer();

    void adapterDidSkip(SdkSupplier supplier);

    void adapterDidTimeOver(SdkSupplier supplier);
}
