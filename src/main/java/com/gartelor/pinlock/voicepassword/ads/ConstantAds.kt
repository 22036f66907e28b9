/*
 * Top-level helpers that fetch ad unit ids from a remote API into the ConstantIdAds lists, then
 * load or show native, banner, collapsible banner, interstitial, splash and app-open ads through
 * the ad library. Each loader first checks for a network connection, a non-empty id list and a
 * remote flag. If any check fails, it hides the target view or runs the continuation at once, so a
 * screen never waits on an ad that cannot come. The lists the loaders receive are filled by
 * callApi, so loaders given those lists only have ids once callApi has finished.
 */
package com.gartelor.pinlock.voicepassword.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.sapp.admob.Admob
import com.ads.sapp.admob.AppOpenManager
import com.ads.sapp.ads.CommonAd
import com.ads.sapp.ads.CommonAdCallback
import com.ads.sapp.ads.wrapper.ApAdError
import com.ads.sapp.ads.wrapper.ApInterstitialAd
import com.ads.sapp.funtion.AdCallback
import com.ads.sapp.funtion.BannerCallback
import com.ads.sapp.util.CheckAds
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Random

/**
 * Writes each ConstantIdAds list to logcat at error level under the call_api tag, once callApi has
 * filled them.
 */
fun logListAds() {
    Log.e(TAG, "banner_splash: ${ConstantIdAds.banner_splash}")
    Log.e(TAG, "open_splash: ${ConstantIdAds.open_splash}")
    Log.e(TAG, "inter_splash: ${ConstantIdAds.inter_splash}")
    Log.e(TAG, "native_language: ${ConstantIdAds.native_language}")
    Log.e(TAG, "native_per: ${ConstantIdAds.native_per}")
    Log.e(TAG, "native_intro: ${ConstantIdAds.native_intro}")
    Log.e(TAG, "native_intro_fullscreen: ${ConstantIdAds.native_intro_fullscreen}")
    Log.e(TAG, "inter_intro: ${ConstantIdAds.inter_intro}")
    Log.e(TAG, "native_home: ${ConstantIdAds.native_home}")
    Log.e(TAG, "inter_back: ${ConstantIdAds.inter_back}")
    Log.e(TAG, "collapse_all: ${ConstantIdAds.collapse_all}")
    Log.e(TAG, "inter_home: ${ConstantIdAds.inter_home}")
    Log.e(TAG, "native_parttern: ${ConstantIdAds.native_parttern}")
    Log.e(TAG, "native_locktype: ${ConstantIdAds.native_locktype}")
    Log.e(TAG, "native_success: ${ConstantIdAds.native_success}")
    Log.e(TAG, "reward_theme: ${ConstantIdAds.reward_theme}")
    Log.e(TAG, "native_preview: ${ConstantIdAds.native_preview}")
    Log.e(TAG, "native_wallpaper: ${ConstantIdAds.native_wallpaper}")
}

private const val TAG = "call_api"

/**
 * onCallAdsDone fires after a non-empty response has been sorted into the lists. onCallAdsFail
 * fires when there is no network, the request throws while being queued, the transport fails, or
 * the body is null or empty.
 */
