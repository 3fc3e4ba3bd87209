/*
 * What a feed adapter sees of its spot: the container it reads on show, plus closed and
 * render-failed events.
 */
package com.jalnoren.sdk.adsdk.manager.center.nati;

import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

public interface TZNativeExpressSetting extends TZBaseSetting {

    ViewGroup getAdContainer();

    void adapterDidClosed(SdkSupplier supplier);

    void adapterRenderFailed(SdkSupplier supplier);
}
