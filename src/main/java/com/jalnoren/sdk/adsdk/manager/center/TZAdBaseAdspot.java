/*
 * Drives the waterfall for one ad spot. setData builds the ordered supplier list, and load starts
 * a pass. loadNext makes each supplier current in turn and calls initSdkSupplier, whose subclass
 * calls initAdapter to build a platform adapter for that supplier's tag only. The adapter reports
 * back through the TZBaseSetting methods, which compare the reporting supplier with the current
 * one by identity, so events from a replaced adapter are dropped. A success sends track code 22
 * and may show the ad at once. A failure while loading moves on to the next supplier, and running
 * out sends the last error to the listener.
 */
package com.jalnoren.sdk.adsdk.manager.center;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.manager.center.banner.TZBannerSetting;
import com.jalnoren.sdk.adsdk.manager.center.full.TZFullScreenVideoSetting;
import com.jalnoren.sdk.adsdk.manager.center.inter.TZInterstitialSetting;
import com.jalnoren.sdk.adsdk.manager.center.nati.TZNativeExpressSetting;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardVideoSetting;
import com.jalnoren.sdk.adsdk.manager.center.splash.TZSplashSetting;
import com.jalnoren.sdk.adsdk.manager.itf.TZBaseADListener;
import com.jalnoren.sdk.adsdk.manager.itf.TZBaseSetting;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.model.SdkSupplier;
import com.jalnoren.sdk.adsdk.manager.model.TZAdType;
import com.jalnoren.sdk.adsdk.manager.plat.sig.SigRewardVideoAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmBannerAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmFullScreenVideoAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmInterstitialAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmNativeExpressAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmRewardVideoAdapter;
import com.jalnoren.sdk.adsdk.manager.plat.tianmu.TmSplashAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One ad spot of the local waterfall. setData takes the rule JSON of AdInitConfig.getRuleData; a
 * load tries its suppliers in the rule's order until one succeeds, and a supplier without an
 * adapter, or whose adapter fails, is passed over for the next.
 */
public abstract class TZAdBaseAdspot implements TZBaseSetting {

    /**
     * Soft so the spot does not keep the activity alive; getActivity returns null once it is
     * cleared, and every adapter receives this same reference.
     */
    public SoftReference<Activity> mSoftActivity;
    /**
     * Set by each subclass constructor; initAdapter switches on it to choose the adapter class.
     */
    public TZAdType adType;
    /**
     * The succeed, fail, exposure and click callbacks compare against this by identity; it is null
     * between a failed supplier and the next one picked.
     */
    public SdkSupplier currentSdkSupplier;

    private final TZBaseADListener baseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SdkSupplier> suppliers = new ArrayList<>();
    private TZBaseSupplierAdapter currentAdapter;
    /**
     * Index of the next supplier loadNext tries; load resets it to 0.
     */
    private int nextSupplier;
    /**
     * showAfterLoad says whether a success shows at once; loading lasts from load until a success
     * or the end of the list; loaded is set by a success and cleared by the next load.
     */
    private boolean showAfterLoad;
    private boolean loading;
    private boolean loaded;

    public TZAdBaseAdspot(Activity activity, TZBaseADListener listener) {
        this.mSoftActivity = new SoftReference<>(activity);
        this.baseListener = listener;
    }

    public Activity getActivity() {
        return mSoftActivity.get();
    }

