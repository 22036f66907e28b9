// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): what a
// shown rewarded ad reports. The stand-in shows none, so only onRewardedAdFailedToShow is called.
package com.ads.sapp.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onRewardedAdClosed();

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdClicked();

    void onRewardedAdFailedToShow(int codeError);
}
