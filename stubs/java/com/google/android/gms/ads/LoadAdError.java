// Stand-in for the Google Mobile Ads SDK type (com.google.android.gms.ads; not served by any
// public registry): the error an ad load reports. The stand-in ad loaders report it for every load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
