package com.jalnoren.sdk.adsdk.manager.center;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;

import java.lang.ref.SoftReference;

/**
 * One platform's adapter for one supplier of an ad spot. It loads, shows and destroys the
 * platform's ad and reports the platform's events to the spot's setting.
 */
public abstract class TZBaseSupplierAdapter {

    protected final String TAG = "[" + getClass().getSimpleName() + "] ";
    public SdkSupplier sdkSupplier;

    private final SoftReference<Activity> activityRef;
    private final TZBaseSetting baseSetting;

    public TZBaseSupplierAdapter(SoftReference<Activity> activityRef, TZBaseSetting baseSetting) {
        this.activityRef = activityRef;
        this.baseSetting = baseSetting;
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * The platform's app id, from the supplier.
     */
    public String getAppID() {
        return sdkSupplier == null ? null : sdkSupplier.appId;
    }

    /**
     * The platform's app secret, from the supplier.
     */
    public String getAppKey() {
        return sdkSupplier == null ? null : sdkSupplier.appSecret;
    }

    /**
     * Whether a platform already started with the same app id may be reused.
     */
    public boolean canOptInit() {
        return true;
    }

    public void handleSucceed() {
        if (baseSetting != null) {
            baseSetting.adapterDidSucceed(sdkSupplier);
        }
    }

    public void handleFailed(String code, String msg) {
        handleFailed(AdError.parseErr(code, msg));
    }

    public void handleFailed(AdError error) {
        if (baseSetting != null) {
            baseSetting.adapterDidFailed(error, sdkSupplier);
        }
    }

    public void handleExposure() {
        if (baseSetting != null) {
            baseSetting.adapterDidExposure(sdkSupplier);
        }
    }

    public void handleClick() {
        if (baseSetting != null) {
            baseSetting.adapterDidClicked(sdkSupplier);
        }
    }

    public abstract void doLoadAD();

    public abstract void doShowAD();

    public abstract void doDestroy();
}
