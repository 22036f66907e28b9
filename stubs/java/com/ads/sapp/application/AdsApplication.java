// Stand-in for the ad SDK com.ads.sapp (not served by any public registry): the
// Application base class that holds the ad set-up (a) and the test device ids (b).
package com.ads.sapp.application;

import android.app.Application;

import com.ads.sapp.config.AdsConfig;

import java.util.ArrayList;
import java.util.List;

public class AdsApplication extends Application {
    protected AdsConfig a = new AdsConfig();
    protected List<String> b = new ArrayList<>();
}
