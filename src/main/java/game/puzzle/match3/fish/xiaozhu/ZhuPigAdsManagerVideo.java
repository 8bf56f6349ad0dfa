/*
 * Runs one AppLovin MAX rewarded ad for an Activity. The constructor stores the Activity and
 * publishes the instance through getOpMain, and loadads creates and loads the ad. The listener
 * callbacks reload after a hide, a display failure or a load failure, and pass each reward to the
 * listener registered with setOnADListener. Checkvideos and bofangshipingjiangli check isReady and
 * start a load when the ad is not ready.
 */
package game.puzzle.match3.fish.xiaozhu;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

public class ZhuPigAdsManagerVideo implements  MaxRewardedAdListener {

	public  static  int indexloadcenter=5;

	private  static ZhuPigAdsManagerVideo opMain;
	private MaxRewardedAd rewardedAd;

	/**
	 * Returns the most recently constructed instance, or null before any construction.
	 */
	public static ZhuPigAdsManagerVideo getOpMain(){
		return opMain;
	}

	public final static String DebugTitlte = "zhupig";
	public void	onResume(){

	}
	public void	onPause(){

	}
	public void	onDestroy() {

	}
	/**
	 * Nothing is loaded here; loadads must run before Checkvideos or bofangshipingjiangli, which
	 * dereference rewardedAd.
	 */
	public ZhuPigAdsManagerVideo(Activity mainActivity ) {

		opMain = this;
		this.mActivity=mainActivity;


	}
	// Activity传入
	Activity mActivity;
	public void loadads () {
		createRewardedAd();

	}



	void createRewardedAd()
	{
		// Each call fetches the ad for the same unit id and sets this listener again before
		// loading.
		rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", mActivity );
		rewardedAd.setListener( this );
		rewardedAd.loadAd();

	}

	//-----------------------------------------------------视频广告的类

	@Override
	public void onRewardedVideoStarted(final MaxAd ad) {

	}
	@Override
	public void onRewardedVideoCompleted(final MaxAd ad) {

	}
	/**
	 * Counts consecutive load failures; onAdLoaded resets it so the next failure starts again at 2
	 * seconds.
	 */
	private int retryAttempt;

	@Override
	public void onAdLoaded(MaxAd ad) {
		// Reset retry attempt
		retryAttempt = 0;
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		// Rewarded ad failed to load. Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
		retryAttempt++;
		// The exponent is capped at 6: attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 or
		// later waits 64 s.
		long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

		new Handler().postDelayed (new Runnable() {

			@Override
			public void run () {
				rewardedAd.loadAd();
			}
		}, delayMillis );

	}

	@Override
	public void onAdDisplayed (final MaxAd ad)
	{
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		// Rewarded ad failed to display. Load the next ad
		rewardedAd.loadAd();

	}

	@Override
	public void onAdClicked(final MaxAd ad) {

	}

	@Override
	public void onAdHidden(MaxAd ad)
	{
		// Rewarded ad is hidden. Load the next ad
		rewardedAd.loadAd();
	}



	@Override
	public void onUserRewarded(final MaxAd ad, final MaxReward reward)
	{
		/// Rewarded ad was displayed and user should receive the reward
		mMyADListener.adsreard("adszhu");

	}
	public static void setOnADListener( zhuchenfishevent mylistener ){
		mMyADListener= mylistener;
	}
	public boolean GetIsAD_ins_Loaded(){
		return true;
	}

	public boolean GetIsADLoaded(){
		return  true;
	}

	private static zhuchenfishevent mMyADListener;
	public boolean Checkvideos() {

		if(rewardedAd.isReady())
		{
			System.out.println("zhupigCheck 1  " );

			return true;

		}
		else
		{
			System.out.println("zhupig Check 0 "  );
			rewardedAd.loadAd();


		}


		return false;
	}

	/**
	 * Reports nothing back; a shown ad's reward arrives later through onUserRewarded.
	 */
	public void bofangshipingjiangli() {

		System.out.println("zhupigreward 1  "  );

			if (rewardedAd.isReady())
			{
				System.out.println("zhupigreward 2 "  );
				rewardedAd.showAd();
			}
			else
			{
				System.out.println("zhupigreward 3 "  );
				rewardedAd.loadAd();
			}

	}

}
