/*
 * Keeps up to three interstitial and three rewarded ad slots loaded for an Activity using the
 * Google Mobile Ads SDK, and shows them on request. Each slot loads from its own list of three ad
 * unit ids, starting at the last entry and stepping toward the first after each failed load,
 * retrying every 5 seconds until its retry budget runs out. Callers poll with checkins or
 * candybeecheckv, which also start loads for empty slots, then call candyinsplay or playvideo to
 * show the slot whose ad came from the highest list position. Slot 0 loads at construction; slots
 * 1 and 2 switch on only after enough plays or rewards, and earned rewards go to a static
 * listener.
 */
package game.puzzle.match3.fish.xiaozhu;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Slot 0 of each kind always takes part, while slots 1 and 2 take part only after their open flags
 * turn true; each slot keeps its own ad, list position, retry budget and in-flight flag.
 */
public class fishadmob {

    /**
     * Serves both as the context for every load request and as the host passed to show; every show
     * is posted through its runOnUiThread.
     */
    private Activity mActivity = null;

    /**
     * Static, so one listener serves every instance; each earned reward calls adsreard on it with
     * no null check, so it has to be registered through setOnADListener before any rewarded ad is
     * played.
     */
    private static zhuchenfishevent mMyADListener;

    /**
     * Loaded interstitial for slot 0, where non-null means ready to show; it is cleared as soon as
     * the ad is shown, if showing fails, and on dismissal, so one ad is never shown twice.
     */
    private InterstitialAd interstitialAdThis;

    /**
     * Slots 1 and 2 follow the same rules as slot 0, but loads for them start only once
     * openadsins1 and openadsins2 have been set.
     */
    private InterstitialAd interstitialAdThis1;

    private InterstitialAd interstitialAdThis2;

    /**
     * Loaded rewarded ad for slot 0; unlike the interstitials it stays non-null while on screen
     * and is cleared only on dismissal or when showing fails.
     */
    private RewardedAd rewardedAdTHis;

    private RewardedAd rewardedAdTHis1;

    private RewardedAd rewardedAdTHis2;

    /**
     * Ad unit ids for interstitial slot 0, read at position ins_ad_Index, so they are tried from
     * the last entry down to the first.
     */
    private String[] insarr = 
        {"ca-app-pub-0000000000000000/0000000001","ca-app-pub-0000000000000000/0000000002","ca-app-pub-0000000000000000/0000000003",};

    private String[] insarr1 = 
        {"ca-app-pub-0000000000000000/0000000004","ca-app-pub-0000000000000000/0000000005","ca-app-pub-0000000000000000/0000000006",};

     private String[] insarr2 = 
        {"ca-app-pub-0000000000000000/0000000007","ca-app-pub-0000000000000000/0000000008","ca-app-pub-0000000000000000/0000000009",};
    
    /**
     * Ad unit ids for rewarded slot 0, read at position video_ad_Index in the same last-to-first
     * order as the interstitial lists.
     */
    private String[] videoarr = 
        {"ca-app-pub-0000000000000000/0000000010",
        "ca-app-pub-0000000000000000/0000000011",
        "ca-app-pub-0000000000000000/0000000012",
        };

    private String[] videoarr1 = 
        {"ca-app-pub-0000000000000000/0000000013",
        "ca-app-pub-0000000000000000/0000000014",
        "ca-app-pub-0000000000000000/0000000015",};

    private String[] videoarr2 = 
        {"ca-app-pub-0000000000000000/0000000016",
        "ca-app-pub-0000000000000000/0000000017",
        "ca-app-pub-0000000000000000/0000000018",};

    private String TAG = "fish20240408xxx ads ";

    private AdView adView = null;
    
    /**
     * vmax and imax are how many retries a slot gets after its first failed load; vmaxIndex and
     * imaxIndex are the first list position tried and must stay below 3, the length of each id
     * list, or the load reads past the end.
     */
    public static int vmax = 4;
    public static int vmaxIndex = 2;
    public static int imax = 4;
    public static int imaxIndex = 2;

    /**
     * Position in each rewarded id list for the next load; the initial value is copied from
     * vmaxIndex when the instance is built, and each reset copies it again.
     */
    private int video_ad_Index = vmaxIndex;
    private int video_ad_Index1 = vmaxIndex;
    private int video_ad_Index2 = vmaxIndex;

