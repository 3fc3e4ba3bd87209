/*
 * Connects the Tianmu native express (template) ad to the TZ custom adapter flow. doLoadAD
 * initializes the Tianmu SDK through TmUtil, builds a NativeExpressAd as wide as the screen and
 * registers this adapter as its listener. The first ad passed to onAdReceive is kept and reported
 * as a success, and doShowAD then attaches its view through addADView and renders it. The click,
 * exposure, close and render-failure callbacks record the ad view with setNEView and pass each
 * event to the base class or to TZNativeExpressSetting. doDestroy releases the loader.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.jalnoren.sdk.adsdk.manager.center.nati.TZNativeExpressSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZNativeExpressCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.tianmu.ad.NativeExpressAd;
import com.tianmu.ad.bean.NativeExpressAdInfo;
import com.tianmu.ad.entity.TianmuAdSize;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.NativeExpressAdListener;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 天目信息流模板广告
 */
public final class TmNativeExpressAdapter extends TZNativeExpressCustomAdapter implements NativeExpressAdListener {

    /**
     * This is a separate reference to the same config object given to super. The close and
     * render-failure callbacks use it to notify the setting directly, and each use checks it for
     * null.
     */
    private final TZNativeExpressSetting setting;
    private NativeExpressAd nativeExpressAd;
    /**
     * onAdReceive sets this and doShowAD reads it. While it is null, showing does nothing.
     */
    private NativeExpressAdInfo nativeExpressAdInfo;

    public TmNativeExpressAdapter(SoftReference<Activity> reference, TZNativeExpressSetting adapterConfig) {
        super(reference, adapterConfig);
        setting = adapterConfig;
    }

    @Override
    public void doLoadAD() {
        // Without a supplier there is no ad slot id, so this method creates no ad and starts no
        // request.
        if (sdkSupplier != null) {
            // The SDK must be initialized before any Tianmu ad object is built. initTm returns
            // early when the same app id is already initialized.
            TmUtil.Companion.initTm(this);
            DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            // The width is the full screen width in pixels, for example 1080 on a 1080×2340
            // display. The height is passed as 0.
            int height = 0;
            nativeExpressAd = new NativeExpressAd(getActivity(),
                    new TianmuAdSize(width, height));
            // The listener is registered before loadAd so that the receive and fail callbacks
            // reach this adapter.
            nativeExpressAd.setListener(this);
            nativeExpressAd.loadAd(sdkSupplier.adspotId);
        }
    }

    @Override
    public void doShowAD() {
        if (nativeExpressAdInfo != null) {
            // The view is added to the container before render is called on it.
            addADView(nativeExpressAdInfo.getNativeExpressAdView());
            nativeExpressAdInfo.render();
        }
    }

    @Override
    public void doDestroy() {
        if (nativeExpressAd != null) {
            nativeExpressAd.release();
            nativeExpressAd = null;
        }
    }

    /**
     * Only the first ad in the list is used. An empty list or a null first element fails with
     * 9901. A null list throws at isEmpty, so it lands in the catch and fails with 9902 and an
     * empty message, like any other exception raised here.
     */
    public void onAdReceive(List<? extends NativeExpressAdInfo> list) {
        try {
            TZLog.high(TAG + "onAdReceive");
            if (!list.isEmpty()) {
                nativeExpressAdInfo = list.get(0);
                if (nativeExpressAdInfo == null) {
                    handleFailed("9901", "TmNativeExpressAd is null ");
                    return;
                }
                handleSucceed();
            } else {
                handleFailed("9901", "ads empty");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            handleFailed("9902", "");
        }
    }

    public void onAdFailed(TianmuError tianmuError) {
        TZLog.high(TAG + "onAdFailed");
        handleFailed(tianmuError.getCode(), tianmuError.getError());
    }

    @Override
    public void onAdClick(NativeExpressAdInfo nativeExpressAdInfo) {
        TZLog.high(TAG + "onAdClick");
        // Click and exposure both record the ad's view before the base-class event, so the view
        // reported is the one from the callback.
        setNEView(nativeExpressAdInfo.getNativeExpressAdView());
        handleClick();
    }

    @Override
    public void onAdExpose(NativeExpressAdInfo nativeExpressAdInfo) {
        TZLog.high(TAG + "onAdShow");
        setNEView(nativeExpressAdInfo.getNativeExpressAdView());
        handleExposure();
    }

    @Override
    public void onAdClose(NativeExpressAdInfo nativeExpressAdInfo) {
        // The setting is told about the close first, and then the ad view is removed from the
        // container.
        TZLog.high(TAG + "onAdClose");
        if (setting != null) {
            setting.adapterDidClosed(sdkSupplier);
        }
        removeADView();
    }

    /**
     * A render failure is reported twice: once to the setting, and once through handleFailed with
     * code 9915 built by AdError.parseErr from the SDK message. The view is removed afterwards.
     */
    public void onRenderFailed(NativeExpressAdInfo nativeExpressAdInfo, TianmuError tianmuError) {
        TZLog.high(TAG + "onRenderFail");
        setNEView(nativeExpressAdInfo.getNativeExpressAdView());
        if (setting != null) {
            setting.adapterRenderFailed(sdkSupplier);
        }
        handleFailed(AdError.parseErr("9915", tianmuError.getError()));
        removeADView();
    }
}
