/*
 * What an interstitial adapter sees of its spot; it adds only a closed event.
 */
package com.jalnoren.sdk.adsdk.manager.center.inter;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

public interface TZInterstitialSetting extends TZBaseSetting {

    void adapterDidClosed(SdkSupplier supplier);
}
