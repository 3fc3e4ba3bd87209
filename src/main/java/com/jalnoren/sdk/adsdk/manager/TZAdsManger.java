/*
 * One instance holds shared SDK state in public fields that callers read and write directly,
 * including the debug flag TZLog checks on every call and each platform's init state.
 */
package com.jalnoren.sdk.adsdk.manager;

import com.jalnoren.sdk.adsdk.manager.model.TZLogLevel;

/**
 * Process-wide settings and the platforms' init state.
 */
public final class TZAdsManger {

    private static final TZAdsManger INSTANCE = new TZAdsManger();

    public boolean debug;
    public TZLogLevel logLevel = TZLogLevel.DEFAULT;
    public int splashPlusAutoClose;

    public boolean hasTmInit;
    public String lastTmAID = "";
    public boolean hasSIGInit;
    public String lastSIGAID = "";

    private TZAdsManger() {
    }

    public static TZAdsManger getInstance() {
        return INSTANCE;
    }
}
