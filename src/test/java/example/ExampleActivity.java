/*
 * Shows how an app uses the SDK: initSdk runs AdSdk.init with the demo-app id and debug on, and
 * onCreate shows a splash in a FrameLayout that fills the activity. The splash listener's
 * onAdClose starts a reward ad, so the two are not shown at the same time. Every callback of both
 * listeners is printed to standard output, and rewardClosed is set once the reward ad closes,
 * which lets a caller tell that the whole sequence has finished.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdk;
import com.jalnoren.sdk.adsdk.AdSdkReward;
import com.jalnoren.sdk.adsdk.AdSdkSplash;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkSplashListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * An app's part: it initialises the SDK, shows a splash and, once the splash closes, a reward
 * video, printing every callback.
 */
public class ExampleActivity extends Activity {

    /**
     * Stays false until the reward listener's onAdClose runs; nothing in this class resets it.
     */
    public boolean rewardClosed;

    /** What an app does in its Application.onCreate. */
    public static void initSdk(Application application) {
        // Needs to run before the activity loads ads, since a load without a configuration fails.
        AdSdk.init(application, new AdInitConfig.Builder().appId("demo-app").debug(true).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        // The container is the whole content view, so the splash covers the activity.
        setContentView(splashContainer);
        new AdSdkSplash(this, "splash-1", splashContainer, new OnAdSdkSplashListener() {
            @Override
            public void onAdSucceed() {
                print("splash onAdSucceed");
            }

            @Override
            public void onAdFailed(AdError adError) {
                // This listener starts the reward only from onAdClose, so after a failed splash no
                // reward ad is shown.
                print("splash onAdFailed " + adError.getCode() + " " + adError.getMsg());
            }

            @Override
            public void onAdExposure() {
                print("splash onAdExposure");
            }

            @Override
            public void onAdClicked() {
                print("splash onAdClicked");
            }

            @Override
            public void onAdClose() {
                print("splash onAdClose");
                // Starting the reward here, after the splash has closed, keeps the two ads off
                // screen at the same time.
                showReward();
            }
        }).loadAndShow();
    }

    private void showReward() {
        // The reward constructor takes no container; the ad is shown over this activity.
        new AdSdkReward(this, "reward-1", new OnAdSdkRewardListener() {
            @Override
            public void onAdSucceed() {
                print("reward onAdSucceed");
            }

            @Override
            public void onAdFailed(AdError adError) {
                print("reward onAdFailed " + adError.getCode() + " " + adError.getMsg());
            }

            @Override
            public void onAdExposure() {
                print("reward onAdExposure");
            }

            @Override
            public void onAdClicked() {
                print("reward onAdClicked");
            }

            @Override
            public void onVideoComplete() {
                print("reward onVideoComplete");
            }

            @Override
            public void onAdClose() {
                print("reward onAdClose");
                // The only place rewardClosed is set; onAdFailed leaves it false, so a caller
                // waiting on it keeps waiting after a failed reward.
                rewardClosed = true;
            }

            @Override
            public void onAdReward() {
                print("reward onAdReward");
            }
        }).loadAndShow();
    }

    private static void print(String line) {
        // The callback prefix lets the printed trace be picked out of other output.
        System.out.println("callback " + line);
    }
}
