/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.bean;

import android.view.View;

/** A loaded splash; the stand-in SplashAd supplies the implementation. */
public abstract class SplashAdInfo {

    public abstract View getSplashAdView();

    public abstract void render();
}
