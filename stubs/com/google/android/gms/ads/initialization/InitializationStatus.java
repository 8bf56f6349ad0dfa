// Stand-in for the Google Mobile Ads SDK: the state handed on when initialization completes.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
