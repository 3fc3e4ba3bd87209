/*
 * Connects the Tianmu splash ad to the TZ splash adapter flow. doLoadAD calls initSplash, which
 * initializes the SDK and creates a SplashAd with this adapter as listener, and then loads it by
 * slot id. onAdReceive stores the SplashAdInfo and reports a success. doShowAD then replaces the
 * contents of adContainer with the splash view and renders it. A close is reported as
 * adapterDidTimeOver and a skip as adapterDidSkip on mSplashSetting, and doDestroy releases the
 * SplashAd.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.splash.TZSplashSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZSplashCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.tianmu.ad.SplashAd;
import com.tianmu.ad.bean.SplashAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.SplashAdListener;

import java.lang.ref.SoftReference;

/**
 * 天目开屏广告
 */
public final class TmSplashAdapter extends TZSplashCustomAdapter implements SplashAdListener {

    private SplashAd splashAd;

    private SplashAdInfo splashAdInfo;

    public TmSplashAdapter(SoftReference<Activity> reference, TZSplashSetting adapterConfiguration) {
        super(reference, adapterConfiguration);
    }

    /**
     * This must run before loadAd in doLoadAD, because it is the only place splashAd is created.
     */
    private void initSplash() {
        TmUtil.Companion.initTm(this);
        splashAd = new SplashAd(getActivity());
        splashAd.setListener(this);

    }

    @Override
    public void doLoadAD() {
        initSplash();
        splashAd.loadAd(sdkSupplier.adspotId);
    }

    @Override
    public void doShowAD() {
        if (splashAdInfo != null) {
            // All existing children are cleared first, so the container holds only this splash
            // view.
            adContainer.removeAllViews();
            adContainer.addView(splashAdInfo.getSplashAdView());
            splashAdInfo.render();
        }
    }

    @Override
    public void doDestroy() {
        if (splashAd != null) {
            splashAd.release();
            splashAd = null;
        }
    }

    @Override
    public void onAdReceive(SplashAdInfo splashAdInfo) {
        TZLog.high(TAG + "onAdReceive ");
        this.splashAdInfo = splashAdInfo;
        handleSucceed();
    }

    /**
     * Every failure uses code 9917. A null error produces a null message in both the log and the
     * failure.
     */
    public void onAdFailed(TianmuError splashAdError) {
        TZLog.high(TAG + "onAdFailed reason:" + (splashAdError != null ? splashAdError.getError() : null));
        handleFailed("9917", splashAdError != null ? splashAdError.getError() : null);
    }

    @Override
    public void onAdExpose(SplashAdInfo splashAdInfo) {
        handleExposure();
    }

    @Override
    public void onAdClose(SplashAdInfo splashAdInfo) {
        TZLog.high(TAG + "onAdClose");
        // A close is reported to the setting as the splash time being over; there is no separate
        // close event.
        if (mSplashSetting != null) {
            mSplashSetting.adapterDidTimeOver(sdkSupplier);
        }
    }

    @Override
    public void onAdClick(SplashAdInfo splashAdInfo) {
        TZLog.high(TAG + "onAdClick ");
        handleClick();
    }

    /**
     * Countdown ticks are received but ignored.
     */
    public void onAdTick(long millisUntilFinished) {

    }

    @Override
    public void onAdSkip(SplashAdInfo splashAdInfo) {
        TZLog.high(TAG + "onAdSkip");
        if (mSplashSetting != null) {
            mSplashSetting.adapterDidSkip(sdkSupplier);
        }
    }

}
