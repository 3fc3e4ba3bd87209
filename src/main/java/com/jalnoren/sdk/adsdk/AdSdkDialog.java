/*
 * Wraps one interstitial slot and passes its load, show and event calls to one of two back ends,
 * chosen once in the constructor by AdInitConfig's accessSystem. A value of 2 creates an
 * AdToBidDialog. Any other value creates a TZAdInterstitial and feeds it the rules JSON from
 * getRuleData. Each later call checks accessSystem again and does nothing if the matching back end
 * was never created. The setters do not rebuild it.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.manager.center.inter.TZAdInterstitial;
import com.jalnoren.sdk.adsdk.manager.center.inter.TZInterstitialListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidDialog;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * 穿屏广告
 */
public final class AdSdkDialog {

    private Activity activity;
    private String adsId;
    private TZAdInterstitial adDialog;
    private AdToBidDialog tobidDialogAd;
    private OnAdSdkDialogListener onLis;

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public final OnAdSdkDialogListener getOnLis() {
        return onLis;
    }

    public final void setOnLis(OnAdSdkDialogListener onLis) {
        this.onLis = onLis;
    }

    /**
     * @param activity 上下文
     * @param adsId    代码位
     * @param onLis    事件回调
     */
    public AdSdkDialog(Activity activity, String adsId, OnAdSdkDialogListener onLis) {
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;
        // Only one of adDialog and tobidDialogAd is assigned, by this check.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidDialog();
        } else {
            initSdkDialog();

        }

    }


    private final void initSdkDialog() {
        // Callbacks look up the listener through getOnLis when each event fires, so a later
        // setOnLis takes effect; a null listener throws NullPointerException.
        adDialog = new TZAdInterstitial(activity, new TZInterstitialListener() {
            @Override
            public void onAdClicked() {
                getOnLis().onAdClicked();
            }

            @Override
            public void onAdClose() {
                getOnLis().onAdClose();
            }

            @Override
            public void onAdExposure() {
                getOnLis().onAdExposure();
            }

            @Override
            public void onAdFailed(AdError adError) {
                getOnLis().onAdFailed(adError);
            }

            @Override
            public void onAdSucceed() {
                getOnLis().onAdSucceed();
            }
        });

        // Gets an empty string when no ad configuration has been loaded.
        adDialog.setData(AdInitConfig.Companion.getRuleData(adsId));
    }


    private final void initToBidDialog() {
        // Receives the listener as it stands now; setOnLis afterwards does not reach this call.
        tobidDialogAd = new AdToBidDialog(activity, adsId, onLis);
    }

    /**
     * 加载，并展示
     */
    public final void loadAndShow() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (tobidDialogAd != null) {
                tobidDialogAd.loadAndShow();
            }
        } else {
            if (adDialog != null) {
                adDialog.loadAndShow();
            }
        }

    }

    /**
     * 加载
     */
    public final void load() {
        // On the TZ path, loading without display is loadOnly.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (tobidDialogAd != null) {
                tobidDialogAd.load();
            }
        } else {
            if (adDialog != null) {
                adDialog.loadOnly();
            }
        }
    }

    /**
     * 适用于 load()
     * <p>
     * 在回调中感知广告的准备情况
     * <p>
     * show()
     */
    public final void show() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (tobidDialogAd != null) {
                tobidDialogAd.show();
            }
        } else {
            if (adDialog != null) {
                adDialog.show();
            }
        }
    }

}
