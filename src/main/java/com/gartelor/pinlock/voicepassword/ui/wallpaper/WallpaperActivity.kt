/*
 * Shows the strings loaded by WallpaperViewModel in rcvWallpaper and opens
 * WallpaperPreviewActivity for a tapped item, passing that item's string under the
 * "PATH_WALLPAPER" key. initView logs a view event, starts the load, builds the adapter and
 * attaches it. The view model's LiveData then fills the adapter and shows or hides the loading
 * view. reloadAds redraws the list and rebuilds the banner area when the network check, the ad id
 * and the remote flag allow it.
 */
package com.gartelor.pinlock.voicepassword.ui.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.ads.sapp.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityWallpaperBinding
import com.gartelor.pinlock.voicepassword.ui.wallpaper.adapter.WallpaperAdapter
import com.gartelor.pinlock.voicepassword.ui.wallpaper.viewmodel.WallpaperViewModel
import com.gartelor.pinlock.voicepassword.util.EventTracking

class WallpaperActivity : BaseActivity<ActivityWallpaperBinding>(ActivityWallpaperBinding::inflate) {
    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    /**
     * Nullable because it is created in initView, after the view model observers are registered.
     */
    private var wallpaperAdapter: WallpaperAdapter? = null

    private fun getDataWall() {
        wallpaperViewModel.getListData(this)
        wallpaperViewModel.isViewLoading.observe(this) {
            if (it) {
                binding.apply {
                    viewLoading.visible()
                }
            } else {
                binding.apply {
                    viewLoading.gone()
                }
            }
        }
        // The !! needs the adapter to be set before any value arrives; initView assigns it right
        // after calling getDataWall, and LiveData only delivers to an owner that is at least
        // started.
        wallpaperViewModel.dataObserver.observe(this) { data ->
            wallpaperAdapter!!.addListData(data)
        }
    }

    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            EventTracking.logEvent(this@WallpaperActivity,"wallpaper_back_click")
            onBack()
        }
    }

    override fun initView() {
        super.initView()
        loadCollapseAll(binding.rlBanner)
        EventTracking.logEvent(this, "wallpaper_view")
        getDataWall()
        wallpaperAdapter = WallpaperAdapter {
            EventTracking.logEvent(this@WallpaperActivity,"wallpaper_item_click")
            val bundle = Bundle().apply {
                putString("PATH_WALLPAPER", it)
            }
            startNextActivity(WallpaperPreviewActivity::class.java, bundle)
        }

        binding.rcvWallpaper.adapter = wallpaperAdapter
    }

    override fun reloadAds() {
        super.reloadAds()
        try {
            // Exceptions from the redraw are caught and ignored, so a failed refresh does not stop
            // the banner rebuild below.
            wallpaperAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
        // Rebuild the collapsible banner container when ads are available
        this.let {
            if (IsNetWork.haveNetworkConnectionUMP(it) && ConstantIdAds.collapse_all.isNotEmpty() && ConstantRemote.collapse_all) {
                // The old banner views are removed first, so repeated reloads do not stack
                // containers in rlBanner.
                binding.rlBanner.removeAllViews()
                val bannerleft = LayoutInflater.from(it).inflate(R.layout.layout_banner_control, null, false) as RelativeLayout
                binding.rlBanner.addView(bannerleft)
                loadCollapseAll(binding.rlBanner)
            }
        }
    }

}
