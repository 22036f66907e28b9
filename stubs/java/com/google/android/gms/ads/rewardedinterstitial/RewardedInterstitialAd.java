// Stand-in for the Google Mobile Ads SDK type (com.google.android.gms.ads; not served by any
// public registry): a loaded rewarded interstitial. The stand-in loads none.
package com.google.android.gms.ads.rewardedinterstitial;

public class RewardedInterstitialAd {
}
