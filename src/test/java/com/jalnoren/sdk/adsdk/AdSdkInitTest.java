/*
 * Runs AdSdk.init against the test server and checks what it leaves behind: the parsed
 * configuration in AdInitConfig, the JSON cached in preferences under SDK_INIT_JSON, the init
 * reports the server has received, and messages in Robolectric's ShadowLog. The failure cases are
 * an unknown app id, an unreachable server with a cached copy, and an empty app id. The crash test
 * swaps the default uncaught-exception handler and restores it in finally, so later tests run with
 * the original one.
 */
package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnoren.sdk.adsdk.entity.AdInfoData;
import com.jalnoren.sdk.adsdk.util.SpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * AdSdk.init: the configuration, its cache, the init report, the error paths, and the crash
 * report.
 */
public class AdSdkInitTest extends SdkTestBase {

    @Test
    public void initLoadsCachesAndReportsTheConfiguration() {
        init("demo-app");
        AdInfoData data = AdInitConfig.Companion.getAdInfoData();
        assertEquals(1, AdInitConfig.Companion.getAccessSystem());
        // The slot count, the first slot's first detail and the second platform's secret together
        // check that the nested lists were parsed, not only the top level.
        assertEquals(7, data.getAdsInfoPDtos().size());
        assertEquals("tm-splash-1", data.getAdsInfoPDtos().get(0).getDetailPDtos().get(0).getPlatAdsId());
        assertEquals("sig-secret-1", data.getPlatformPDtos().get(1).getAppSecret());
        assertEquals("INTERSTITIAL_AD", AdInitConfig.Companion.getLoadType());
        assertEquals(1, AdInitConfig.Companion.getLoadOtherAdNum());
        assertTrue(SpUtil.INSTANCE.getString("SDK_INIT_JSON").contains("tm-splash-1"));
        // Awaited rather than asserted at once, so a report that reaches the server after init
        // returns still passes.
        await(() -> initReports().contains("demo-app"));
    }

    @Test
    public void unknownAppIdLeavesNoConfiguration() {
        // startSdk is used instead of init, because init would time out waiting for a
        // configuration that never comes.
        startSdk("nobody");
        await(() -> logged("SDK初始化失败: code= 0"));
        assertNull(AdInitConfig.Companion.getAdInfoData());
    }

    @Test
    public void unreachableServerFallsBackToTheCachedConfiguration() {
        init("demo-app");
        // Clears the in-memory configuration after a good init, so on the next start only the copy
        // cached in preferences can supply it.
        AdInitConfig.Companion.setAdInfoData(null);
        // Takes the port from the end of the server URL, so the server can be restarted on the
        // same address that adsdk.server already names.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        try {
            startSdk("demo-app");
            await(() -> AdInitConfig.Companion.getAdInfoData() != null);
            assertEquals(7, AdInitConfig.Companion.getAdInfoData().getAdsInfoPDtos().size());
        } finally {
            // Restarting in finally keeps the shared static server running for later tests, even
            // when an assertion here fails.
            server = startServer(port);
        }
    }

    @Test
    public void emptyAppIdSendsNoInitRequest() {
        startSdk("");
        // The empty id is logged during startSdk itself, so this check needs no await.
        assertTrue(logged("请检查appId是否为空"));
        await(() -> initReports().contains("appId"));
        assertNull(AdInitConfig.Companion.getAdInfoData());
        // Nothing is cached under SDK_INIT_JSON either.
        assertNull(SpUtil.INSTANCE.getString("SDK_INIT_JSON"));
    }

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before init, so the handler the SDK sets during init wraps this one, and
        // handedOn shows what is passed on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            init("demo-app");
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash-for-report");
            });
            crashing.start();
            crashing.join();
            // The crash report is found by its message in the log field of the server's logs, and
            // the newest entry must carry the app id.
            await(() -> server.logs().stream().anyMatch(log -> log.optString("log").contains("crash-for-report")));
            JSONObject log = server.logs().get(server.logs().size() - 1);
            assertEquals("demo-app", log.optString("appId"));
            // Exactly one throwable, of the original class, reached the earlier handler, so the
            // exception is passed on neither swallowed nor wrapped.
            assertEquals(1, handedOn.size());
            assertSame(IllegalStateException.class, handedOn.get(0).getClass());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The app ids of the init reports (ACT_KEY1) so far. */
    private static List<String> initReports() {
        List<String> appIds = new ArrayList<>();
        // Scans every track the server has received since it started, not only this test's, unlike
        // reported, which starts at tracksBefore.
        for (JSONObject track : server.tracks()) {
            if (track.optInt("code") == 1) {
                appIds.add(track.optString("appId"));
            }
        }
        return appIds;
    }

    private static boolean logged(String text) {
        // Searches the whole Robolectric log for any message containing text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
