/*
 * Starts the WindAd SDK for an adapter's app id and records the init flag and the last app id on
 * the TZAdsManger singleton, so all adapters share one view of whether it has started. A repeated
 * call is skipped only when that shared state matches and the adapter allows skipping. SigUtil
 * itself handles zoomOut only by logging an error.
 */
package com.jalnoren.sdk.adsdk.manager.plat.sig;

import android.app.Activity;
import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.manager.TZAdsManger;
import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.jalnoren.sdk.adsdk.manager.utils.TZSplashPlusManager;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SigUtil implements TZSplashPlusManager.ZoomCall {

    @Override
    public void zoomOut(@Nullable Activity activity) {
        TZLog.e("[SigUtil] not support zoomOut");
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * 初始化SDK，同一AppID已初始化时跳过
         */
        public final void initSig(@NotNull TZBaseSupplierAdapter adapter) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            try {
                boolean hasSIGInit = TZAdsManger.getInstance().hasSIGInit;
                String lastSIGAID = TZAdsManger.getInstance().lastSIGAID;
                String appID = adapter.getAppID();
                String appKey = adapter.getAppKey();
                // An empty app id fails the adapter with code 9901 and leaves the shared state
                // unchanged.
                if (TextUtils.isEmpty(appID)) {
                    adapter.handleFailed("9901", "[SigUtil] initAD failed AppID null");
                    TZLog.e("[SigUtil] initAD failed AppID null");
                    return;
                }
                TZLog.high("[SigUtil.initSIGAccount] Sig appID：" + appID);
                boolean equals = lastSIGAID.equals(appID);
                // Skips only when all three hold: already started, adapter.canOptInit() is true,
                // and the app id equals the last one. For example, a different app id always
                // starts the SDK again.
                if (hasSIGInit && adapter.canOptInit() && equals) {
                    return;
                }
                TZLog.simple("[SigUtil] 开始初始化SDK");
                Activity activity = adapter.getActivity();
                // The SDK starts with the application context taken from the adapter's activity.
                // The flag and app id are recorded only after this call returns.
                WindAds.sharedAds().startWithOptions(activity.getApplicationContext(), new WindAdOptions(appID, appKey));
                TZAdsManger.getInstance().hasSIGInit = (true);
                TZAdsManger.getInstance().lastSIGAID = (appID);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
