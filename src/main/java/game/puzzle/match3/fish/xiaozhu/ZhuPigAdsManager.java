package game.puzzle.match3.fish.xiaozhu;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class ZhuPigAdsManager implements  MaxAdListener  {

	public  static  int indexloadcenter=5;

	private  static ZhuPigAdsManager opMain;
	private MaxInterstitialAd interstitialAd;

	public static ZhuPigAdsManager getOpMain(){
		return opMain;
	}

	Activity myActivity;
	public final static String DebugTitlte = "zhupig";
	public void addebug(){

		AppLovinSdk.getInstance( this.mActivity ).showMediationDebugger();
	}

	public void initadsdk(){

		AppLovinSdk.getInstance( mActivity ).setMediationProvider( "max" );
		AppLovinSdk.initializeSdk( mActivity, new AppLovinSdk.SdkInitializationListener() {
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
			{
				// AppLovin SDK is initialized, start loading ads
				createInterstitialAd();
			}
		} );
	}

	public ZhuPigAdsManager(Activity mainActivity ) {

		// The most recently constructed instance is the one getOpMain returns.
		opMain = this;
		this.mActivity=mainActivity;


		initadsdk();

	}
	// Activity传入
	Activity mActivity;
	public void loadads () {

		initadsdk();

	}

	void createInterstitialAd()
	{
		// Each SDK init callback replaces the interstitial, destroying the old one, and initadsdk
		// runs from both the constructor and loadads.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", mActivity );
		interstitialAd.setListener( this );

		// Load the first ad
		interstitialAd.loadAd();
	}
	private int retryAttempt;

	/**
	 * Resetting here means the next run of failures starts again from 2 s.
	 */
	@Override
	public void onAdLoaded(MaxAd ad) {
		// Reset retry attempt
		retryAttempt = 0;
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		// Interstitial ad failed to load. Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
		retryAttempt++;
		// Delay in seconds is 2 to the power min(6, retryAttempt): the 1st failure waits 2 s, the
		// 3rd waits 8 s, and the 6th and every later one waits 64 s.
		long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

		// Handler() binds to the looper of the thread running this callback, and that thread must
		// have one.
		new Handler().postDelayed (new Runnable() {

			@Override
			public void run () {
				interstitialAd.loadAd();
			}
		}, delayMillis );

	}

	@Override
	public void onAdDisplayed(final MaxAd ad)
	{
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		// Interstitial ad failed to display. Load the next ad
		interstitialAd.loadAd();
	}

	@Override
	public void onAdClicked(final MaxAd ad) {



	}

	@Override
	public void onAdHidden(MaxAd ad)
	{
		// Interstitial ad is hidden. Load the next ad
		interstitialAd.loadAd();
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
	/**
	 * This needs interstitialAd, which exists only once SDK init has called back. It returns false
	 * and starts a load when no ad is ready, so a later call can succeed.
	 */
	public boolean ischeckins() {

		if (interstitialAd.isReady())
		{
			return true;
		}
		else {
			interstitialAd.loadAd();
		}

		return false;
	}

	public void bofangchaping() {

		if (interstitialAd.isReady())
		{
			System.out.println( "zhupigins ads ok  " );
			interstitialAd.showAd();
		}
		else
		{
			System.out.println( "zhupigins ads  Error  " );
			interstitialAd.loadAd();
		}

	}

	public void	onResume(){

	}
	public void	onPause(){

	}
	public void	onDestroy() {

	}

}
