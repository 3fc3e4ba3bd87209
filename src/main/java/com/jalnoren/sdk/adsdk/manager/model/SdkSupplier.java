package com.jalnoren.sdk.adsdk.manager.model;

/**
 * One supplier of a rule: the platform tag, its placement id and the platform's app id and
 * secret.
 */
public class SdkSupplier {
    public String tag = "";
    public String adspotId = "";
    public String appId = "";
    public String appSecret = "";
}
