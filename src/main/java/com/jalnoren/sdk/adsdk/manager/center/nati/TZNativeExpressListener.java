/*
 * Feed listener that adds render success and render failure events to the base callbacks.
 */
package com.jalnoren.sdk.adsdk.manager.center.nati;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZNativeExpressListener extends TZBaseADListener {

    void onAdRenderFailed();

    void onAdRenderSuccess();
}
