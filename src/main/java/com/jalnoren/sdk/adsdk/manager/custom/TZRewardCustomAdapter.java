/*
 * Base for reward platform adapters. It keeps the setting typed as TZRewardVideoSetting so
 * subclasses can reach the reward getters and events, and adds handleCached to report a cached
 * video.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardVideoSetting;

import java.lang.ref.SoftReference;

public abstract class TZRewardCustomAdapter extends TZBaseSupplierAdapter {

    protected final TZRewardVideoSetting rewardSetting;

    public TZRewardCustomAdapter(SoftReference<Activity> activityRef, TZRewardVideoSetting setting) {
        super(activityRef, setting);
        this.rewardSetting = setting;
    }

    /**
     * The video is cached and can be played.
     */
    public void handleCached() {
        // A null setting drops the event, as the base class handlers do.
        if (rewardSetting != null) {
            rewardSetting.adapterVideoCached(sdkSupplier);
        }
    }
}
