package example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnoren.sdk.adsdk.AdInitConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import standin.StandInServer;

/**
 * Runs the example: the stand-in server with the shipped data, the SDK pointed at it, then the
 * example activity until its reward video has closed; prints what the server recorded.
 * Run with: mvn -B test -Dtest=ExampleRun
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/standin/backend-data.json"));
        System.setProperty("adsdk.server", server.url());
        ExampleActivity.initSdk(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500 && AdInitConfig.Companion.getAdInfoData() == null; i++) {
            Thread.sleep(10);
        }
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        for (int i = 0; i < 1000 && !activity.rewardClosed; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Thread.sleep(500);
        System.out.println("the server recorded " + server.tracks().size() + " track reports:");
        for (JSONObject track : server.tracks()) {
            System.out.println("  " + track);
        }
        server.stop();
        assertTrue("the reward video closed", activity.rewardClosed);
    }
}
