// Stand-in for the Google Mobile Ads SDK's banner view: its lifecycle calls only.
package com.google.android.gms.ads;

public class AdView {

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