fun callApi(activity: Activity, callback: CallApiCallback) {
    if (IsNetWork.haveNetworkConnectionUMP(activity)) {
        try {
            ApiService.apiService.callAdsSplash().enqueue(object : Callback<List<AdsModel>> {
                override fun onResponse(
                    call: Call<List<AdsModel>>,
                    response: Response<List<AdsModel>>
                ) {
                    // An HTTP success that carries an empty list still counts as a failure, so
                    // screens take their no-ad path.
                    if (response.body() != null && response.body()!!.isNotEmpty()) {
                        for (ads in response.body()!!) {
                            // Each entry's name picks the list its id is added to, and unknown
                            // names are skipped. The lists are only ever added to, never cleared,
                            // so calling callApi twice with two banner_splash entries leaves four
                            // ids in banner_splash.
                            when (ads.name.toString()) {
                                "banner_splash" -> {
                                    ConstantIdAds.banner_splash.add(ads.ads_id.toString())
                                }

                                "open_splash" -> {
                                    ConstantIdAds.open_splash.add(ads.ads_id.toString())
                                }

                                "inter_splash" -> {
                                    ConstantIdAds.inter_splash.add(ads.ads_id.toString())
                                }

                                "native_language" -> {
                                    ConstantIdAds.native_language.add(ads.ads_id.toString())
                                }

                                "native_per" -> {
                                    ConstantIdAds.native_per.add(ads.ads_id.toString())
                                }

                                "native_intro" -> {
                                    ConstantIdAds.native_intro.add(ads.ads_id.toString())
                                }

                                "native_intro_fullscreen" -> {
                                    ConstantIdAds.native_intro_fullscreen.add(ads.ads_id.toString())
                                }

                                "inter_intro" -> {
                                    ConstantIdAds.inter_intro.add(ads.ads_id.toString())
                                }

                                "native_home" -> {
                                    ConstantIdAds.native_home.add(ads.ads_id.toString())
                                }

                                "inter_back" -> {
                                    ConstantIdAds.inter_back.add(ads.ads_id.toString())
                                }

                                "collapse_all" -> {
                                    ConstantIdAds.collapse_all.add(ads.ads_id.toString())
                                }

                                "inter_home" -> {
                                    ConstantIdAds.inter_home.add(ads.ads_id.toString())
                                }

                                "native_parttern" -> {
                                    ConstantIdAds.native_parttern.add(ads.ads_id.toString())
                                }

                                "native_locktype" -> {
                                    ConstantIdAds.native_locktype.add(ads.ads_id.toString())
                                }

                                "native_success" -> {
                                    ConstantIdAds.native_success.add(ads.ads_id.toString())
                                }

                                "reward_theme" -> {
                                    ConstantIdAds.reward_theme.add(ads.ads_id.toString())
                                }

                                "native_preview" -> {
                                    ConstantIdAds.native_preview.add(ads.ads_id.toString())
                                }

                                "native_wallpaper" -> {
                                    ConstantIdAds.native_wallpaper.add(ads.ads_id.toString())
                                }

                                "drive_id_test" -> {
                                    // drive_id_test ids go to listDriveID, which logListAds does
                                    // not print.
                                    ConstantIdAds.listDriveID.add(ads.ads_id.toString())
                                }
                            }
                        }
                        logListAds()
                        callback.onCallAdsDone()
                    } else {
                        callback.onCallAdsFail()
                    }
                }

                override fun onFailure(call: Call<List<AdsModel>>, t: Throwable) {
                    callback.onCallAdsFail()
                }

            })
        } catch (ex: Exception) {
            callback.onCallAdsFail()
        }
    } else {
        callback.onCallAdsFail()
    }
}

/**
 * Loads one native ad from listAds. On success it inflates layoutAds, whose root must be a
 * NativeAdView or the cast throws, then fills it from the ad and passes it to callback. On any
 * failure the container is hidden: gone when isRemoveView is true, so the layout collapses, or
 * invisible otherwise, so its space is kept.
 */
fun loadNative(
    activity: Activity,
    view: ViewGroup,
    listAds: ArrayList<String>,
    remote: Boolean,
    layoutAds: Int,
    isRemoveView: Boolean,
    callback: (NativeAdView) -> Unit
) {
    try {
        if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size > 0 && remote) {
            Admob.getInstance().loadNativeAd(activity, listAds, object : AdCallback() {

                @SuppressLint("InflateParams")
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                    val adView = LayoutInflater.from(activity)
                        .inflate(layoutAds, null) as NativeAdView

                    // The container is cleared first, so a placeholder or an earlier ad view is
                    // replaced and not stacked under the new one.
                    view.removeAllViews()
                    view.addView(adView)
                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                    callback(adView)
                }

                override fun onAdFailedToLoad(i: LoadAdError?) {
                    if (isRemoveView) {
                        view.gone()
                    } else {
                        view.inVisible()
                    }
                }
            })
        } else {
            if (isRemoveView) {
                view.gone()
            } else {
                view.inVisible()
            }
        }
    } catch (ex: Exception) {
        if (isRemoveView) {
            view.gone()
        } else {
            view.inVisible()
        }
    }
}


/**
 * Starts a banner load through loadBannerFloor with the whole id list and shows view at once,
 * without waiting for the result. If any check fails, view is set to gone.
 */
fun loadBanner(
    activity: Activity,
    view: View,
    listAds: ArrayList<String>,
    remote: Boolean
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size != 0 && remote) {
        Admob.getInstance().loadBannerFloor(activity, listAds)
        view.visible()
    } else {
        view.gone()
    }
}

/**
 * Same checks as loadBanner, but requests a collapsible banner with the "bottom" argument.
 */
fun loadBannerCollapse(
    activity: Activity,
    view: View,
    listAds: ArrayList<String>,
    remote: Boolean
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size != 0 && remote) {
        Admob.getInstance().loadCollapsibleBannerFloor(activity, listAds, "bottom")
        view.visible()
    } else {
        view.gone()
    }
}

