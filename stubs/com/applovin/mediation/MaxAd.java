// Stand-in for the AppLovin MAX SDK: the ad that a callback is about.
package com.applovin.mediation;

public final class MaxAd {

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
