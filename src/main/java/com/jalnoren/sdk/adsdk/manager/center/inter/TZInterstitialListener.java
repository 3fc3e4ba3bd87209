/*
 * Interstitial spot listener; it adds nothing to the base callbacks.
 */
package com.jalnoren.sdk.adsdk.manager.center.inter;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZInterstitialListener extends TZBaseADListener {
}
