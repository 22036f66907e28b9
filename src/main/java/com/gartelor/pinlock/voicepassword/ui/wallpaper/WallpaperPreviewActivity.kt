/*
 * Shows the wallpaper picked elsewhere behind a mock lock-screen clock, with a native ad slot, and
 * lets the user apply it. getData reads the image path from the intent and loads it with Glide;
 * the apply tap saves that same path under "PATH_WALLPAPER", returns RESULT_OK, opens
 * SuccessActivity with from=wall and closes this screen.
 */
package com.gartelor.pinlock.voicepassword.ui.wallpaper

import android.app.Activity
import android.os.Bundle
import com.ads.sapp.util.CheckAds
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityWallpaperPreviewBinding
import com.gartelor.pinlock.voicepassword.ui.success.SuccessActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import java.text.SimpleDateFormat

class WallpaperPreviewActivity : BaseActivity<ActivityWallpaperPreviewBinding>(ActivityWallpaperPreviewBinding::inflate) {
    private var path = ""
    override fun bindView() {
        super.bindView()

        binding.ivLeft.tap {
            EventTracking.logEvent(this, "wallpaper_preview_back_click")
            onBack()
        }

        binding.tvApply.tap {
            EventTracking.logEvent(this, "wallpaper_preview_apply_click")
            // This stored path is what WallpaperAdapter compares each item against to show its
            // check mark.
            SharedPreUtils.getInstance().setString("PATH_WALLPAPER", path)
            // Set before finish so the calling screen receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            val bundle = Bundle()
            bundle.putString("from", "wall")
            startNextActivity(SuccessActivity::class.java, bundle)
            finish()
        }

    }

    override fun getData() {
        super.getData()
        path = intent.getStringExtra("PATH_WALLPAPER").toString()
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(binding.ivTheme)
    }

    override fun initView() {
        super.initView()
        loadNative(this, binding.nativeWallpaper,
            ConstantIdAds.native_wallpaper,
            ConstantRemote.native_wallpaper && CheckAds.getInstance().isShowAds(this),R.layout.layout_native_show_large_top, true){
            CheckAds.checkAds(it, "OT")
        }


        EventTracking.logEvent(this, "wallpaper_preview_view")
        // "EEEE, MMM d" gives text like "Monday, Jan 5"; "hh:mm" is a 12-hour clock with no AM/PM,
        // so 14:07 shows as "02:07".
        binding.tvDate.text = SimpleDateFormat("EEEE, MMM d").format(System.currentTimeMillis())
        binding.tvTime.text  = SimpleDateFormat("hh:mm").format(System.currentTimeMillis())

        // Refreshes the clock once, 400 ms later; view updates must go through runOnUiThread
        // because this runs on a background thread.
        val t = Thread {
            try {
                Thread.sleep(400)
                runOnUiThread { // update TextView here!
                    binding.tvDate.text = SimpleDateFormat("EEEE, MMM d").format(System.currentTimeMillis())
                    binding.tvTime.text  = SimpleDateFormat("hh:mm").format(System.currentTimeMillis())
                }
            } catch (e: Exception) {
            }
        }
        t.start()

    }
}
