// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): its
// app-open ad manager. No app-open ad loads; the splash check goes straight to "next action".
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final List<Class<?>> disabledAppResumeList = new ArrayList<>();
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppResumeList.add(activityClass);
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void loadOpenAppAdSplashFloorCheck(Activity activity, List<String> listId,
                                              boolean isShowAds, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onNextAction);
    }
}
