package game.puzzle.match3.fish.xiaozhu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * What the ad tests share: MainActivity started as the game starts it, ad units that fail to fill
 * (ads.nofill), the lines that the stand-ins print and the rewards that MainActivity logs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    ActivityController<MainActivity> controller;

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(output, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        System.clearProperty("ads.nofill");
    }

    /** Starts MainActivity, with the given ad units failing to fill; setup() has run its first loads. */
    void start(String... noFill) {
        noFill(noFill);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void noFill(String... units) {
        System.setProperty("ads.nofill", String.join(",", units));
    }

    static ShadowPausedLooper looper() {
        return (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    }

    static void idle() {
        looper().idle();
    }

    static void later(int seconds) {
        looper().idleFor(Duration.ofSeconds(seconds));
    }

    String output() {
        return output.toString();
    }

    long count(String text) {
        return output().lines().filter(line -> line.contains(text)).count();
    }

    static List<String> rewards() {
        return ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
