/*
 * Lists the callbacks a rewarded-video spot adds to the base ad listener: video completion, reward
 * granted and server reward data.
 */
package com.jalnoren.sdk.adsdk.manager.center.reward;

import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;

public interface TZRewardVideoListener extends TZBaseADListener{

    public void onVideoComplete();
    public void onAdReward();
    public void onRewardServerInf(TZRewardServerCallBackInf serverCallBackInf);
}
