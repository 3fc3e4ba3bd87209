package com.jalnoren.sdk.adsdk.manager.itf;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * Callbacks every ad spot gives its caller.
 */
public interface TZBaseADListener {

    void onAdSucceed();

    void onAdFailed(AdError error);

    void onAdExposure();

    void onAdClicked();

    void onAdClose();
}
