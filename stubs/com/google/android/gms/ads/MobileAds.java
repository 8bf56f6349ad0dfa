// Stand-in for the Google Mobile Ads SDK: its initialization and the ad inspector, a screen that is
// not rebuilt (opening it prints a line, and it closes at once).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAd.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        System.out.println("Google Mobile Ads stand-in: ad inspector opened");
        StandInAd.post(() -> listener.onAdInspectorClosed(null));
    }
}