    /**
     * Position in each interstitial id list for the next load, set back to imaxIndex whenever a
     * slot is refilled from scratch.
     */
    private int ins_ad_Index = imaxIndex;
    private int ins_ad_Index1 = imaxIndex;
    private int ins_ad_Index2 = imaxIndex;

    /**
     * List position of the rewarded ad most recently loaded into each slot; it stays 0 until the
     * first load and keeps its old value after the ad is used, so playvideo also checks the ad
     * itself.
     */
    private int rewardedAdTHisIndex = 0;
    private int rewardedAdTHisIndex1 = 0;
    private int rewardedAdTHisIndex2 = 0;

    /**
     * List position of the interstitial most recently loaded into each slot, read by candyinsplay
     * to choose which slot to show; like the rewarded positions it is not cleared when the ad is
     * used.
     */
    private int InsAdTHisIndex = 0;
    private int InsAdTHisIndex1 = 0;
    private int InsAdTHisIndex2 = 0;

    /**
     * Retry budgets are static and public, so every instance shares them and outside code can
     * change them between loads.
     */
    public static int video_LoadCount = vmax; //加载video剩余重试次数
    public static int video_LoadCount1 = vmax; //加载video剩余重试次数
    public static int video_LoadCount2 = vmax; //加载video剩余重试次数

    public static int ins_LoadCount = imax;//加载ins剩余重试次数
    public static int ins_LoadCount1 = imax;//加载ins剩余重试次数
    public static int ins_LoadCount2 = imax;//加载ins剩余重试次数

    /**
     * True while a load request for that slot is in flight; a create call made meanwhile re-posts
     * itself 5 seconds later instead of sending a second request.
     */
    private boolean isCreatingInsAds = false;
    private boolean isCreatingInsAds1 = false;
    private boolean isCreatingInsAds2 = false;

    private boolean isCreatingvideo = false;
    private boolean isCreatingvideo1 = false;
    private boolean isCreatingvideo2 = false;

    /**
     * Stores the Activity, starts SDK initialization and begins loading only the slot 0
     * interstitial and rewarded ad.
     */
    public  fishadmob(Activity mActivity){
        this.mActivity = mActivity;
 
        // The completion listener is empty and the loads below start without waiting for it.
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // Resets slot 0's list positions and static retry budgets, which a previous instance may
        // have used up.
        ins_ad_Index = imaxIndex;
        video_ad_Index = vmaxIndex;
        ins_LoadCount = imax;
        video_LoadCount = vmax;
        Create_Ins_ads();
        create_Video_Ads();
    }

    /**
     * Switches that let slots 1 and 2 take part; they are only ever set to true, by candyinsplay,
     * playvideo and playvideoEvent1.
     */
    boolean openads1 = false;
    boolean openads2 = false;
    boolean openadsins1 = false;
    boolean openadsins2 = false;

    /**
     * Counts calls to candyinsplay whether or not an ad was shown; more than 3 opens interstitial
     * slot 1 and more than 6 opens slot 2.
     */
    int playinscount = 0;

    /**
     * Counts rewards earned on any of the three rewarded slots; more than 3 opens rewarded slot 1
     * and more than 6 opens slot 2.
     */
    public int openads1count = 0;

    /**
     * Opens the mediation test suite and the SDK's ad inspector on the same Activity; the
     * inspector close callback ignores any error it is given.
     */
    public void admobtest(){
        MediationTestSuite.launch(mActivity);
        MobileAds.openAdInspector(mActivity, new OnAdInspectorClosedListener() {
            @Override
            public void onAdInspectorClosed(@Nullable AdInspectorError error) {
            }
        });

    }
   
