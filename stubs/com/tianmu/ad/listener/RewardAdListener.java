/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.RewardAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface RewardAdListener {

    void onAdReceive(RewardAdInfo rewardAdInfo);

    void onAdFailed(TianmuError error);

    void onAdExpose(RewardAdInfo rewardAdInfo);

    void onAdClick(RewardAdInfo rewardAdInfo);

    void onAdClose(RewardAdInfo rewardAdInfo);

    void onAdReward(RewardAdInfo rewardAdInfo);

    void onVideoCompleted(RewardAdInfo rewardAdInfo);

    void onVideoError(RewardAdInfo rewardAdInfo, String message);

    void onVideoSkip(RewardAdInfo rewardAdInfo);
}
