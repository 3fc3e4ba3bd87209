/*
 * A single instance is installed by init as the default uncaught-exception handler. Each uncaught
 * exception is turned into JSON holding the app id and the printed stack trace, and is sent with
 * AdSdkHttp's single-argument request.
 */
package com.jalnoren.sdk.adsdk.util;

import android.app.Application;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reports an uncaught exception to the error-log endpoint, then hands it on to the handler that
 * was installed before.
 */
public final class CrashHandlerUtils implements Thread.UncaughtExceptionHandler {

    private static final CrashHandlerUtils INSTANCE = new CrashHandlerUtils();

    /**
     * The default handler found by init; it is null if there was none.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandlerUtils() {
    }

    public static CrashHandlerUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when already installed keeps previousHandler from pointing to this instance,
        // which would make uncaughtException call itself without end.
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        try {
            JSONObject errorJson = new JSONObject();
            errorJson.put("appId", AdInitConfig.Companion.getAppId());
            errorJson.put("log", stackTrace.toString());
            AdSdkHttp.INSTANCE.httpRequest(errorJson.toString());
        } catch (JSONException e) {
            // A JSON failure is only printed; the exception still goes on to the previous handler
            // below.
            e.printStackTrace();
        }
        // With no previous handler, the exception goes no further than the report.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
