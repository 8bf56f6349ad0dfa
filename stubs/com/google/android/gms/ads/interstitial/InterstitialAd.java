// Stand-in for the Google Mobile Ads SDK: an interstitial ad, loaded and shown as StandInAd says.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public final class InterstitialAd extends StandInAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        load(new InterstitialAd(adUnitId), loadCallback);
    }

    public void show(Activity activity) {
        present(null);
    }
}
