package game.puzzle.match3.fish.xiaozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** fishadmob's jobs, on the instance that MainActivity creates, with the stand-ins of stubs/. */
public class FishadmobTest extends AdsTestBase {

    private fishadmob admob;

    @Before
    public void resetSlotBudgets() {
        // The retry budgets of slots 1 and 2 are static and only reset when a slot is checked.
        fishadmob.ins_LoadCount1 = fishadmob.ins_LoadCount2 = fishadmob.imax;
        fishadmob.video_LoadCount1 = fishadmob.video_LoadCount2 = fishadmob.vmax;
    }

    /** Starts MainActivity with the given ad unit numbers failing to fill. */
    private void startAdmob(Integer... noFill) {
        start(units(noFill));
        admob = controller.get().admob;
    }

    private static String[] units(Integer... numbers) {
        return Arrays.stream(numbers).map(FishadmobTest::unit).toArray(String[]::new);
    }

    private static String unit(int number) {
        return String.format("ca-app-pub-0000000000000000/%010d", number);
    }

    /** The unit numbers, from first to last, whose loads failed to fill, among those given. */
    private List<Integer> noFills(Integer... units) {
        List<Integer> failed = new ArrayList<>();
        output().lines().forEach(line -> {
            for (int number : units) {
                if (line.endsWith("no fill for " + unit(number))) {
                    failed.add(number);
                }
            }
        });
        return failed;
    }

    @Test
    public void checkinsIsFalseFromTheShowUntilTheReloadFills() {
        startAdmob();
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
        startAdmob(1, 2, 3);
        idle();
        admob.candyinsplay(); // two plays with nothing held
        idle();
        admob.candyinsplay();
        idle();
        noFill();
        admob.checkins();
        idle();
        admob.candyinsplay(); // the 3rd play shows slot 0's ad
        idle();
        assertEquals(1, count("showing"));
        assertEquals(0, count(unit(6)));

        admob.candyinsplay(); // the 4th switches on slot 1
        idle();
        assertEquals(2, count("showing " + unit(3)));
        assertEquals(1, count("loaded " + unit(6)));

        noFill(units(1, 2, 3));
        admob.candyinsplay(); // slot 0 wins the tie; its reload fails
        idle();
        admob.candyinsplay(); // the 6th play shows slot 1
        idle();
        assertEquals(3, count("showing " + unit(3)));
        assertEquals(1, count("showing " + unit(6)));
        assertEquals(0, count(unit(9)));

        admob.candyinsplay(); // the 7th shows slot 1 again, past 6 plays
        idle();
        assertEquals(2, count("showing " + unit(6)));
        assertEquals(1, count("loaded " + unit(9)));
    }

    @Test
    public void playvideoHandsTheRewardOnAndReloadsAfterTheClose() {
        startAdmob();
        idle();
        admob.playvideo();
        looper().runOneTask();
        assertEquals(List.of("reward oceanfishads"), rewards());
        assertTrue(admob.candybeecheckv(0));

        noFill(units(10, 11, 12));
        idle();
        noFill();
        assertFalse(admob.candybeecheckv(0));
        idle();
        assertTrue(admob.candybeecheckv(0));
        assertEquals(2, count("loaded " + unit(12)));
    }

    @Test
    public void rewardsSwitchOnRewardedSlotsOneAndTwoFiveSecondsLater() {
        startAdmob();
        idle();
        for (int play = 1; play <= 4; play++) {
            admob.playvideo();
            idle();
        }
        noFill(units(14, 15));
        admob.playvideo(); // past 3 rewards: slot 1 loads 5 s later
        idle();
        assertEquals(0, count(unit(15)));
        later(5);
        assertEquals(List.of(15), noFills(13, 14, 15));

        // A reward from slot 0 leaves slot 1's retry walk where it is; slot 0's reload fails.
        noFill(units(10, 11, 12, 14, 15));
        admob.playvideo();
        idle();
        later(10);
        assertEquals(List.of(15, 14), noFills(13, 14, 15));
        assertEquals(1, count("loaded " + unit(13)));

        admob.playvideo(); // slot 1 plays at 6 rewards
        idle();
        later(10);
        assertEquals(1, count("showing " + unit(13)));
        assertEquals(0, count(unit(18)));

        admob.playvideo(); // slot 1 plays past 6 rewards: slot 2 loads 5 s later
        idle();
        assertEquals(2, count("showing " + unit(13)));
        assertEquals(0, count(unit(18)));
        later(5);
        assertEquals(1, count("loaded " + unit(18)));
        assertEquals(8, rewards().size());
    }

    @Test
    public void failedLoadsWalkTheUnitsDownThenStopUntilTheNextCheck() {
        startAdmob(1, 2, 3, 10, 11, 12);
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
        startAdmob();
        admob.checkins();
        admob.candybeecheckv(0);
        later(10);
        assertEquals(1, count("loaded " + unit(3)));
        assertEquals(1, count("loaded " + unit(12)));
    }

    @Test
    public void admobtestOpensTheTestSuiteThenTheAdInspector() {
        startAdmob();
        admob.admobtest();
        idle();
        String shown = output();
        int suite = shown.indexOf("Mediation Test Suite stand-in: opened");
        assertTrue(suite >= 0);
        assertTrue(shown.indexOf("ad inspector opened") > suite);
    }

    @Test
    public void lifecycleWithoutABannerForwardsNothing() {
        startAdmob();
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void setOnADListenerReplacesTheListener() {
        startAdmob();
        idle();
        List<String> names = new ArrayList<>();
        fishadmob.setOnADListener(names::add);
        admob.playvideo();
        idle();
        assertEquals(List.of("oceanfishads"), names);
        assertTrue(rewards().isEmpty());
    }
}
