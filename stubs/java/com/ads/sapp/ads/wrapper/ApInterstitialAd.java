// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): the
// holder of an interstitial ad. The stand-in loads no ad, so a holder is never ready to show.
package com.ads.sapp.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
