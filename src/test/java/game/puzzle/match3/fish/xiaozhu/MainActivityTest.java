/*
 * Starts MainActivity through Robolectric, without the shared test base, and lets the main looper
 * run what launch posted. It then expects all three managers to report a ready interstitial or
 * rewarded ad.
 */
package game.puzzle.match3.fish.xiaozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsAllThreeManagersGoing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("game.puzzle.match3.fish.xiaozhu", activity.getPackageName());
        assertTrue(activity.admob.checkins());
        assertTrue(activity.admob.candybeecheckv(0));
        assertTrue(ZhuPigAdsManager.getOpMain().ischeckins());
        assertTrue(ZhuPigAdsManagerVideo.getOpMain().Checkvideos());
    }
}
