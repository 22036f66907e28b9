// Stand-in for the Google Mobile Ads SDK type (com.google.android.gms.ads; not served by any
// public registry): the reward a rewarded ad grants. The stand-in never grants one.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
