/*
 * Loads a Tianmu banner into the container that the banner setting supplies and forwards the
 * banner callbacks to the base adapter hooks. Receiving the ad reports success and exposure is
 * reported separately. doShowAD does nothing, because the container is passed when the banner is
 * created.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.banner.TZBannerSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZBannerCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.tianmu.ad.BannerAd;
import com.tianmu.ad.bean.BannerAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.BannerAdListener;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.SoftReference;

public final class TmBannerAdapter extends TZBannerCustomAdapter implements BannerAdListener {

    private final TZBannerSetting setting;
    private BannerAd bannerAd;

    public TmBannerAdapter(@Nullable SoftReference<Activity> rootActivityRef, @Nullable TZBannerSetting setting) {
        super(rootActivityRef, setting);
        this.setting = setting;
    }

    @Override
    public void doDestroy() {
        try {
            if (bannerAd != null) {
                if (bannerAd != null)
                    bannerAd.release();
                bannerAd = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doLoadAD() {
        // Without a supplier there is no ad spot id, so nothing is loaded and no result is
        // reported.
        if (sdkSupplier == null) {
            return;
        }
        TmUtil.Companion.initTm(this);
        // Without a setting there is no container, so no banner is created and no callback
        // follows.
        if (setting != null) {
            bannerAd = new BannerAd(getActivity(), setting.getContainer());
            bannerAd.setListener(this);
            bannerAd.loadAd(sdkSupplier.adspotId);
        }
    }


    @Override
    public void doShowAD() {

    }

    @Override
    public void onAdReceive(BannerAdInfo bannerAdInfo) {
        TZLog.high(TAG + "onAdReady");
        handleSucceed();
    }

    @Override
    public void onAdExpose(BannerAdInfo bannerAdInfo) {
        TZLog.high(TAG + "onAdShow ");
        handleExposure();
    }

    public void onAdFailed(TianmuError tianmuError) {
        TZLog.e(TAG + "onAdFailed " + (tianmuError != null ? tianmuError.getError() : null));
        // Failures always use code 9917 with the SDK's message, or a null message when the error
        // itself is null.
        handleFailed("9917", tianmuError != null ? tianmuError.getError() : null);
    }

    @Override
    public void onAdClick(BannerAdInfo bannerAdInfo) {
        TZLog.high(TAG + "onAdClick ");
        handleClick();
    }

    @Override
    public void onAdClose(BannerAdInfo bannerAdInfo) {
        TZLog.high(TAG + "onAdClose ");
        // A banner close reaches the setting as a dislike, not as a close.
        if (setting != null)
            setting.adapterDidDislike(sdkSupplier);
    }
}