    /**
     * Loads the slot 0 interstitial, returning at once if one is already held, and on failure
     * retries itself with the next lower list position until ins_LoadCount is spent.
     */
    public void Create_Ins_ads(){
        if (interstitialAdThis != null) {
            return;
        }
        // Check if an ad is currently being created
        if (isCreatingInsAds) {
            log("Create_Ins_ads ins_ad_Index= " + "等5秒再执行" + ins_ad_Index);
            Handler handler = new Handler(Looper.getMainLooper());
            // Retries on the main looper every 5 seconds until the in-flight load finishes; after
            // that the null check above ends the chain once an ad is held.
            handler.postDelayed(this::Create_Ins_ads, 5000);
            return;
        }
        // Set the flag to indicate that ad creation is starting
        isCreatingInsAds = true;

        log("Create_Ins_ads ins_ad_Index=" + ins_ad_Index);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Example: after a reset, ins_ad_Index is 2, so the first request uses the last id in
        // insarr.
        InterstitialAd.load(mActivity,insarr[ins_ad_Index], adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAdThis = interstitialAd;
                    log("onAdLoaded  ins 加载成功");
                    // Remembered so candyinsplay can prefer the slot whose ad came from the
                    // highest list position.
                    InsAdTHisIndex = ins_ad_Index;
                    isCreatingInsAds = false;
                    // The content callback is attached right at load time, so it is in place
                    // however the ad is later shown.
                    interstitialAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialAdThis = null;
                                    log("Create_Ins_ads The ad was dismissed.Create_Ins_ads 广告被关闭了");
                                    // The budget and list position go back to their start values
                                    // before the reload, so each shown ad gets a fresh set of up
                                    // to five load attempts.
                                    ins_LoadCount = imax;
                                    ins_ad_Index = imaxIndex;
                                    Create_Ins_ads();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(
                                        @NonNull AdError adError) {
                                    // No reload is started here; the next checkins or candyinsplay
                                    // call finds the slot empty and refills it.
                                    interstitialAdThis = null;
                                    log("Create_Ins_ads The ad failed to show.Create_Ins_ads 广告显示失败");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Cleared as soon as the ad appears, so a candyinsplay call
                                    // made while it is still on screen cannot show it a second
                                    // time.
                                    interstitialAdThis = null;
                                    log("Create_Ins_ads The ad was shown.\""+"Create_Ins_ads 广告已展示");
                                }
                            });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    isCreatingInsAds = false;
                    log("Create_Ins_ads onAdFailedToLoad  Create_Ins_ads 广告加载失败"+loadAdError.getMessage());
                    interstitialAdThis = null;
                    // Trace from a reset with count 4 and position 2: failures move to count 3 and
                    // position 1, then 2 and 0, then 1 and 0, then 0 and 0, and the fifth failure
                    // schedules nothing, so the positions tried are 2, 1, 0, 0, 0.
                    if(ins_LoadCount>0){
                        ins_LoadCount--;
                        // Position 0 is the lowest; once reached, the remaining retries keep using
                        // the first id.
                        if(ins_ad_Index>0){
                            ins_ad_Index--;
                        }

                        // The in-flight flag was cleared above, so an outside call during this
                        // 5-second gap starts a load at once and the scheduled retry then re-posts
                        // itself or returns.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Create_Ins_ads();
                            }
                        },5000);//延迟5秒，再调用一次方法
                    }

                }
            });
    }

    /**
     * Same load, wait and retry steps as Create_Ins_ads, applied to interstitial slot 1 with
     * insarr1 and its own position, budget and flag.
     */
    public void Create_Ins_ads1(){

        if (interstitialAdThis1 != null) {
            return;
        }

        // Check if an ad is currently being created
        if (isCreatingInsAds1) {
            log("Create_Ins_ads1 ins_ad_Index= " + "等5秒再执行" + ins_ad_Index1);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::Create_Ins_ads1, 5000);
            return;
        }
        // Set the flag to indicate that ad creation is starting
        isCreatingInsAds1 = true;


        log("Create_Ins_ads1 ins_ad_Index1="+ins_ad_Index1);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity,insarr1[ins_ad_Index1], adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAdThis1 = interstitialAd;
                    // The ad was loaded successfully. Now you can show the ad.
                    log("onAdLoaded 1 ins 加载成功");
                    InsAdTHisIndex1 = ins_ad_Index1;
                    isCreatingInsAds1 = false;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            interstitialAdThis1 = null;
                                            log("Create_Ins_ads1 The ad was dismissed.Create_Ins_ads1 广告被关闭了");
                                            // A dismissed slot 1 ad refills itself with a fresh
                                            // budget, even though candyinsplay only starts slot
                                            // 1's first load after openadsins1 is set.
                                            ins_LoadCount1 = imax;
                                            ins_ad_Index1 = imaxIndex;
                                            Create_Ins_ads1();
                                        }
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(
                                                @NonNull AdError adError) {
                                            interstitialAdThis1 = null;
                                            log("Create_Ins_ads The ad failed to show.Create_Ins_ads1 广告显示失败");
                                        }
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            interstitialAdThis1 = null;
                                            log("Create_Ins_ads The ad was shown.\""+"Create_Ins_ads1 广告已展示");
                                        }
                                    });
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    log("Create_Ins_ads onAdFailedToLoad  Create_Ins_ads 广告加载失败"+loadAdError.getMessage());
                    interstitialAdThis1 = null;
                    isCreatingInsAds1 = false;
                    if(ins_LoadCount1>0){
                        ins_LoadCount1--;
                        if(ins_ad_Index1>0){
                            ins_ad_Index1--;
                        }

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Create_Ins_ads1();
                            }
                        },5000);//延迟5秒，再调用一次方法
                    }

                }
            });
    }

    /**
     * Same load, wait and retry steps as Create_Ins_ads, applied to interstitial slot 2 with
     * insarr2 and its own position, budget and flag.
     */
    public void Create_Ins_ads2(){

        if (interstitialAdThis2 != null) {
            return;
        }

        // Check if an ad is currently being created
        if (isCreatingInsAds2) {
            log("Create_Ins_ads2 ins_ad_Index2= " + "等5秒再执行" + ins_ad_Index2);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::Create_Ins_ads2, 5000);
            return;
        }
        // Set the flag to indicate that ad creation is starting
        isCreatingInsAds2 = true;


        log("Create_Ins_ads2 ins_ad_Index2="+ins_ad_Index2);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity,insarr2[ins_ad_Index2], adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAdThis2 = interstitialAd;

                    // The ad was loaded successfully. Now you can show the ad.
                    log("onAdLoaded 2 ins 加载成功");
                    InsAdTHisIndex2 = ins_ad_Index2;
                    isCreatingInsAds2 = false;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAdThis2 = null;
                            log("Create_Ins_ads1 The ad was dismissed.Create_Ins_ads2 广告被关闭了");
                            ins_LoadCount2 = imax;
                            ins_ad_Index2 = imaxIndex;
                            Create_Ins_ads2();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                @NonNull AdError adError) {
                            interstitialAdThis2 = null;
                            log("Create_Ins_ads2 The ad failed to show.Create_Ins_ads2 广告显示失败");
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitialAdThis2 = null;
                            log("Create_Ins_ads2 The ad was shown.\""+"Create_Ins_ads2 广告已展示");
                        }
                    });

                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    log("Create_Ins_ads2 onAdFailedToLoad  Create_Ins_ads2 广告加载失败"+loadAdError.getMessage());
                    interstitialAdThis2 = null;
                    isCreatingInsAds2 = false;
                    if(ins_LoadCount2>0){
                        ins_LoadCount2--;
                        if(ins_ad_Index2>0){
                            ins_ad_Index2--;
                        }

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Create_Ins_ads2();
                            }
                        },5000);//延迟5秒，再调用一次方法
                    }

                }
            });
    }

    /**
     * Loads the slot 0 rewarded ad using the same wait and retry steps as the interstitial
     * loaders, but attaches no content callback here; playvideoEvent attaches it right before
     * showing.
     */
    public void create_Video_Ads(){

        // Any exception thrown while building or sending the request is caught and dropped, so the
        // method returns with no ad and no retry scheduled.
        try {
            if( rewardedAdTHis != null){
                return;
            }

            // Check if an ad is currently being created
            if (isCreatingvideo) {
                log("create_Video_Ads video_ad_Index= " + "加载等5秒再执行" + video_ad_Index);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(this::create_Video_Ads, 5000);
                return;
            }
            // Set the flag to indicate that ad creation is starting
            isCreatingvideo = true;

            log("create_Video_Ads  加载");
            AdRequest adRequest = new AdRequest.Builder().build();
            // Like the interstitial path, the first request after a reset uses list position 2,
            // the last id in videoarr.
            RewardedAd.load(mActivity, videoarr[video_ad_Index], adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isCreatingvideo = false;
                        log("create_Video_Ads onAdFailedToLoad  加载失败");
                        rewardedAdTHis = null;

                        // Same budget walk as the interstitial retry: positions 2, 1, 0, 0, 0 over
                        // five attempts when every load fails.
                        if(video_LoadCount>0){
                            video_LoadCount--;
                            if(video_ad_Index>0){
                                video_ad_Index--;
                            }

                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    create_Video_Ads();
                                }
                            },5000);//延迟5秒，再调用一次方法
                        }

                    }
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // This method is called when the ad is successfully loaded.
                        isCreatingvideo = false;
                        rewardedAdTHis = ad;
                        // Recorded for playvideo, which plays the slot with the highest recorded
                        // position first.
                        rewardedAdTHisIndex = video_ad_Index;
                        log("create_Video_Ads onAdLoaded 加载成功  video_ad_Index"+video_ad_Index);
                    }
                });
        } catch (Exception e) {

        }
    }

    /**
     * Same steps as create_Video_Ads for rewarded slot 1; its first load is scheduled by playvideo
     * once more than 3 rewards have been earned.
     */
    public void create_Video_Ads1(){

        try {
            if( rewardedAdTHis1 != null){
                    return;
            }

            // Check if an ad is currently being created
            if (isCreatingvideo1) {
                log("create_Video_Ads1 video_ad_Index1= " + "加载等5秒再执行" + video_ad_Index1);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(this::create_Video_Ads1, 5000);
                return;
            }
            // Set the flag to indicate that ad creation is starting
            isCreatingvideo1 = true;

            log("create_Video_Ads1  加载");
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(mActivity, videoarr1[video_ad_Index1], adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        log("create_Video_Ads1 onAdFailedToLoad  加载失败");
                        isCreatingvideo1 = false;
                        rewardedAdTHis1 = null;

                        if(video_LoadCount1>0){
                            video_LoadCount1--;
                            if(video_ad_Index1>0){
                                video_ad_Index1--;
                            }
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    create_Video_Ads1();
                                }
                            },5000);//延迟5秒，再调用一次方法
                        }
                    }
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // This method is called when the ad is successfully loaded.
                        isCreatingvideo1 = false;
                        rewardedAdTHis1 = ad;
                        rewardedAdTHisIndex1 = video_ad_Index1;
                        log("create_Video_Ads1 onAdLoaded 加载成功  video_ad_Index1"+video_ad_Index1);
                    }
                });
        } catch (Exception e) {
            
        }
    }

    /**
     * Same steps as create_Video_Ads for rewarded slot 2; its first load is scheduled by
     * playvideoEvent1 once more than 6 rewards have been earned.
     */
    public void create_Video_Ads2(){

        try {
            if( rewardedAdTHis2 != null){
                    return;
            }


            // Check if an ad is currently being created
            if (isCreatingvideo2) {
                log("create_Video_Ads2 video_ad_Index2= " + "加载等5秒再执行" + video_ad_Index2);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(this::create_Video_Ads2, 5000);
                return;
            }
            // Set the flag to indicate that ad creation is starting
            isCreatingvideo2 = true;

            log("create_Video_Ads2  加载");
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(mActivity, videoarr2[video_ad_Index2], adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        log("create_Video_Ads2 onAdFailedToLoad  加载失败");
                        isCreatingvideo2 = false;
                        rewardedAdTHis2 = null;

                        if(video_LoadCount2>0){
                            video_LoadCount2--;
                            if(video_ad_Index2>0){
                                video_ad_Index2--;
                            }

                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    create_Video_Ads2();
                                }
                            },5000);//延迟5秒，再调用一次方法
                        }
                    }
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // This method is called when the ad is successfully loaded.
                        isCreatingvideo2 = false;
                        rewardedAdTHis2 = ad;
                        rewardedAdTHisIndex2 = video_ad_Index2;
                        log("create_Video_Ads2 onAdLoaded 加载成功  video_ad_Index2"+video_ad_Index2);
                    }
                });
        } catch (Exception e) {
            
        }
    }

    /**
     * onResume, onPause and onDestroy pass the Activity lifecycle on to the banner view and do
     * nothing while adView is null.
     */
    public void onResume() {
        if(null!=adView){
             adView.resume();
        }
    }
    public void onPause() {
        if(null!=adView){
             adView.pause();
        }
    }
    public void onDestroy() {
        if(null!=adView){
            adView.destroy();
        }
    }

    /**
     * Static setter, so the listener applies to every instance and a later call replaces the
     * earlier listener.
     */
    public static void setOnADListener(zhuchenfishevent listener) {
        mMyADListener = listener;
    }

    /**
     * Returns true when at least one active interstitial slot holds a loaded ad, and starts a
     * fresh load for each active slot that is empty; those loads finish later and cannot change
     * the value returned by this call.
     */
    public boolean checkins() {
        //查看广告是否加载成功
        boolean insSuccss = false;
        if (interstitialAdThis == null) {
            insSuccss = false;
            log("candyinsplay  interstitialAdThis = null ");
            // The budget and list position are reset before loading, so a slot that gave up after
            // five failures tries again from the last id.
            ins_LoadCount = imax;
            ins_ad_Index = imaxIndex;
            Create_Ins_ads();
            
        }else {
            insSuccss =true;
        }

        // Slots 1 and 2 are checked only after candyinsplay has opened them.
        if(openadsins1){
            if (interstitialAdThis1 == null) {
                log("candyinsplay  interstitialAdThis1 = null ");
                ins_LoadCount1 = imax;
                ins_ad_Index1 = imaxIndex;
                Create_Ins_ads1();
                
            }else {
                insSuccss =true;
            }
        }

        if(openadsins2){
            if (interstitialAdThis2 == null) {
                log("candyinsplay  interstitialAdThis2 = null ");
                ins_LoadCount2 = imax;
                ins_ad_Index2 = imaxIndex;
                Create_Ins_ads2();
            }else {
                insSuccss =true;
            }
        }

        return insSuccss;
    }

    /**
     * Starts refills for empty active slots, counts the call, then posts a show to the UI thread;
     * it does not check first whether any ad is ready, and if every slot is empty nothing is
     * shown.
     */
    public void candyinsplay() {
        // ins广告播放逻辑，查看是否加载成功，播放
        log("candyinsplay  播放ins");
        if (interstitialAdThis == null) {
            log("candyinsplay  interstitialAdThis = null ");
            ins_LoadCount = imax;
            ins_ad_Index = imaxIndex;
            Create_Ins_ads();
            
        }
        if(openadsins1){
            if (interstitialAdThis1 == null) {
                log("candyinsplay  interstitialAdThis1 = null ");
                ins_LoadCount1 = imax;
                ins_ad_Index1 = imaxIndex;
                Create_Ins_ads1();
            }
        }
        if(openadsins2){
            if (interstitialAdThis2 == null) {
                log("candyinsplay  interstitialAdThis2 = null ");
                ins_LoadCount2 = imax;
                ins_ad_Index2 = imaxIndex;
                Create_Ins_ads2();
            }
        }

        // Counted before the show is posted and whether or not an ad is ready, so the thresholds
        // below are in calls, not in shown ads.
        playinscount++;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Picks the highest list position among the three slots; when positions tie, the
                // earlier slot wins. Example: slot 0 recorded 2 but is empty, slot 1 holds an ad
                // recorded at 1, slot 2 recorded 0: result is 2, slot 0 fails the null check, no
                // other slot matches 2, and the fallback shows slot 1.
                int result = Math.max(InsAdTHisIndex, Math.max(InsAdTHisIndex1, InsAdTHisIndex2));
                if(result == InsAdTHisIndex && interstitialAdThis!=null){
                    interstitialAdThis.show(mActivity);
                    log("play ins 1   播放ins广告");

                    // The fourth call, with playinscount at 4, that shows slot 0 sets openadsins1;
                    // if slot 1's load is not started here, the next checkins or candyinsplay call
                    // starts it.
                    if(!openadsins1 && playinscount > 3){
                        openadsins1 = true;
                        if(interstitialAdThis2 == null){
                            ins_LoadCount1 = imax;
                            ins_ad_Index1 = imaxIndex;
                            Create_Ins_ads1();
                        }
                    }

                    
                }else if(result == InsAdTHisIndex1 && interstitialAdThis1!=null){
                    interstitialAdThis1.show(mActivity);
                    log("play ins 2   播放ins广告");
                        // Slot 2 opens only through a slot 1 show, once more than 6 calls have
                        // been counted.
                        if(!openadsins2 && playinscount > 6){
                        openadsins2 = true;
                        ins_LoadCount2 = imax;
                        ins_ad_Index2 = imaxIndex;
                        Create_Ins_ads2();
                    }
                    
                }else if(result == InsAdTHisIndex2 && interstitialAdThis2!=null){
                    interstitialAdThis2.show(mActivity);
                    log("play ins 3   播放ins广告");
                }else{
                    // Reached when the preferred slot is empty; the first loaded slot in order 0,
                    // 1, 2 is shown.
                    if (interstitialAdThis != null) {
                        interstitialAdThis.show(mActivity);
                    } else if (interstitialAdThis1 != null) {
                        interstitialAdThis1.show(mActivity);
                    } else if (interstitialAdThis2 != null) {
                        interstitialAdThis2.show(mActivity);
                    }
                }
            }
        });

    }

    /**
     * Returns true when at least one active rewarded slot holds an ad; every active empty slot
     * gets a fresh budget and a new load. A slot whose ad is still on screen counts as ready,
     * because its field is cleared only on dismissal.
     */
    public boolean candybeecheckv(int curgame) {
        //查看广告是否加载成功
        boolean adSuccess = false;
        log("candybeecheckv ");
        if(rewardedAdTHis!=null){
            adSuccess = true;
            log("candybeecheckv = true 有广告");
        }else {
            log("rewardedAdTHis = null");
            // Resetting before loading gives a slot that gave up after five failures another full
            // set of attempts.
            video_ad_Index = vmaxIndex;
            video_LoadCount = vmax;
            create_Video_Ads();
        }

        if(openads1){
            if(rewardedAdTHis1!=null){
                adSuccess = true;
                log("rewardedAdTHis1 = true 有广告");
            }else {
                log("rewardedAdTHis1 = null");
                video_ad_Index1 = vmaxIndex;
                video_LoadCount1 = vmax;
                create_Video_Ads1();
            }
        }

        if(openads2){
            if(rewardedAdTHis2!=null){
                adSuccess = true;
                log("rewardedAdTHis2 = true 有广告");
            }else {
                log("rewardedAdTHis2 = null");
                video_ad_Index2 = vmaxIndex;
                video_LoadCount2 = vmax;
                create_Video_Ads2();
            }
        }
        return adSuccess;
    }


    /**
     * Opens rewarded slot 1 once more than 3 rewards have been earned, then plays the loaded slot
     * with the highest recorded list position, falling back to the first loaded slot in order 0,
     * 1, 2.
     */
    public void playvideo(){

        log("playvideo  播放video");

        // The slot 1 load is delayed by 5 seconds and the flag is set right away, so this block
        // runs at most once per instance.
        if(!openads1 && openads1count > 3){
            openads1 = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    create_Video_Ads1();
                }
            },5000);
        }

        // Example: recorded positions 1, 2 and 0 give result 2; slot 0 does not match, so slot 1
        // plays if it holds an ad, otherwise the fallback below is used.
        int result = Math.max(rewardedAdTHisIndex, Math.max(rewardedAdTHisIndex1, rewardedAdTHisIndex2));

        if(result == rewardedAdTHisIndex && rewardedAdTHis != null){
           playvideoEvent();
           return;
        }else if(result == rewardedAdTHisIndex1 && rewardedAdTHis1 != null){
           playvideoEvent1();
           return;
        }else if(result == rewardedAdTHisIndex2 && rewardedAdTHis2 != null){
           playvideoEvent2();
           return;
        }

        // Reached only when the slot holding the highest recorded position is empty; if no slot
        // holds an ad, nothing plays and no load is started.
        if (rewardedAdTHis != null) {
            playvideoEvent();
        } else if (rewardedAdTHis1 != null) {
            playvideoEvent1();
        } else if (rewardedAdTHis2 != null) {
            playvideoEvent2();
        }
    }

    /**
     * Shows the slot 0 rewarded ad on the UI thread, first attaching the callback that clears and
     * reloads the slot; it reads rewardedAdTHis without a null check, so callers go through
     * playvideo, which checks it.
     */
    public void playvideoEvent() {

        log("  playvideoEvent  播放 0 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Attached right before show because the rewarded load callback attaches none;
                // this is the only place that clears the slot after it is shown.
                rewardedAdTHis.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                log("  onAdShowedFullScreenContent rewardedAdTHis 广告展示全屏内容 " );
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                rewardedAdTHis = null;
                                log("  onAdFailedToShowFullScreenContent rewardedAdTHis 广告展示全屏内容失败" );
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                log("  onAdDismissedFullScreenContent rewardedAdTHis 广告全屏内容被关闭" );
                                // Refills slot 0 only after the ad closes, with a fresh budget, so
                                // the next load does not compete with the ad on screen.
                                rewardedAdTHis = null;
                                video_ad_Index = vmaxIndex;
                                video_LoadCount = vmax;
                                create_Video_Ads();
                            }
                        });
                rewardedAdTHis.show(
                        mActivity,
                        new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                log("  onUserEarnedReward  rewardedAdTHis  用户获得奖励 " );
                                // Resets the load position and budget when the reward is earned;
                                // dismissal resets them again before the reload.
                                video_ad_Index = vmaxIndex;
                                video_LoadCount = vmax;

                                log("  oceanfishads rewardedAdTHis 发奖");
                                // Every slot reports the same reward name to the shared static
                                // listener.
                                mMyADListener.adsreard("oceanfishads");
                                // Shared by all three slots, so rewards from any slot move toward
                                // opening slots 1 and 2.
                                openads1count++;
                            }
                        });
            }
        });

    }
    
    /**
     * Same show steps as playvideoEvent for slot 1, and also the only place that opens slot 2,
     * once more than 6 rewards have been earned, loading it 5 seconds later.
     */
    public void playvideoEvent1() {

        if(!openads2 && openads1count > 6){
            openads2 = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    create_Video_Ads2();
                }
            }, 5000);
        }

        log("  playvideoEvent  播放 1 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAdTHis1.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                log("  onAdShowedFullScreenContent rewardedAdTHis1 广告展示全屏内容 " );
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                rewardedAdTHis1 = null;
                                log("  onAdFailedToShowFullScreenContent rewardedAdTHis1 广告展示全屏内容失败" );
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                log("  onAdDismissedFullScreenContent rewardedAdTHis1 广告全屏内容被关闭" );
                                rewardedAdTHis1 = null;
                                video_ad_Index1 = vmaxIndex;
                                video_LoadCount1 = vmax;
                                create_Video_Ads1();
                            }
                        });
                rewardedAdTHis1.show(
                mActivity,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        log("  onUserEarnedReward  rewardedAdTHis1  用户获得奖励 " );
                        video_ad_Index1 = vmaxIndex;
                        video_LoadCount1 = vmax;
                        log("  oceanfishads rewardedAdTHis1 发奖");
                        mMyADListener.adsreard("oceanfishads");
                        openads1count++;
                    }
                });
            }
       });
    }

    /**
     * Same show steps as playvideoEvent for slot 2; rewards earned here still count toward
     * openads1count.
     */
    public void playvideoEvent2() {

        log("  playvideoEvent  播放 2 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAdTHis2.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                log("  onAdShowedFullScreenContent rewardedAdTHis2 广告展示全屏内容 " );
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                rewardedAdTHis2 = null;
                                log("  onAdFailedToShowFullScreenContent rewardedAdTHis2 广告展示全屏内容失败");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                log("  onAdDismissedFullScreenContent rewardedAdTHis2 广告全屏内容被关闭" );
                                rewardedAdTHis2 = null;
                                video_ad_Index2 = vmaxIndex;
                                video_LoadCount2 = vmax;
                                create_Video_Ads2();
                            }
                        });
                rewardedAdTHis2.show(
                mActivity,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        log("  onUserEarnedReward  rewardedAdTHis2  用户获得奖励 " );
                        video_ad_Index2 = vmaxIndex;
                        video_LoadCount2 = vmax;
                        log("  oceanfishads rewardedAdTHis2 发奖");
                        mMyADListener.adsreard("oceanfishads");
                        openads1count++;
                    }
                });
            } 
        });
    }

    /**
     * The body is empty, so none of the messages built across the class are output.
     */
    public void log(String msg){
    }
}
