// Stand-in for the AppLovin MAX SDK: the configuration handed on when initialization completes.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
