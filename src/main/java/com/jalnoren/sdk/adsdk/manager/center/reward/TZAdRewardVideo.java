/*
 * Runs a rewarded-video ad spot over several ad network adapters and can add a delayed second ad.
 * A public instance first asks the server for its overload settings, keeps the reply if one
 * arrives, and then hands loading to the base spot either way. When that ad is exposed and the
 * reply allows it, a private overload instance is built after the configured delay and is loaded
 * and shown with an empty listener. Reward, completion and close callbacks go to the caller's
 * listener and report events. They also drive a shared reward counter that preloads an
 * interstitial or full-screen ad and later shows it.
 */
package com.jalnoren.sdk.adsdk.manager.center.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkDialog;
import com.jalnoren.sdk.adsdk.AdSdkFullScreen;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.entity.RewardOverLoadEntity;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.manager.center.TZAdBaseAdspot;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;
import com.jalnoren.sdk.adsdk.util.LoadAdUtil;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public class TZAdRewardVideo extends TZAdBaseAdspot implements TZRewardVideoSetting {
    /**
     * These are the values meant for setCsjOrientation; the field defaults to the vertical one.
     */
    public static final int ORIENTATION_VERTICAL  = 1;
    public static final int ORIENTATION_HORIZONTAL = 2;

    private int csjOrientation = ORIENTATION_VERTICAL; //横竖屏
    private   String csjRewardName ="";//奖励名称
    private   String          csjUserId="";//用户ID
    private   int                 csjRewardAmount =1;//奖励数量
    private   String          csjMediaExtra="";//补充信息

    private boolean isYlhVO = false;
    private ServerSideVerificationOptions ylhSSVO = null;

    private String mediaCustomData = null;
    private String userId          = null;

    private String                 adsId = "";//广告位ID
    private TZRewardVideoListener listener;
    /**
     * Holds the server reply from getRewardOverLoad. It stays null if the request fails, and a
     * null reply keeps the overload step off in adapterDidExposure.
     */
    private RewardOverLoadEntity overLoadEntity;
    /**
     * Only the private constructor sets this to true. Such an instance skips the server request
     * and never schedules another overload ad, so the chain stops after one extra ad.
     */
    private boolean isOverLoad = false;//是否是开启二压逻辑的广告位
    /**
     * Holds the most recent overload instance; each overLoadReward call replaces it.
     */
    private TZAdRewardVideo overLoadRewardVideo;

    /**
     * Only overLoadReward uses this constructor, to build the second ad with isOverLoad set.
     */
    private TZAdRewardVideo(Activity mActivity, String adsId, boolean isOverLoad, TZRewardVideoListener listener) {
        super(mActivity, listener);
        adType = TZAdType.REWARD;
        this.adsId = adsId;
        this.isOverLoad = isOverLoad;
        this.listener = listener;
    }
    /**
     * Public instances keep isOverLoad false, so every load first asks the server for overload
     * settings.
     */
    public TZAdRewardVideo(Activity mActivity, String adsId, TZRewardVideoListener listener) {
        super(mActivity, listener);
        adType = TZAdType.REWARD;
        this.adsId = adsId;
        this.listener = listener;
    }

    /**
     * Both success and failure continue into the base load, so a failed request leaves
     * overLoadEntity unchanged and the ad still loads. isOnlyLoad chooses between load-only and
     * load-and-show.
     */
    private void getRewardOverLoad(boolean isOnlyLoad){
        AdSdkHttp.INSTANCE.getRewardOverLoad(AdInitConfig.Companion.getAppId(), adsId, new AdSdkHttp.RewardOverLoadListener() {

            @Override
            public void success(RewardOverLoadEntity response) {
                overLoadEntity = response;
                if (isOnlyLoad){
                    // This calls the base class directly because this class's loadOnly would
                    // request the settings again.
                    TZAdRewardVideo.super.loadOnly();
                }else {
                    TZAdRewardVideo.super.loadAndShow();
                }
            }
            @Override
            public void fail() {
                if (isOnlyLoad){
                    TZAdRewardVideo.super.loadOnly();
                }else {
                    TZAdRewardVideo.super.loadAndShow();
                }
            }

        });
    }
    @Override
    public void loadOnly() {
        if (isOverLoad){
            super.loadOnly();
        }else {
            getRewardOverLoad(true);
        }
    }

    @Override
    public void loadAndShow() {
        if (isOverLoad){
            super.loadAndShow();
        }else {
            getRewardOverLoad(false);
        }
    }

    /**
     * loadOtherAd preloads these and showOtherAd shows them. Only the one matching the configured
     * load type is created.
     */
    public AdSdkDialog                  adSdkDialog;
    public AdSdkFullScreen             adSdkFullScreen;
    private void overLoadReward() {
        // Every callback here is empty, so the second ad reports to nobody. Its non-null listener
        // still lets its rewards count and report in adapterAdReward.
        TZRewardVideoListener overLoadListener = new TZRewardVideoListener() {
            @Override
            public void onAdExposure() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdFailed(AdError error) {

            }

            @Override
            public void onAdSucceed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewardServerInf(TZRewardServerCallBackInf serverCallBackInf) {

            }
        };
        String overLoadAdsId = "";
        // A missing or empty id falls back to an empty string, and the second ad is still created
        // and loaded with it.
        if (overLoadEntity != null && !TextUtils.isEmpty(overLoadEntity.getAdsId())){
            overLoadAdsId = overLoadEntity.getAdsId();
        }
        overLoadRewardVideo = new TZAdRewardVideo(getActivity(), overLoadAdsId, true, overLoadListener);
        // rule data of this ad spot, not of the overload one
        overLoadRewardVideo.setData(AdInitConfig.Companion.getRuleData(this.adsId));
        // isOverLoad is true for this instance, so this call goes straight to the base load
        // without another server request.
        overLoadRewardVideo.loadAndShow();
    }

    @Override
    public void initSdkSupplier() {
        // One try block covers all six registrations. If one throws, the ones after it are skipped
        // and the error is only printed.
        try {
            initAdapter("CSJ", this);
            initAdapter("YLH", this);
            initAdapter("BD", this);
            initAdapter("KS", this);
            initAdapter("SIGMOB", this);
            initAdapter("TIANMU", this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adapterAdReward(SdkSupplier currentSupplier) {
        updateSupplier("adapterAdReward", currentSupplier);

        if (listener != null) {
            listener.onAdReward();
            // Reward reporting, like the callback, only happens when a listener is set. It comes
            // before loadOtherAd, whose ad would otherwise become the reported slot.
            AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), AdInitConfig.Companion.getMediaAdId(), currentSdkSupplier.adspotId, ActionKeyEnum.ACT_KEY28.getCode(), "1");

            // The threshold is matched by equality, and the shared count is reset only when the
            // extra ad is shown or fails to load. For example, with 3, the first two rewards only
            // raise the count. The third makes it 3 and preloads the extra ad, which
            // adapterDidClosed then shows.
            int loadOtherAdNum = AdInitConfig.Companion.getLoadOtherAdNum();
            if (loadOtherAdNum > 0){
                LoadAdUtil.addRewardNum();
                if (LoadAdUtil.getRewardNum() == loadOtherAdNum){
                    loadOtherAd();
                }
            }
        }
    }

    /**
     * This loads but does not show. The configured load type picks the ad kind, and any other
     * value loads nothing. A failed load resets the reward count so counting starts over.
     */
    private void loadOtherAd() {
        String loadType = AdInitConfig.Companion.getLoadType();
        if (TextUtils.equals("INTERSTITIAL_AD", loadType)){
            adSdkDialog = new AdSdkDialog(mSoftActivity.get(), AdInitConfig.Companion.getFirstDialogAdId(), new OnAdSdkDialogListener() {
                @Override
                public void onAdSucceed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdExposure() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdFailed(AdError error) {
                    LoadAdUtil.clearRewardNum();
                }
            });
            adSdkDialog.load();
        }else if(TextUtils.equals("FULL_VIDEO_AD",loadType)){
            adSdkFullScreen = new AdSdkFullScreen(mSoftActivity.get(), AdInitConfig.Companion.getFirstFullScreenAdId(), new OnAdSdkFullScreenListener() {
                @Override
                public void onAdSucceed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdExposure() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdFailed(AdError error) {
                    LoadAdUtil.clearRewardNum();
                }

                public void onVideoCached() {

                }

                @Override
                public void onVideoComplete() {

                }
            });
            adSdkFullScreen.load();
        }
    }
    /**
     * This shows the preloaded ad only while the count is still at the threshold, then resets the
     * count to zero. If the ad object is null or the load type matches neither case, it returns
     * before the reset.
     */
    private void showOtherAd() {
        String loadType = AdInitConfig.Companion.getLoadType();
        if (LoadAdUtil.getRewardNum() == AdInitConfig.Companion.getLoadOtherAdNum()){
            if (TextUtils.equals("INTERSTITIAL_AD", loadType)){
                if (adSdkDialog == null){
                    return;
                }
                adSdkDialog.show();
            }else if(TextUtils.equals("FULL_VIDEO_AD",loadType)){
                if (adSdkFullScreen == null){
                    return;
                }
                adSdkFullScreen.show();
            }else {
                return;
            }
            LoadAdUtil.clearRewardNum();
        }
    }

    @Override
    public void adapterVideoSkipped(SdkSupplier currentSupplier) {

    }

    @Override
    public void adapterVideoCached(SdkSupplier currentSupplier) {

    }

    @Override
    public void adapterVideoComplete(SdkSupplier currentSupplier) {
        updateSupplier("adapterVideoComplete", currentSupplier);

        if (listener != null) {
            listener.onVideoComplete();
            // Reports the completion event for the current supplier's ad spot, and only when a
            // listener is set.
            AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), AdInitConfig.Companion.getMediaAdId(), currentSdkSupplier.adspotId, ActionKeyEnum.ACT_KEY27.getCode(), "1");
        }
    }

    @Override
    public void adapterDidClosed(SdkSupplier currentSupplier) {
        updateSupplier("adapterDidClosed", currentSupplier);

        if (this.listener != null) {
            this.listener.onAdClose();
            // The caller hears onAdClose before any extra ad appears. The extra ad is shown only
            // when a listener is set.
            showOtherAd();
        }
    }


    @Override
    public void postRewardServerInf(TZRewardServerCallBackInf serverCallBackInf, SdkSupplier currentSupplier) {
        updateSupplier("postRewardServerInf", currentSupplier);

        if (listener != null) {
            listener.onRewardServerInf(serverCallBackInf);
        }
    }

    /**
     * These getters feed TZRewardVideoSetting. Each field keeps its default (vertical, amount 1,
     * empty strings or null) until the matching setter runs.
     */
    @Override
    public int getCsjOrientation() {
        return csjOrientation;
    }



    @Override
    public String getCsjRewardName() {
        return csjRewardName;
    }

    @Override
    public String getCsjUserId() {
        return csjUserId;
    }

    @Override
    public int getCsjRewardAmount() {
        return csjRewardAmount;
    }

    @Override
    public String getCsjMediaExtra() {
        return csjMediaExtra;
    }


    public void setCsjOrientation(int csjOrientation) {
        this.csjOrientation = csjOrientation;
    }

    public void setCsjRewardName(String csjRewardName) {
        this.csjRewardName = csjRewardName;
    }

    public void setCsjRewardAmount(int csjRewardAmount) {
        this.csjRewardAmount = csjRewardAmount;
    }

    public void setCsjMediaExtra(String csjMediaExtra) {
        this.csjMediaExtra = csjMediaExtra;
    }

    public void setCsjUserId(String csjUserId) {
        this.csjUserId = csjUserId;
    }

    @Override
    public boolean isYlhVolumeOn() {
        return isYlhVO;
    }

    public void setYlhVolumeOn(boolean isYlhVO) {
        this.isYlhVO = isYlhVO;
    }

    public void setCustomData(String customData) {
        this.mediaCustomData = customData;
    }

    @Override
    public String getCustomData() {
        return this.mediaCustomData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    public void setYlhSSVO(ServerSideVerificationOptions ylhSSVO) {
        this.ylhSSVO = ylhSSVO;
    }

    @Override
    public ServerSideVerificationOptions getYlhSSVO() {
        return this.ylhSSVO;
    }

    /**
     * After the base exposure handling, this schedules the overload ad for public instances when
     * the reply's isLoad is true. A null flag counts as off.
     */
    @Override
    public void adapterDidExposure(SdkSupplier currentSupplier) {
        super.adapterDidExposure(currentSupplier);
        boolean serverOpen = false;
        if (overLoadEntity != null && overLoadEntity.isLoad() != null){
            serverOpen = overLoadEntity.isLoad();
        }
        if (!isOverLoad && serverOpen){
            // The delay comes from the reply in seconds, with null meaning 0; for example, 5
            // becomes 5000 ms. With 0 the runnable still goes through the main queue rather than
            // running inline.
            int time = 0;
            if (overLoadEntity.getTime() != null){
                time = overLoadEntity.getTime();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @RequiresApi(api = 17)
                @Override
                public void run() {
                    // The host activity may have finished during the delay, and then no second ad
                    // is made.
                    if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        overLoadReward();
                    }
                }
            }, (time * 1000));
        }

    }
}
