// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): its AdMob
// loader. No ad is ever loaded: each load reports failure (or completion) to the caller's
// callback on the main looper, so the app's flows go on as they do when a real load fails.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;

public class Admob {
    private static Admob instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int numToShowAds;
    private boolean openActivityAfterShowInterAds;
    private boolean disableAdResumeWhenClickAds;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setNumToShowAds(int numToShowAds) {
        this.numToShowAds = numToShowAds;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public boolean isDisableAdResumeWhenClickAds() {
        return disableAdResumeWhenClickAds;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }

    public void loadNativeAd(Context context, List<String> listId, AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(noFill()));
    }

    /** No ad is loaded, so there are no assets to bind and the view is left as inflated. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    /** No banner loads; the banner container stays empty. */
    public void loadBannerFloor(Activity activity, List<String> listId) {
    }

    /** No banner loads; the banner container stays empty. */
    public void loadCollapsibleBannerFloor(Activity activity, List<String> listId, String gravity) {
    }

    public void loadBannerSplash(Activity activity, List<String> listId, List<String> listDevice,
                                 BannerCallback callback, int timeout) {
        mainHandler.post(callback::onCheckComplete);
    }

    public void getRewardInterstitial(Activity activity, String id, AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(noFill()));
    }

    public void showRewardInterstitial(Activity activity, RewardedInterstitialAd rewardedInterstitialAd,
                                       RewardCallback callback) {
        mainHandler.post(() -> callback.onRewardedAdFailedToShow(0));
    }

    private static LoadAdError noFill() {
        return new LoadAdError(3, "No ad: this build has an ad stand-in that loads no ads");
    }
}
