// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): its
// consent manager. There is no consent form or consent server here: gathering completes at once
// (on the main looper) with consent given, after which ads may be requested.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoogleMobileAdsConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(boolean consentGathered);
    }

    private static GoogleMobileAdsConsentManager instance;
    private static boolean consentGiven;
    private boolean tagForUnderAge;

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    public void setSetTagForUnderAge(boolean tagForUnderAge) {
        this.tagForUnderAge = tagForUnderAge;
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentGiven = true;
            listener.consentGatheringComplete(true);
        });
    }

    public boolean canRequestAds() {
        return consentGiven;
    }

    public static boolean getConsentResult(Context context) {
        return consentGiven;
    }
}
