package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.sdk.adsdk.entity.AdInfoData;
import com.jalnoren.sdk.adsdk.entity.AdsInfoPDtos;
import com.jalnoren.sdk.adsdk.entity.DetailPDtos;
import com.jalnoren.sdk.adsdk.entity.PlatformPDtos;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server once, before the SDK's classes read adsdk.server, and drives the SDK
 * as an app does: init, an activity, listeners that record their callbacks, and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {

    static final Path DATA = Paths.get("stubs/standin/backend-data.json");
    static StandInServer server = startServer(0);

    protected final List<String> events = new ArrayList<>();
    protected Activity activity;
    private int tracksBefore;

    static StandInServer startServer(int port) {
        try {
            StandInServer started = StandInServer.start(port, DATA);
            System.setProperty("adsdk.server", started.url());
            return started;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void resetSdk() {
        AdInitConfig.Companion.setAdInfoData(null);
        AdInitConfig.Companion.setAccessSystem(1);
        AdInitConfig.Companion.setRewardNum(0);
        AdInitConfig.Companion.setLoadOtherAdNum(0);
        AdInitConfig.Companion.setLoadType(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracksBefore = server.tracks().size();
    }

    protected void startSdk(String appId) {
        AdSdk.init(RuntimeEnvironment.getApplication(), new AdInitConfig.Builder().appId(appId).debug(true).build());
    }

    /** Inits and waits for the configuration, dropping the one before. */
    protected void init(String appId) {
        AdInitConfig.Companion.setAdInfoData(null);
        startSdk(appId);
        await(() -> AdInitConfig.Companion.getAdInfoData() != null);
    }

    static AdsInfoPDtos slot(String adsId, String adType, DetailPDtos... details) {
        return new AdsInfoPDtos(adsId, adType, 0, "", new ArrayList<>(List.of(details)));
    }

    static DetailPDtos detail(String platformId, String platAdsId) {
        return new DetailPDtos(platformId, platAdsId, 1, 1);
    }

    /** Sets a configuration with the given platforms (id, key, secret triples) and slots. */
    static void configure(String[] platforms, AdsInfoPDtos... slots) {
        ArrayList<PlatformPDtos> platformList = new ArrayList<>();
        for (int i = 0; i < platforms.length; i += 3) {
            platformList.add(new PlatformPDtos(platforms[i], platforms[i + 1], platforms[i + 2]));
        }
        AdInitConfig.Companion.setAdInfoData(new AdInfoData(platformList, new ArrayList<>(List.of(slots)), 1));
    }

    /** Runs the main looper, without moving its clock, until condition holds. */
    protected void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; callbacks so far: " + events);
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    protected void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A listener of type that records each callback's name, and the code of an AdError. */
    protected <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            String event = method.getName();
            if (args != null && args[0] instanceof AdError) {
                event += " " + ((AdError) args[0]).getCode();
            }
            events.add(event);
            return null;
        }));
    }

    /**
     * The codes this test reported for an ad, by its platform placement id or, on ToBid, its slot
     * id.
     */
    protected List<Integer> reported(String adId) {
        List<Integer> codes = new ArrayList<>();
        List<JSONObject> tracks = server.tracks();
        for (JSONObject track : tracks.subList(tracksBefore, tracks.size())) {
            if (adId.equals(track.optString("platformAdId")) || (track.optString("platformAdId").isEmpty() && adId.equals(track.optString("mediaAdId")))) {
                codes.add(track.optInt("code"));
            }
        }
        return codes;
    }

    protected int count(String adId, int code) {
        return (int) reported(adId).stream().filter(c -> c == code).count();
    }

    protected void awaitReported(String adId, Integer... codes) {
        await(() -> reported(adId).containsAll(List.of(codes)));
    }

    protected ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** The stand-in ad view naming placementId inside root, or null. */
    protected static TextView adView(View root, String placementId) {
        if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(" " + placementId)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = adView(((ViewGroup) root).getChildAt(i), placementId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the ad view and runs the click's callbacks. */
    protected void click(View root, String placementId) {
        TextView view = adView(root, placementId);
        assertTrue("ad view " + placementId + " is shown", view != null);
        view.performClick();
        await(() -> events.contains("onAdClicked"));
    }
}
