package game.puzzle.match3.fish.xiaozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/**
 * The jobs of ZhuPigAdsManager and ZhuPigAdsManagerVideo, on the managers that MainActivity creates,
 * with the AppLovin MAX stand-in of stubs/.
 */
public class ZhuPigAdsManagerTest extends AdsTestBase {

    private static final String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED = "YOUR_REWARDED_AD_UNIT_ID";

    @Test
    public void loadadsInitializesAgainAndLoadsANewInterstitial() {
        start();
        idle();
        ZhuPigAdsManager.getOpMain().loadads();
        idle();
        assertEquals(2, count("initialized, mediation provider max"));
        // Two loaded lines: one from the load at launch and one from the load started by loadads.
        assertEquals(2, count("loaded " + INTERSTITIAL));
        assertTrue(ZhuPigAdsManager.getOpMain().ischeckins());
    }

    @Test
    public void interstitialShowsWhenReadyAndOtherwiseLoads() {
        start(INTERSTITIAL);
        idle();
        ZhuPigAdsManager ads = ZhuPigAdsManager.getOpMain();
        assertFalse(ads.ischeckins());
        ads.bofangchaping();
        idle();
        assertEquals(0, count("showing"));
        assertEquals(3, count("no fill for " + INTERSTITIAL));

        // Clearing ads.nofill starts nothing by itself; the ischeckins call that follows is what
        // brings a load that can now fill, as the next idle shows.
        noFill();
        ads.ischeckins();
        idle();
        assertTrue(ads.ischeckins());
        ads.bofangchaping();
        // runOneTask runs only the show task, and the hidden callback is posted for a later turn,
        // so the ad has been used but not yet reloaded.
        looper().runOneTask();
        assertEquals(1, count("showing " + INTERSTITIAL));
        assertFalse(ads.ischeckins());
        idle();
        assertTrue(ads.ischeckins());
        assertEquals(3, count("loaded " + INTERSTITIAL));
    }

    @Test
    public void rewardedShowsWhenReadyAndOtherwiseLoads() {
        start(REWARDED);
        idle();
        ZhuPigAdsManagerVideo video = ZhuPigAdsManagerVideo.getOpMain();
        assertFalse(video.Checkvideos());
        video.bofangshipingjiangli();
        idle();
        assertEquals(0, count("showing"));
        assertEquals(3, count("no fill for " + REWARDED));

        noFill();
        video.Checkvideos();
        idle();
        assertTrue(video.Checkvideos());
        video.bofangshipingjiangli();
        // A full idle runs the show, the reward and the posted hidden callback, so the reward is
        // logged and the reload has filled.
        idle();
        assertEquals(1, count("showing " + REWARDED));
        assertEquals(List.of("reward adszhu"), rewards());
        assertEquals(2, count("loaded " + REWARDED));
        assertTrue(video.Checkvideos());
    }

    @Test
    public void failedLoadsBackOffUpTo64SecondsUntilAFill() {
        start(INTERSTITIAL, REWARDED);
        idle();
        // Each wait doubles after a failure, capped at 64 s; for example the second wait is 4 s,
        // so at 3 s the count is unchanged and one second later it rises by one.
        long failures = 1;
        for (int delay : new int[] {2, 4, 8, 16, 32, 64, 64}) {
            later(delay - 1);
            assertEquals(failures, count("no fill for " + INTERSTITIAL));
            assertEquals(failures, count("no fill for " + REWARDED));
            later(1);
            failures++;
            assertEquals(failures, count("no fill for " + INTERSTITIAL));
            assertEquals(failures, count("no fill for " + REWARDED));
        }

        noFill();
        later(64);
        noFill(INTERSTITIAL, REWARDED);
        ZhuPigAdsManager.getOpMain().bofangchaping();
        ZhuPigAdsManagerVideo.getOpMain().bofangshipingjiangli();
        idle();
        // Since the fill reset the backoff, the failures now come one second apart instead of
        // after 64 s.
        later(1);
        assertEquals(failures + 1, count("no fill for " + INTERSTITIAL));
        assertEquals(failures + 1, count("no fill for " + REWARDED));
        later(1);
        assertEquals(failures + 2, count("no fill for " + INTERSTITIAL));
        assertEquals(failures + 2, count("no fill for " + REWARDED));
    }

    @Test
    public void addebugOpensTheMediationDebugger() {
        start();
        ZhuPigAdsManager.getOpMain().addebug();
        // The debugger line is printed at once, with no looper idle needed.
        assertEquals(1, count("mediation debugger opened"));
    }
}
