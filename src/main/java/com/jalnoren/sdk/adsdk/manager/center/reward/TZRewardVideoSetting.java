/*
 * What a reward adapter sees of its spot. It adds reward, skip, cached, complete, closed and
 * server-callback events, and getters for the orientation, reward name and amount, user ids, extra
 * data, volume and verification options a platform adapter may pass to its request.
 */
package com.jalnoren.sdk.adsdk.manager.center.reward;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public interface TZRewardVideoSetting extends TZBaseSetting {

    void adapterAdReward(SdkSupplier supplier);

    void adapterVideoSkipped(SdkSupplier supplier);

    void adapterVideoCached(SdkSupplier supplier);

    void adapterVideoComplete(SdkSupplier supplier);

    void adapterDidClosed(SdkSupplier supplier);

    void postRewardServerInf(TZRewardServerCallBackInf serverCallBackInf, SdkSupplier supplier);

    int getCsjOrientation();

    String getCsjRewardName();

    String getCsjUserId();

    int getCsjRewardAmount();

    String getCsjMediaExtra();

    boolean isYlhVolumeOn();

    String getCustomData();

    String getUserId();

    ServerSideVerificationOptions getYlhSSVO();
}
