/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.View;

import com.tianmu.ad.bean.NativeExpressAdInfo;
import com.tianmu.ad.entity.TianmuAdSize;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.NativeExpressAdListener;

import java.util.Collections;

/** Native express: a load delivers one ad, which render() exposes. */
public class NativeExpressAd extends TianmuAd<NativeExpressAdListener> {

    public NativeExpressAd(Activity activity, TianmuAdSize adSize) {
        super(activity);
    }

    @Override
    void onLoaded(String adPosId) {
        NativeExpressAdInfo info = new NativeExpressAdInfo() {
            private final View view = adView(adPosId, () -> listener.onAdClick(this));

            @Override
            public View getNativeExpressAdView() {
                return view;
            }

            @Override
            public void render() {
                post(() -> listener.onAdExpose(this));
            }
        };
        post(() -> listener.onAdReceive(Collections.singletonList(info)));
    }

    @Override
    void onFailed(TianmuError error) {
        listener.onAdFailed(error);
    }
}
