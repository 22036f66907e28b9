/*
 * Pulls ad switches and timing values from Firebase Remote Config and keeps them in public static
 * fields that other code reads. initRemoteConfig clears the active values and waits two seconds.
 * It then applies settings and defaults, fetches and activates, and hands the result to the
 * caller's listener. The getters read single keys from the same shared instance. The two interval
 * checks compare the current time against timestamps stored in TimeIntervalUtils.
 */
package com.gartelor.pinlock.voicepassword.ads;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.gartelor.pinlock.voicepassword.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstantRemote {
    public static boolean native_per = true;
    public static boolean native_lang = true;
    public static boolean appopen_resume = true;
    public static boolean open_splash = true;
    public static boolean banner_splash = true;
    public static boolean inter_splash = true;
    /**
     * Default two-item list; a remote value of "30_70" read through getRemoteConfigOpenSplash
     * yields this same list.
     */
    public static ArrayList<String> rate_aoa_inter_splash = new ArrayList<>(Arrays.asList("30", "70"));
    public static boolean native_intro = true;
    public static boolean native_intro_fullscreen = true;
    public static boolean inter_intro = false;
    public static boolean native_home = true;
    public static boolean collapse_all = true;
    public static boolean inter_back = false;
    public static boolean inter_home = true;
    public static boolean native_pattern = true;
    public static boolean native_locktype = true;
    public static boolean native_success = true;
    public static boolean native_preview = true;
    public static boolean reward_theme = true;
    public static boolean native_wallpaper = true;
    /**
     * Both intervals are in seconds; the checks below multiply them by 1000 to compare against
     * milliseconds.
     */
    public static Long interval_interstitial_from_start = 15L;
    public static Long interval_between_interstitial = 20L;

    public static boolean getRemoteConfigBoolean(String paramName) {
        return FirebaseRemoteConfig.getInstance().getBoolean(paramName);
    }

    public static long getRemoteConfigLong(String paramName) {
        return FirebaseRemoteConfig.getInstance().getLong(paramName);
    }

    public static ArrayList<String> getRemoteConfigOpenSplash(String paramName) {
        // Splits on underscore; an empty remote value still yields a one-element list holding an
        // empty string, never an empty list.
        String[] splitValue = FirebaseRemoteConfig.getInstance().getString(paramName).split("_");
        return new ArrayList<>(Arrays.asList(splitValue));
    }

    public static ArrayList<String> getRemoteConfigString(String paramName) {
        // Splits on commas with no trimming, so a value of "a, b" yields "a" and " b".
        String[] splitValue = FirebaseRemoteConfig.getInstance().getString(paramName).split(",");
        return new ArrayList<String>(Arrays.asList(splitValue));
    }

    public static void initRemoteConfig(OnCompleteListener onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // reset clears activated and fetched values before the new fetch starts.
        mFirebaseRemoteConfig.reset();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the body runs 2000 ms later.
        new Handler().postDelayed(() -> {
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(onCompleteListener);
        }, 2000);
    }

    public static boolean isTimeShowInterFromBetween() {
        // Example: with the 20-second default and a stored time of 0, the gap is the whole epoch
        // time, far above 20000 ms, so the first check passes; after
        // setTimeShowInterFromBetween(now), it passes again only once 20000 ms have elapsed.
        return System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromBetween() >= interval_between_interstitial * 1000;
    }

    public static boolean isTimeShowInterFromStart() {
        return System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromStart() >= interval_interstitial_from_start * 1000;
    }
}
