/*
 * Full-screen listener that adds video cached, completed and skipped events to the base callbacks.
 */
package com.jalnoren.sdk.adsdk.manager.center.full;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZFullScreenVideoListener extends TZBaseADListener {

    void onVideoCached();

    void onVideoComplete();

    void onVideoSkipped();
}
