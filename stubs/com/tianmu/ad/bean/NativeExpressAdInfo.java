/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.bean;

import android.view.View;

/** A loaded native express ad; the stand-in NativeExpressAd supplies the implementation. */
public abstract class NativeExpressAdInfo {

    public abstract View getNativeExpressAdView();

    public abstract void render();
}
