/*
 * Holds the SDK's process-wide ad settings in static fields and turns the loaded ad configuration
 * into what the ad wrappers need. Building an AdInitConfig through Builder writes the app id into
 * the shared static field, while the debug flag stays on the instance. The Companion singleton
 * reads and writes the other statics. setAdInfoData must run first: until then getRuleData,
 * getToBidAdId and the getFirst*AdId lookups return an empty string. accessSystem starts at 1, and
 * the wrappers check it for 2 on every call to pick between their two back ends.
 */
package com.jalnoren.sdk.adsdk;

import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.entity.AdInfoData;
import com.jalnoren.sdk.adsdk.entity.AdsInfoPDtos;
import com.jalnoren.sdk.adsdk.entity.DetailPDtos;
import com.jalnoren.sdk.adsdk.entity.PlatformPDtos;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 初始化SDK
 */
public final class AdInitConfig {

    /**
     * Single shared instance; Companion's constructor is private, so callers reach the static
     * settings only through this field.
     */
    public static final Companion Companion = new Companion();

    /**
     * Scheme and host of the SDK's server, from the JVM system property adsdk.server.
     */
    public static final String SERVER = System.getProperty("adsdk.server", "https://a.sdkhost.example");

    /**
     * 初始化
     */
    public static final String URL_INIT = SERVER + "/sylas/sdk/init";


    /**
     * 获取规则
     */
    public static final String URL_PROBABILTY = SERVER + "/sylas/sdk/probability";


    /**
     * 打点数据
     */
    public static final String URL_POINT = SERVER + "/sylas/sdk/track";

    /**
     * 错误日志信息
     */
    public static final String URL_ERROR = SERVER + "//sylas/sdk/app/log/add";

    /**
     * Ad configuration that every Companion lookup reads; while null, those lookups return an
     * empty string.
     */
    static AdInfoData adInfoData;
    /**
     * Static, so each new AdInitConfig replaces the app id seen by Companion.getAppId and by the
     * getAppId of every earlier instance.
     */
    static String appId;
    static int loadOtherAdNum;
    static String loadType;
    /**
     * Set as a side effect by getRuleData and getToBidAdId, even when no configuration is loaded,
     * so it holds the last slot id asked about.
     */
    private static String mediaAdId;
    private static int rewardNum;
    /**
     * Back-end selector; the banner, dialog and feed wrappers take their ToBid path only when it
     * equals 2.
     */
    static int accessSystem = 1;
    private boolean isDebug;

    public static final class Builder {

        private String appId;
        private boolean isDebug;

        public final AdInitConfig build() {
            return new AdInitConfig(this);
        }

        public final Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public final String getAppId() {
            return this.appId;
        }

        public final boolean getDebug() {
            return this.isDebug;
        }

