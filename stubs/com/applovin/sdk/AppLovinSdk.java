// Stand-in for the AppLovin MAX SDK (not rebuilt: ad services are out of reach here): one instance a
// context, an initialization that calls back on the main looper, and the mediation debugger, a screen
// that is not rebuilt (opening it prints a line).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppLovinSdk {

    private static final Map<Context, AppLovinSdk> INSTANCES = new WeakHashMap<>();

    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context, key -> new AppLovinSdk());
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void showMediationDebugger() {
        System.out.println("AppLovin MAX stand-in: mediation debugger opened");
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        String provider = getInstance(context).mediationProvider;
        new Handler(Looper.getMainLooper()).post(() -> {
            System.out.println("AppLovin MAX stand-in: initialized, mediation provider " + provider);
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
