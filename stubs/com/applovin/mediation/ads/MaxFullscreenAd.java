// Stand-in for the AppLovin MAX SDK: what its interstitial and rewarded ads share. A load fills unless
// the system property ads.nofill lists the ad unit ("*": every unit); a filled ad is ready until it is
// shown once. Every callback is posted to the main looper; hidden comes on a later turn than displayed.
// A destroyed ad calls back no more.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Arrays;
import java.util.List;

abstract class MaxFullscreenAd {

    private final String adUnitId;
    private boolean ready;
    private boolean destroyed;
    MaxAdListener listener;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                task.run();
            }
        });
    }

    public void loadAd() {
        post(() -> {
            List<String> noFill = Arrays.asList(System.getProperty("ads.nofill", "").split(","));
            if (noFill.contains("*") || noFill.contains(adUnitId)) {
                System.out.println("AppLovin MAX stand-in: no fill for " + adUnitId);
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill: " + adUnitId + " is listed in ads.nofill"));
            } else {
                ready = true;
                System.out.println("AppLovin MAX stand-in: loaded " + adUnitId);
                listener.onAdLoaded(new MaxAd(adUnitId));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        post(() -> {
            MaxAd ad = new MaxAd(adUnitId);
            if (!ready) {
                System.out.println("AppLovin MAX stand-in: " + adUnitId + " is not ready to show");
                listener.onAdDisplayFailed(ad, new MaxError("No ad is ready for " + adUnitId));
                return;
            }
            ready = false;
            System.out.println("AppLovin MAX stand-in: showing " + adUnitId);
            listener.onAdDisplayed(ad);
            reward(ad);
            post(() -> listener.onAdHidden(ad));
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    /** What a shown ad gives besides being displayed and hidden. */
    void reward(MaxAd ad) {
    }
}
