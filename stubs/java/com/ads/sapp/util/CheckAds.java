// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): its
// ad gate. Ads are allowed (isShowAds is true); they simply never load in this build.
package com.ads.sapp.util;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class CheckAds {
    private static CheckAds instance;
    private List<String> listDevice = new ArrayList<>();
    private boolean enabled;

    public static synchronized CheckAds getInstance() {
        if (instance == null) {
            instance = new CheckAds();
        }
        return instance;
    }

    public void init(Context context, List<String> listDevice, boolean enabled) {
        this.listDevice = listDevice;
        this.enabled = enabled;
    }

    public boolean isShowAds(Context context) {
        return true;
    }

    /** Marks a shown native ad with its placement; no ad is ever shown here, so it does nothing. */
    public static void checkAds(NativeAdView adView, String type) {
    }
}
