package com.jalnoren.sdk.adsdk.manager.model;

/**
 * An ad error: the platform's or the SDK's code, and its message.
 */
public class AdError {

    private final String code;
    private final String msg;

    public AdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static AdError parseErr(String code, String msg) {
        return new AdError(code, msg);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
