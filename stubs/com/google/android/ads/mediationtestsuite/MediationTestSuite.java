// Stand-in for the AdMob Mediation Test Suite, a screen that is not rebuilt: launching it prints a line.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;

public final class MediationTestSuite {

    private MediationTestSuite() {
    }

    public static void launch(Context context) {
        System.out.println("Mediation Test Suite stand-in: opened");
    }
}
