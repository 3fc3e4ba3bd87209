/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. Only
 * named in a callback; the stand-in always passes null.
 */
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
