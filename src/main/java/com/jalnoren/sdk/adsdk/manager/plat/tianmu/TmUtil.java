/*
 * Initializes the Tianmu SDK for the Tianmu adapters, and skips a repeat initialization for the
 * same app id. The state is shared through the hasTmInit and lastTmAID fields of the TZAdsManger
 * instance. Adapters call Companion.initTm before they create any Tianmu ad object. zoomOut is an
 * empty implementation of TZSplashPlusManager.ZoomCall.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.AdSdk;
import com.jalnoren.sdk.adsdk.manager.TZAdsManger;
import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.jalnoren.sdk.adsdk.manager.utils.TZSplashPlusManager;
import com.tianmu.TianmuSDK;
import com.tianmu.config.TianmuInitConfig;

public final class TmUtil implements TZSplashPlusManager.ZoomCall {

    /**
     * This single Companion instance, with its private constructor, lets Java callers write
     * TmUtil.Companion.initTm(...).
     */
    public static final Companion Companion = new Companion();

    public final static class Companion {

        private  Companion(){}

        /**
         * An empty app id fails the adapter with 9901 and returns without initializing.
         * Initialization is skipped only when the SDK was already initialized, the adapter allows
         * reuse through canOptInit, and the app id equals the last one. For example, a first call
         * with id A initializes and records A, a second call with A returns early, and a call with
         * B initializes again. Any throwable is printed and swallowed.
         */
        public final void initTm(TZBaseSupplierAdapter adapter) {
            try {
                boolean hasTmInit = TZAdsManger.getInstance().hasTmInit;
                String lastTmAID = TZAdsManger.getInstance().lastTmAID;
                String appID = adapter.getAppID();
                if (TextUtils.isEmpty(appID)) {
                    adapter.handleFailed("9901",
                            "[TmUtil] initAD failed AppID null");
                    TZLog.e("[TmUtil] initAD failed AppID null");
                    return;
                }
                TZLog.high("[TmUtil.initTmAccount] Tm appID："
                        + appID);
                boolean equal = lastTmAID.equals(appID);
                if (hasTmInit && adapter.canOptInit() && equal) { //是否可以直接利用老实例
                    return;
                } else {
                    TZLog.simple("[TmUtil] 开始初始化SDK");
                }
                Application application = AdSdk.Companion.getApplication();
                TianmuInitConfig initConfig = new TianmuInitConfig.Builder()
                        .appId(appID)
                        .debug(false)
                        .build();
                TianmuSDK.getInstance().init(application, initConfig);
                // The shared state is recorded only after init returns. If init throws, the state
                // is left unchanged and the next call tries again.
                TZAdsManger.getInstance().hasTmInit = true;
                TZAdsManger.getInstance().lastTmAID = appID;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The zoom callback does nothing for Tianmu.
     */
    @Override
    public void zoomOut(Activity activity) {

    }

}
