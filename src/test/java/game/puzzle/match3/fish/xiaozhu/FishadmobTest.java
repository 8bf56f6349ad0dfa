package game.puzzle.match3.fish.xiaozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** fishadmob's jobs, on the instance that MainActivity creates, with the stand-ins of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class FishadmobTest {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private ActivityController<MainActivity> controller;
    private fishadmob admob;

    @Before
    public void setUp() {
        System.setOut(new PrintStream(output, true));
        // The retry budgets of slots 1 and 2 are static and only reset when a slot is checked.
        fishadmob.ins_LoadCount1 = fishadmob.ins_LoadCount2 = fishadmob.imax;
        fishadmob.video_LoadCount1 = fishadmob.video_LoadCount2 = fishadmob.vmax;
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        System.clearProperty("ads.nofill");
    }

    /** Starts MainActivity as the game does, with the given ad unit numbers failing to fill. */
    private void start(Integer... noFill) {
        noFill(noFill);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        admob = controller.get().admob;
    }

    private static void noFill(Integer... units) {
        System.setProperty("ads.nofill",
                Arrays.stream(units).map(FishadmobTest::unit).collect(Collectors.joining(",")));
    }

    private static String unit(int number) {
        return String.format("ca-app-pub-0000000000000000/%010d", number);
    }

    private static ShadowPausedLooper looper() {
        return (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    }

    private static void idle() {
        looper().idle();
    }

    private static void later(int seconds) {
        looper().idleFor(Duration.ofSeconds(seconds));
    }

    private long count(String text) {
        return output.toString().lines().filter(line -> line.contains(text)).count();
    }

    /** The unit numbers, from first to last, whose loads failed to fill, among those given. */
    private List<Integer> noFills(Integer... units) {
        List<Integer> failed = new ArrayList<>();
        output.toString().lines().forEach(line -> {
            for (int number : units) {
                if (line.endsWith("no fill for " + unit(number))) {
                    failed.add(number);
                }
            }
        });
        return failed;
    }

    private static List<String> rewards() {
        return ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void checkinsIsFalseFromTheShowUntilTheReloadFills() {
        start();
        idle();
        assertTrue(admob.checkins());

        admob.candyinsplay();
        looper().runOneTask();
        assertEquals(1, count("showing " + unit(3)));
        assertFalse(admob.checkins());

        idle();
        assertTrue(admob.checkins());
        assertEquals(2, count("loaded " + unit(3)));
    }

    @Test
    public void playsSwitchOnInterstitialSlotsOneAndTwo() {
        start(1, 2, 3);
        idle();
        for (int play = 1; play <= 3; play++) {
            admob.candyinsplay();
            idle();
        }
        noFill();
        admob.checkins();
        idle();
        assertEquals(0, count("showing"));
        assertEquals(0, count(unit(6)));

        admob.candyinsplay(); // the 4th play, the first to show anything
        idle();
        assertEquals(1, count("showing " + unit(3)));
        assertEquals(1, count("loaded " + unit(6)));

        noFill(1, 2, 3);
        admob.candyinsplay(); // slot 0 wins the tie; its reload fails
        idle();
        admob.candyinsplay(); // the 6th play shows slot 1
        idle();
        assertEquals(2, count("showing " + unit(3)));
        assertEquals(1, count("showing " + unit(6)));
        assertEquals(0, count(unit(9)));

        admob.candyinsplay(); // the 7th shows slot 1 again, past 6 plays
        idle();
        assertEquals(2, count("showing " + unit(6)));
        assertEquals(1, count("loaded " + unit(9)));
    }

    @Test
    public void playvideoHandsTheRewardOnAndReloadsAfterTheClose() {
        start();
        idle();
        admob.playvideo();
        looper().runOneTask();
        assertEquals(List.of("reward oceanfishads"), rewards());
        assertTrue(admob.candybeecheckv(0));

        noFill(10, 11, 12);
        idle();
        noFill();
        assertFalse(admob.candybeecheckv(0));
        idle();
        assertTrue(admob.candybeecheckv(0));
        assertEquals(2, count("loaded " + unit(12)));
    }

    @Test
    public void rewardsSwitchOnRewardedSlotsOneAndTwoFiveSecondsLater() {
        start();
        idle();
        for (int play = 1; play <= 4; play++) {
            admob.playvideo();
            idle();
        }
        noFill(14, 15);
        admob.playvideo();
        idle();
        assertEquals(0, count(unit(15)));
        later(5);
        assertEquals(List.of(15), noFills(13, 14, 15));

        // A reward from slot 0 leaves slot 1's retry walk where it is.
        admob.playvideo();
        idle();
        later(10);
        assertEquals(List.of(15, 14), noFills(13, 14, 15));
        assertEquals(1, count("loaded " + unit(13)));

        noFill(10, 11, 12, 14, 15);
        admob.playvideo(); // slot 0 plays; its reload fails
        idle();
        admob.playvideo(); // slot 1 plays past 6 rewards
        idle();
        assertEquals(1, count("showing " + unit(13)));
        assertEquals(0, count(unit(18)));
        later(5);
        assertEquals(1, count("loaded " + unit(18)));
        assertEquals(8, rewards().size());
    }

    @Test
    public void failedLoadsWalkTheUnitsDownThenStopUntilTheNextCheck() {
        start(1, 2, 3, 10, 11, 12);
        later(60);
        assertEquals(List.of(3, 2, 1, 1, 1), noFills(1, 2, 3));
        assertEquals(List.of(12, 11, 10, 10, 10), noFills(10, 11, 12));

        noFill();
        later(60);
        assertFalse(admob.checkins());
        assertFalse(admob.candybeecheckv(0));
        idle();
        assertTrue(admob.checkins());
        assertTrue(admob.candybeecheckv(0));
    }

    @Test
    public void aCallWhileALoadIsPendingWaitsForIt() {
        start();
        admob.checkins();
        admob.candybeecheckv(0);
        later(10);
        assertEquals(1, count("loaded " + unit(3)));
        assertEquals(1, count("loaded " + unit(12)));
    }

    @Test
    public void admobtestOpensTheTestSuiteThenTheAdInspector() {
        start();
        admob.admobtest();
        idle();
        String shown = output.toString();
        int suite = shown.indexOf("Mediation Test Suite stand-in: opened");
        assertTrue(suite >= 0);
        assertTrue(shown.indexOf("ad inspector opened") > suite);
    }

    @Test
    public void lifecycleWithoutABannerForwardsNothing() {
        start();
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void setOnADListenerReplacesTheListener() {
        start();
        idle();
        List<String> names = new ArrayList<>();
        fishadmob.setOnADListener(names::add);
        admob.playvideo();
        idle();
        assertEquals(List.of("oceanfishads"), names);
        assertTrue(rewards().isEmpty());
    }
}
