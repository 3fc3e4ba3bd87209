/*
 * What a full-screen adapter sees of its spot; it adds only a close event.
 */
package com.jalnoren.sdk.adsdk.manager.center.full;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

public interface TZFullScreenVideoSetting extends TZBaseSetting {

    void adapterClose(SdkSupplier supplier);
}