/**
 * A new interstitial is requested only when mInter is null, so a caller already holding an ad does
 * not load a second one. The object from getInterstitialAds goes straight to callback. If any
 * check fails, callback is never called.
 */
fun loadInter(
    activity: Activity,
    mInter: ApInterstitialAd? = null,
    listAds: ArrayList<String>,
    remote: Boolean,
    callback: (ApInterstitialAd) -> Unit
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity)
        && mInter == null && listAds.size > 0 && remote
    ) {
        callback(CommonAd.getInstance().getInterstitialAds(activity, listAds))
    }

}

/**
 * If the ad is force-shown, the flow continues through adsCallback. In every other case callback
 * runs at once: no network, no ids, remote off, a ConstantRemote time check failing, mInter null,
 * or an exception from the show call. Callers must resume their navigation on both paths.
 */
fun showInter(
    activity: Activity,
    mInter: ApInterstitialAd? = null,
    listAds: ArrayList<String>,
    remote: Boolean,
    adsCallback: CommonAdCallback,
    callback: () -> Unit
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size > 0 && remote) {
        if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
            try {
                if (mInter != null) {
                    CommonAd.getInstance()
                        .forceShowInterstitial(activity, mInter, adsCallback, true)
                } else {
                    callback()
                }
            } catch (ex: Exception) {
                callback()
            }
        } else {
            callback()
        }
    } else {
        callback()
    }
}

/**
 * Hands control back through callback when the splash interstitial closes, fails to load or fails
 * to show; any other event runs only the base CommonAdCallback behaviour. If a check fails
 * beforehand, callback runs at once.
 */
fun showAppInterSplash(
    activity: Activity,
    listAds: ArrayList<String>,
    remoteConfig: Boolean,
    callback: () -> Unit
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size > 0 && remoteConfig) {
        CommonAd.getInstance()
            .loadSplashInterstitialAdsCheck(
                activity,
                listAds,
                15000,
                3500,
                object : CommonAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        callback()
                    }

                    override fun onAdFailedToLoad(i: ApAdError?) {
                        super.onAdFailedToLoad(i)
                        callback()
                    }

                    override fun onAdFailedToShow(i: ApAdError?) {
                        super.onAdFailedToShow(i)
                        callback()
                    }
                }

            )
    } else {
        callback()
    }
}

/**
 * When ads are allowed, view is shown and callback waits for the banner's onCheckComplete.
 * Otherwise view is set to gone, CheckAds is still initialised with listDevice, and callback runs
 * on the main thread after a fixed 1500 ms, so the splash keeps a pause even without a banner.
 */
fun loadBannerSplash(
    activity: Activity,
    view: View,
    listAds: ArrayList<String>,
    listDevice: ArrayList<String>,
    remoteConfig: Boolean,
    callback: () -> Unit
) {
    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.isNotEmpty() && remoteConfig) {
        view.visible()
        Admob.getInstance().loadBannerSplash(
            activity,
            listAds,
            listDevice,
            object : BannerCallback() {
                override fun onCheckComplete() {
                    super.onCheckComplete()
                    callback()
                }
            },
            2000
        )
    } else {
        view.gone()
        CheckAds.getInstance().init(activity, listDevice, true)
        Handler(Looper.getMainLooper()).postDelayed({
            callback()
        }, 1500)
    }
}

/**
 * Percentage gate: Random().nextInt(99) + 1 gives 1 to 99, and the result is true when the first
 * string, read as an integer, is at least that roll. With "30" it is true for rolls 1 to 30, 30
 * times in 99. A value of "99" or more is always true, and "0" or less is never true. An empty
 * list or a non-numeric string throws, the exception is swallowed, and the default true is
 * returned.
 */
fun isShowAppOpenOrInter(remoteConfig: ArrayList<String>): Boolean {
    var isShowAppOpenOrInter = true
    try {
        isShowAppOpenOrInter = remoteConfig[0].toInt() >= Random().nextInt(99) + 1
    } catch (ignored: Exception) {
    }
    return isShowAppOpenOrInter
}

/**
 * callback runs when the library calls onNextAction, or at once when the network, the ids or
 * remoteConfig rule the ad out.
 */
fun showAppOpenSplash(
    activity: Activity,
    listAds: ArrayList<String>,
    remoteConfig: Boolean,
    callback: () -> Unit
) {

    if (IsNetWork.haveNetworkConnectionUMP(activity) && listAds.size > 0 && remoteConfig) {
        AppOpenManager.getInstance()
            .loadOpenAppAdSplashFloorCheck(activity, listAds, true, object : AdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    callback()
                }
            })
    } else {
        callback()
    }
}
