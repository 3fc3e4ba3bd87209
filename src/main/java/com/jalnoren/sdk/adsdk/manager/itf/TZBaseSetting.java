package com.jalnoren.sdk.adsdk.manager.itf;

import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

/**
 * What a platform adapter reports to its ad spot; each kind's setting adds its own events.
 */
public interface TZBaseSetting {

    void adapterDidSucceed(SdkSupplier supplier);

    void adapterDidFailed(AdError error, SdkSupplier supplier);

    void adapterDidExposure(SdkSupplier supplier);

    void adapterDidClicked(SdkSupplier supplier);
}
