/*
 * Banner spot listener; it adds nothing to the base ad callbacks.
 */
package com.jalnoren.sdk.adsdk.manager.center.banner;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZBannerListener extends TZBaseADListener {
}
