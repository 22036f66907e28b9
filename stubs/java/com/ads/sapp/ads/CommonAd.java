// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): its
// interstitial helpers. No interstitial loads: a returned ad is never ready, a forced show goes
// straight to "next action", and the splash interstitial reports a load failure, each on the main
// looper.
package com.ads.sapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.config.AdsConfig;

import java.util.List;

public class CommonAd {
    private static CommonAd instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdsConfig adsConfig;

    public static synchronized CommonAd getInstance() {
        if (instance == null) {
            instance = new CommonAd();
        }
        return instance;
    }

    public void init(Application application, AdsConfig adsConfig, boolean enableDebug) {
        this.adsConfig = adsConfig;
    }

    public ApInterstitialAd getInterstitialAds(Context context, List<String> listId) {
        return new ApInterstitialAd();
    }

    public void forceShowInterstitial(Activity activity, ApInterstitialAd interstitialAd,
                                      CommonAdCallback callback, boolean shouldReloadAds) {
        mainHandler.post(callback::onNextAction);
    }

    public void loadSplashInterstitialAdsCheck(Activity activity, List<String> listId, long timeOut,
                                               long timeDelay, CommonAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(
                new ApAdError("No ad: this build has an ad stand-in that loads no ads")));
    }
}
