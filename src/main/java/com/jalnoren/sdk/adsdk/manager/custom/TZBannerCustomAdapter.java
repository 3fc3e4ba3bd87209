/*
 * Base for banner platform adapters; typing the setting as TZBannerSetting means only a banner
 * spot can be passed in.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.banner.TZBannerSetting;

import java.lang.ref.SoftReference;

public abstract class TZBannerCustomAdapter extends TZBaseSupplierAdapter {

    public TZBannerCustomAdapter(SoftReference<Activity> activityRef, TZBannerSetting setting) {
        super(activityRef, setting);
    }
}