    /**
     * Reads the suppliers in the order of the rule's sort. An empty string (no configuration yet)
     * leaves none, so a load fails at once.
     */
    public void setData(String data) {
        // Cleared first so a repeat call replaces the list rather than adding to it.
        suppliers.clear();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject dataObject = new JSONObject(data);
            JSONArray supplierArray = dataObject.getJSONArray("suppliers");
            // Only the first rule is read. Its sort holds indexes into suppliers, e.g. sort [2, 0]
            // tries suppliers[2] and then suppliers[0]; a missing key or an out-of-range index
            // throws JSONException.
            JSONArray sort = dataObject.getJSONArray("rules").getJSONObject(0).getJSONArray("sort");
            for (int i = 0; i < sort.length(); i++) {
                JSONObject supplierObject = supplierArray.getJSONObject(sort.getInt(i));
                SdkSupplier supplier = new SdkSupplier();
                supplier.tag = supplierObject.optString("tag");
                supplier.adspotId = supplierObject.optString("adspotId");
                supplier.appId = supplierObject.optString("appId");
                supplier.appSecret = supplierObject.optString("appSecret");
                suppliers.add(supplier);
            }
        } catch (JSONException e) {
            TZLog.e("setData: " + e.getMessage());
            // Drops a partly read list, so a bad rule leaves no suppliers rather than the ones
            // read before the error.
            suppliers.clear();
        }
    }

    /**
     * Loads on the main looper and waits for show().
     */
    public void loadOnly() {
        // Posting runs the load after whatever is already queued, even when called on the main
        // thread.
        mainHandler.post(() -> load(false));
    }

    /**
     * Loads on the main looper and shows as soon as a supplier succeeds.
     */
    public void loadAndShow() {
        mainHandler.post(() -> load(true));
    }

    /**
     * Shows what loadOnly loaded; does nothing before a success.
     */
    public void show() {
        // loaded is false while a reload is running, so show() does nothing until the new success.
        if (loaded && currentAdapter != null) {
            currentAdapter.doShowAD();
        }
    }

    /**
     * Registers the platforms this spot supports by calling initAdapter for each tag.
     */
    public abstract void initSdkSupplier();

    /**
     * Builds the adapter of this spot's kind for tag, when tag is the current supplier's. A
     * platform with no adapter here is logged and skipped.
     */
    public void initAdapter(String tag, Object setting) {
        // initSdkSupplier offers every tag the spot supports; only the tag matching the supplier
        // loadNext picked builds anything. E.g. a SIGMOB supplier on a banner spot matches no
        // call, so currentAdapter stays null and loadNext moves on.
        if (currentSdkSupplier == null || !TextUtils.equals(tag, currentSdkSupplier.tag)) {
            return;
        }
        TZBaseSupplierAdapter adapter = null;
        // Each subclass passes itself as setting and implements the interface matching its adType,
        // which is what makes the cast hold.
        if (TextUtils.equals("TIANMU", tag)) {
            switch (adType) {
                case SPLASH:
                    adapter = new TmSplashAdapter(mSoftActivity, (TZSplashSetting) setting);
                    break;
                case BANNER:
                    adapter = new TmBannerAdapter(mSoftActivity, (TZBannerSetting) setting);
                    break;
                case INTERSTITIAL:
                    adapter = new TmInterstitialAdapter(mSoftActivity, (TZInterstitialSetting) setting);
                    break;
                case FULL_SCREEN:
                    adapter = new TmFullScreenVideoAdapter(mSoftActivity, (TZFullScreenVideoSetting) setting);
                    break;
                case NATIVE_EXPRESS:
                    adapter = new TmNativeExpressAdapter(mSoftActivity, (TZNativeExpressSetting) setting);
                    break;
                case REWARD:
                    adapter = new TmRewardVideoAdapter(mSoftActivity, (TZRewardVideoSetting) setting);
                    break;
            }
        } else if (TextUtils.equals("SIGMOB", tag) && adType == TZAdType.REWARD) {
            adapter = new SigRewardVideoAdapter(mSoftActivity, (TZRewardVideoSetting) setting);
        }
        if (adapter == null) {
            TZLog.simple("[TZAdBaseAdspot] no " + tag + " adapter for " + adType);
            return;
        }
        // The adapter reports with this exact object, which the identity checks compare with
        // currentSdkSupplier.
        adapter.sdkSupplier = currentSdkSupplier;
        currentAdapter = adapter;
    }

    public void updateSupplier(String from, SdkSupplier supplier) {
        TZLog.high("[TZAdBaseAdspot] " + from + " " + (supplier == null ? null : supplier.tag));
        // A null supplier leaves the current one unchanged.
        if (supplier != null) {
            currentSdkSupplier = supplier;
        }
    }

    private void load(boolean show) {
        // Destroys the previous load's adapter before starting over from the first supplier.
        if (currentAdapter != null) {
            currentAdapter.doDestroy();
        }
        showAfterLoad = show;
        loaded = false;
        loading = true;
        nextSupplier = 0;
        // This 9900 error reaches the listener only if no supplier gets an adapter, e.g. an empty
        // list; otherwise a failing adapter's error replaces it.
        loadNext(AdError.parseErr("9900", "no supplier for this ad"));
    }

    /**
     * Tries suppliers from nextSupplier on and returns as soon as one has an adapter, leaving that
     * adapter's callback to continue. Take suppliers [A, B] where A has no adapter and B fails:
     * B's load reports 21, B's error comes back through adapterDidFailed, this runs again with
     * nextSupplier at 2, and the listener gets B's error.
     */
    private void loadNext(AdError lastError) {
        while (nextSupplier < suppliers.size()) {
            // The post-increment makes a later call resume after this supplier, so no supplier is
            // tried twice in one pass.
            currentSdkSupplier = suppliers.get(nextSupplier++);
            // Cleared so the previous supplier's adapter is not taken as built for this one.
            currentAdapter = null;
            initSdkSupplier();
            if (currentAdapter != null) {
                report(ActionKeyEnum.ACT_KEY21);
                currentAdapter.doLoadAD();
                return;
            }
        }
        // List exhausted: loading ends and loaded stays false, so show() does nothing.
        loading = false;
        baseListener.onAdFailed(lastError);
    }

    /**
     * Reads currentSdkSupplier, so it must not be null when called; the last argument is the fixed
     * string "1".
     */
    private void report(ActionKeyEnum key) {
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), AdInitConfig.Companion.getMediaAdId(), currentSdkSupplier.adspotId, key.getCode(), "1");
    }

    @Override
    public void adapterDidSucceed(SdkSupplier supplier) {
        // Drops a success when no load is running or when it comes from a supplier that is no
        // longer current, so a late or repeated success is neither tracked nor shown twice.
        if (!loading || supplier != currentSdkSupplier) {
            return;
        }
        loading = false;
        loaded = true;
        report(ActionKeyEnum.ACT_KEY22);
        baseListener.onAdSucceed();
        // Set by loadAndShow; after loadOnly the caller must call show().
        if (showAfterLoad) {
            currentAdapter.doShowAD();
        }
    }

    /**
     * While loading, a failed supplier is destroyed and the next one tried, once the adapter's
     * own call has returned. A failure of the loaded ad goes to the listener.
     */
    @Override
    public void adapterDidFailed(AdError error, SdkSupplier supplier) {
        if (supplier != currentSdkSupplier) {
            return;
        }
        if (loading) {
            // Kept before loadNext replaces currentAdapter, so the posted task destroys the
            // adapter that failed.
            TZBaseSupplierAdapter failed = currentAdapter;
            // With the current supplier cleared, further success or failure calls from this
            // adapter fail the identity check until the next supplier is picked.
            currentSdkSupplier = null;
            mainHandler.post(() -> {
                failed.doDestroy();
                loadNext(error);
            });
        } else if (loaded) {
            baseListener.onAdFailed(error);
        }
    }

    @Override
    public void adapterDidExposure(SdkSupplier supplier) {
        // An exposure from a replaced adapter is neither tracked nor forwarded.
        if (supplier != currentSdkSupplier) {
            return;
        }
        report(ActionKeyEnum.ACT_KEY23);
        baseListener.onAdExposure();
    }

    @Override
    public void adapterDidClicked(SdkSupplier supplier) {
        // Same identity rule for clicks, which are tracked as code 24.
        if (supplier != currentSdkSupplier) {
            return;
        }
        report(ActionKeyEnum.ACT_KEY24);
        baseListener.onAdClicked();
    }

    /**
     * The shown ad was closed, skipped or disliked.
     */
    protected void adapterClosed(String from, SdkSupplier supplier) {
        // Unlike the other callbacks there is no identity check here, so a close from any supplier
        // reaches the listener.
        updateSupplier(from, supplier);
        baseListener.onAdClose();
    }
}
