// Stand-in for the Google Mobile Ads SDK: an ad inspector error (the stand-in's inspector gives none).
package com.google.android.gms.ads;

public final class AdInspectorError {
}
