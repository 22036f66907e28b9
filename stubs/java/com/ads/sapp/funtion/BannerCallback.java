// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): the
// callback of the splash banner check. The app overrides the methods it needs.
package com.ads.sapp.funtion;

public class BannerCallback {
    public void onCheckComplete() {
    }
}
