/*
 * What a banner adapter sees of its spot: the container to draw into and a dislike event.
 */
package com.jalnoren.sdk.adsdk.manager.center.banner;

import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

public interface TZBannerSetting extends TZBaseSetting {

    ViewGroup getContainer();

    void adapterDidDislike(SdkSupplier supplier);
}