        public final Builder debug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }
    }

    /**
     * The app id goes to the static field shared across the SDK; isDebug is kept only on this
     * instance.
     */
    public AdInitConfig(Builder builder) {
        appId = builder.getAppId();
        isDebug = builder.getDebug();
    }

    public final String getAppId() {
        return appId;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getLoadType() {
            return loadType;
        }

        public final void setLoadType(String loadType) {
            AdInitConfig.loadType = loadType;
        }

        public final AdInfoData getAdInfoData() {
            return adInfoData;
        }

        public final void setAdInfoData(AdInfoData adInfoData) {
            AdInitConfig.adInfoData = adInfoData;
        }

        public final String getAppId() {

            return appId;
        }

        public final int getLoadOtherAdNum() {
            return loadOtherAdNum;
        }

        public final void setLoadOtherAdNum(int i) {
            loadOtherAdNum = i;
        }

        public final String getMediaAdId() {
            return mediaAdId;
        }

        public final int getRewardNum() {
            return rewardNum;
        }

        public final void setRewardNum(int i) {
            rewardNum = i;
        }

        public final int getAccessSystem() {
            return accessSystem;
        }

        public final void setAccessSystem(int i) {
            accessSystem = i;
        }

        /**
         * 本地策略调用规则
         * <p>
         * * @param adsId 代码位
         */
        public final String getRuleData(String adsId) {
            // Collects, in list order, the details of every ads entry whose id equals adsId, and
            // emits {rules:[{tag:"A",sort:[0..n-1],percent:100}],suppliers:[...]}. For example,
            // two matching details give sort [0,1] and suppliers with index 0 and 1. Each supplier
            // takes appId and appSecret from the platform entry with the same platform id. If
            // several match, the last one wins, and if none does, those keys are left out. With no
            // matching entry, sort and suppliers are empty arrays.
            try {
                mediaAdId = adsId;
                if (adInfoData == null) {
                    return "";
                }
                ArrayList<DetailPDtos> detailList = new ArrayList<>();
                ArrayList<AdsInfoPDtos> adsInfoPDtos = adInfoData.getAdsInfoPDtos();
                ArrayList<PlatformPDtos> platformPDtos = adInfoData.getPlatformPDtos();
                for (AdsInfoPDtos dtos : adsInfoPDtos) {
                    if (TextUtils.equals(adsId, dtos.getAdsId())) {
                        ArrayList<DetailPDtos> detailPDtos = dtos.getDetailPDtos();
                        if (detailPDtos != null) {
                            detailList.addAll(detailPDtos);
                        }
                    }
                }
                JSONArray rules = new JSONArray();
                JSONObject dataJsonObject = new JSONObject();
                JSONArray suppliers = new JSONArray();
                JSONObject ruleObject = new JSONObject();
                ruleObject.put("tag", "A");
                JSONArray sortArray = new JSONArray();
                int size = detailList.size();
                for (int i = 0; i < size; i++) {
                    sortArray.put(i);
                }
                ruleObject.put("sort", sortArray);
                ruleObject.put("percent", 100);
                rules.put(ruleObject);
                int index = 0;
                for (DetailPDtos detail : detailList) {
                    JSONObject supplierObject = new JSONObject();
                    supplierObject.put("tag", detail.getPlatformId());
                    supplierObject.put("adspotId", detail.getPlatAdsId());
                    supplierObject.put("platformNotify", detail.getPlatformNotify());
                    supplierObject.put("index", index);
                    index++;
                    for (PlatformPDtos platform : platformPDtos) {
                        if (TextUtils.equals(detail.getPlatformId(), platform.getPlatformId())) {
                            supplierObject.put("appId", platform.getAppKey());
                            supplierObject.put("appSecret", platform.getAppSecret());
                        }
                    }
                    suppliers.put(supplierObject);
                }
                dataJsonObject.put("rules", rules);
                dataJsonObject.put("suppliers", suppliers);
                return dataJsonObject.toString();
            } catch (Throwable th) {
                // JSONObject.put declares JSONException; this rethrows it, or any other failure,
                // unchanged without the method declaring it.
                throw sneakyThrow(th);
            }
        }

        /**
         * Returns the platform ad id of the first detail of a matching ads entry, or an empty
         * string. The loop does not stop at a match. When several entries share adsId, the last
         * one whose first detail has a non-empty id wins. Entries with no details, or with an
         * empty first id, leave the earlier result in place.
         */
        public final String getToBidAdId(String adsId) {
            mediaAdId = adsId;
            if (adInfoData == null) {
                return "";
            }
            ArrayList<AdsInfoPDtos> adsInfoPDtos = adInfoData.getAdsInfoPDtos();
            String platAdsId = "";
            for (AdsInfoPDtos dtos : adsInfoPDtos) {
                if (TextUtils.equals(adsId, dtos.getAdsId())) {
                    ArrayList<DetailPDtos> detailPDtos = dtos.getDetailPDtos();
                    if (detailPDtos != null && !detailPDtos.isEmpty() && !TextUtils.isEmpty(detailPDtos.get(0).getPlatAdsId())) {
                        platAdsId = detailPDtos.get(0).getPlatAdsId();
                    }
                }
            }
            return platAdsId;
        }

        /**
         * 穿屏广告，本地策略
         */
        public final String getFirstDialogAdId() {
            // Stops at the first entry of type INTERSTITIAL_AD. If that entry's id is null, the
            // scan ends and returns an empty string instead of trying later interstitial entries.
            if (getAdInfoData() != null) {
                Iterator<AdsInfoPDtos> it = getAdInfoData().getAdsInfoPDtos().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AdsInfoPDtos next = it.next();

                    if (TextUtils.equals("INTERSTITIAL_AD", next.getAdType())) {
                        String adsId = next.getAdsId();
                        if (adsId != null) {
                            return adsId;
                        }
                        break;
                    }
                }
            }
            return "";
        }

        /**
         * 全屏视频广告，本地策略
         */
        public final String getFirstFullScreenAdId() {
            // Same scan as getFirstDialogAdId, but it matches FULL_VIDEO_AD.
            if (getAdInfoData() != null) {
                Iterator<AdsInfoPDtos> it = getAdInfoData().getAdsInfoPDtos().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AdsInfoPDtos next = it.next();

                    if (TextUtils.equals("FULL_VIDEO_AD", next.getAdType())) {
                        String adsId = next.getAdsId();
                        if (adsId != null) {
                            return adsId;
                        }
                        break;
                    }
                }
            }
            return "";
        }

        /**
         * Rethrows checked exceptions (such as JSONException) without declaring them.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // At the call site T is inferred as RuntimeException, so no throws clause is needed.
            // The unchecked cast leaves the original throwable unchanged at run time. The return
            // type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
