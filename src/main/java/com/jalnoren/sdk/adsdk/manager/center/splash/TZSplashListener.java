/*
 * Splash spot listener; it adds nothing to the base callbacks.
 */
package com.jalnoren.sdk.adsdk.manager.center.splash;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZSplashListener extends TZBaseADListener {
}
