/*
 * A screen that shows a banner, lets the user toggle a date-and-time setting and opens the
 * wallpaper screen. The toggle's state lives in the isDateTime field and is mirrored in shared
 * preferences under "KEY_DATE_TIME". initView reads the stored value and draws the switch, and
 * each tap updates the field, the switch and the stored value together.
 */
package com.gartelor.pinlock.voicepassword.ui.customization

import android.view.LayoutInflater
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityCustomizationBinding
import com.gartelor.pinlock.voicepassword.ui.wallpaper.WallpaperActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import android.widget.RelativeLayout

class CustomizationActivity :
    BaseActivity<ActivityCustomizationBinding>(ActivityCustomizationBinding::inflate) {
    override fun initView() {
        super.initView()
        loadCollapseAll(binding.rlBanner)
        EventTracking.logEvent(this, "customize_view")
        // The saved value is read before the switch is drawn, so the screen opens in the stored
        // state, which is false if the key is absent.
        isDateTime = SharedPreUtils.getInstance().getBoolean("KEY_DATE_TIME", false)
        setUISwitch(binding.ivDateTime, isDateTime)
    }

    override fun reloadAds() {
        super.reloadAds()
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            // The banner is rebuilt only when the ad id is non-empty and the remote flag is on;
            // otherwise the current container content is left in place.
            if (ConstantIdAds.collapse_all.isNotEmpty() && ConstantRemote.collapse_all) {
                // Replace the banner container content with a fresh banner layout
                binding.rlBanner.removeAllViews()
                val bannerAdView = LayoutInflater.from(this)
                    .inflate(com.ads.sapp.R.layout.layout_banner_control, null, false) as RelativeLayout
                binding.rlBanner.addView(bannerAdView)
                loadCollapseAll(binding.rlBanner)
            }
        }
    }

    private var isDateTime = false

    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            onBack()
        }
        binding.ivDateTime.tap {
            EventTracking.logEvent(this, "customize_date_time_click")
            // A tap when the value is true redraws the switch as false and stores false, which the
            // next initView reads back.
            isDateTime = !isDateTime
            setUISwitch(binding.ivDateTime, isDateTime)
            SharedPreUtils.getInstance().setBoolean("KEY_DATE_TIME", isDateTime)
        }
        binding.btnWallpaper.tap {
            EventTracking.logEvent(this, "customize_wallpaper_click")
            startNextActivity(WallpaperActivity::class.java, null)
        }
    }
}
