// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): the
// holder of a rewarded interstitial. It is ready once it holds an ad; the stand-in loads none.
package com.ads.sapp.ads.wrapper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class ApRewardAd {
    private RewardedInterstitialAd admobRewardInter;

    public void setAdmobReward(RewardedInterstitialAd rewardedInterstitialAd) {
        admobRewardInter = rewardedInterstitialAd;
    }

    public RewardedInterstitialAd getAdmobRewardInter() {
        return admobRewardInter;
    }

    public boolean isReady() {
        return admobRewardInter != null;
    }
}
