package game.puzzle.match3.fish.xiaozhu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * The launcher Activity: it creates the three ad managers with itself, registers itself as their
 * reward listener and forwards its lifecycle to them. The game calls the managers' public methods on
 * admob and on ZhuPigAdsManager.getOpMain() / ZhuPigAdsManagerVideo.getOpMain().
 */
public class MainActivity extends Activity implements zhuchenfishevent {

    public static final String TAG = "MainActivity";

    public fishadmob admob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        admob = new fishadmob(this);
        new ZhuPigAdsManager(this);
        new ZhuPigAdsManagerVideo(this).loadads();
        fishadmob.setOnADListener(this);
        ZhuPigAdsManager.setOnADListener(this);
        ZhuPigAdsManagerVideo.setOnADListener(this);
    }

    /** Hands the reward on to the game, which lies outside this project: here it is logged. */
    @Override
    public void adsreard(String name) {
        Log.i(TAG, "reward " + name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        admob.onResume();
        ZhuPigAdsManager.getOpMain().onResume();
        ZhuPigAdsManagerVideo.getOpMain().onResume();
    }

    @Override
    protected void onPause() {
        admob.onPause();
        ZhuPigAdsManager.getOpMain().onPause();
        ZhuPigAdsManagerVideo.getOpMain().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        admob.onDestroy();
        ZhuPigAdsManager.getOpMain().onDestroy();
        ZhuPigAdsManagerVideo.getOpMain().onDestroy();
        super.onDestroy();
    }
}
