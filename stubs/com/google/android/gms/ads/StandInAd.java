// Stand-in for the Google Mobile Ads SDK (not rebuilt: ad services are out of reach here). The part
// that its full-screen ads share: a load that fills unless the system property ads.nofill lists the
// ad unit ("*": every unit), and a show that works once. Every callback is posted to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public abstract class StandInAd {

    final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Posts the load result: the ad, or a no-fill error where ads.nofill lists the unit. */
    protected static <AdT extends StandInAd> void load(AdT ad, AdLoadCallback<AdT> loadCallback) {
        post(() -> {
            List<String> noFill = Arrays.asList(System.getProperty("ads.nofill", "").split(","));
            if (noFill.contains("*") || noFill.contains(ad.adUnitId)) {
                System.out.println("Google Mobile Ads stand-in: no fill for " + ad.adUnitId);
                loadCallback.onAdFailedToLoad(new LoadAdError("No fill: " + ad.adUnitId + " is listed in ads.nofill"));
            } else {
                System.out.println("Google Mobile Ads stand-in: loaded " + ad.adUnitId);
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad once: showed, then the reward if any, then dismissed on a later turn. */
    protected void present(Runnable reward) {
        post(() -> {
            if (shown) {
                System.out.println("Google Mobile Ads stand-in: " + adUnitId + " was shown already");
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
                return;
            }
            shown = true;
            System.out.println("Google Mobile Ads stand-in: showing " + adUnitId);
            callback.onAdShowedFullScreenContent();
            if (reward != null) {
                reward.run();
            }
            post(callback::onAdDismissedFullScreenContent);
        });
    }
}
