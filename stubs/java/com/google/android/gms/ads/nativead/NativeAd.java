// Stand-in for the Google Mobile Ads SDK type (com.google.android.gms.ads; not served by any
// public registry): a loaded native ad. The stand-in loads none, so no instance is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
