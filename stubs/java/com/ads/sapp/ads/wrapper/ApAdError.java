// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): the
// error its interstitial helpers report.
package com.ads.sapp.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError(" + message + ")";
    }
}
