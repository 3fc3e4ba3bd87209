/*
 * Wraps a rewarded video ad behind one facade that uses one of two backends, chosen in the
 * constructor from the global access-system setting. When the setting is 2, an AdToBidReward is
 * built. Otherwise a TZAdRewardVideo is built, fed the rule data for adsId, and its events,
 * including the reward, are relayed to the caller's listener. On that path, load and loadAndShow
 * first push userId and customInfo into the backend, so those setters must be called before
 * loading.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZAdRewardVideo;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardServerCallBackInf;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardVideoListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidReward;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

public final class AdSdkReward {

    private Activity activity;
    private String adsId;

    //以下两个参数sdk使用
    private String userId;
    /**
     * userId and customInfo stay null until set, and are read only by setInfo on the non-ToBid
     * path.
     */
    private String customInfo;


    private OnAdSdkRewardListener onLis;

    /**
     * The constructor assigns exactly one of these two fields and leaves the other null; the
     * public methods null-check before delegating.
     */
    private TZAdRewardVideo adReward;
    private AdToBidReward toBidReward;

    public AdSdkReward(Activity activity, String adsId,OnAdSdkRewardListener onLis) {
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;

        // access system 2 routes through the ToBid adapter
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidReward();
        } else {
            initSdkReward();
        }
    }

    private final void initSdkReward() {
        // Unlike the full-screen and splash backends, this one takes adsId directly as well as
        // receiving rule data below. Callbacks fetch getOnLis() when they fire, so a listener set
        // later is used, and a null listener would throw NullPointerException.
        adReward = new TZAdRewardVideo(activity, adsId, new TZRewardVideoListener() {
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
            public void onAdFailed(AdError error) {
                getOnLis().onAdFailed(error);
            }

            @Override
            public void onAdReward() {
                getOnLis().onAdReward();
            }

            @Override
            public void onAdSucceed() {
                getOnLis().onAdSucceed();
            }

            @Override
            public void onRewardServerInf(TZRewardServerCallBackInf mTZRewardServerCallBackInf) {
            }

            @Override
            public void onVideoComplete() {
                getOnLis().onVideoComplete();
            }
        });
        // Rule data is looked up once here, with the adsId present at construction.
        adReward.setData(AdInitConfig.Companion.getRuleData(adsId));
    }

    private final void initToBidReward() {
        toBidReward =new AdToBidReward(activity,adsId,onLis);
    }


    /**
     * Copies the current customInfo and userId into the backend, possibly as null. It runs at
     * every load and loadAndShow on this path but not in show, so values set after loading reach
     * the backend only at the next load.
     */
    private final void setInfo() {
        if (adReward != null) {
            adReward.setCustomData(customInfo);
        }
        if (adReward != null) {
            adReward.setUserId(userId);
        }
    }



    /**
     * Getter
     */

    public final Activity getActivity() {
        return activity;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final String getCustomInfo() {
        return customInfo;
    }

    public final OnAdSdkRewardListener getOnLis() {
        return onLis;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * 加载广告
     */

    public final void load() {
        // The access system is read again per call; a mismatch with the constructor's choice
        // leaves the matching field null, so nothing happens.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidReward != null) {
                // The ToBid adapter is never given userId or customInfo.
                toBidReward.load();
            }
        } else {
            setInfo();
            if (adReward != null) {
                adReward.loadOnly();
            }
        }
    }

    /**
     * 加载并展示广告
     */

    public final void loadAndShow() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidReward != null) {
                toBidReward.loadAndShow();
            }
        } else {
            setInfo();
            if (adReward != null) {
                adReward.loadAndShow();
            }
        }
    }

    /**
     * Setter
     */

    public final void setActivity(Activity activity) {
        this.activity = activity;

    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public final void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public final void setOnLis(OnAdSdkRewardListener onLis) {
        this.onLis = onLis;
    }

    public final void setUserId(String userId) {
        // Takes effect at the next load or loadAndShow, when setInfo forwards it.
        this.userId = userId;
    }

    /**
     * 展示广告
     */

    public final void show() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidReward != null) {
                toBidReward.show();
            }
        } else {
            if (adReward != null) {
                adReward.show();
            }
        }
    }


}
