/*
 * Shows a screen where the user grants overlay, microphone and notification permissions, with one
 * switch per permission mirroring the current system state. Tapping a switch whose permission is
 * missing either starts a runtime request or opens a system settings screen. onResume and the
 * microphone request result both call checkUi, so the switches catch up after the user returns.
 * countMicro decides when microphone taps stop asking at runtime and go to app settings instead.
 * Continue opens HomeActivity and finishes this task's activities.
 */
package com.gartelor.pinlock.voicepassword.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.ads.sapp.admob.AppOpenManager
import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityPermissionBinding
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.PermissionManager

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(
    ActivityPermissionBinding::inflate
) {

    /**
     * Only incremented in onRequestPermissionsResult for code 101, so it counts answered
     * microphone dialogs, not taps; being a plain field, it starts again at 0 whenever the
     * activity is recreated.
     */
    private var countMicro = 0

    /**
     * Reads each permission from PermissionManager every time, so the switches follow the real
     * grant state rather than what was tapped.
     */
    private fun checkUi() {
        if (PermissionManager.checkOverlayPermission(this)) {
            binding.ivOverlay.setUISwitch(true)
        }else{
            binding.ivOverlay.setUISwitch(false)
        }

        if (PermissionManager.checkRecordPermission(this)) {
            binding.ivAudio.setUISwitch(true)
        }else{
            binding.ivAudio.setUISwitch(false)
        }

        if (PermissionManager.checkNotificationPermission(this)) {
            binding.ivNotification.setUISwitch(true)
        }else{
            binding.ivNotification.setUISwitch(false)
        }
    }

    private fun loadNative(){
        // The ad is requested only when both the remote flag and CheckAds allow it; the callback
        // value is passed to CheckAds.checkAds with the tag "PE".
        loadNative(this, binding.nativePer, ConstantIdAds.native_per,
            ConstantRemote.native_per && CheckAds.getInstance().isShowAds(this) , R.layout.layout_native_show_large_top, true) {
            CheckAds.checkAds(it, "PE")
        }

    }

    override fun bindView() {
        binding.ivOverlay.tap {
            if (!PermissionManager.checkOverlayPermission(this)) {
                EventTracking.logEvent(this, "permission_allow_click")
                // Before API level M the inner block is skipped, so a tap there only logs the
                // event.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (!Settings.canDrawOverlays(this)) {
                    // Called before each jump to a system screen in this class.
                    AppOpenManager.getInstance().disableAppResume()
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    // Request code 100 is not handled in onRequestPermissionsResult; the overlay
                    // switch is refreshed by onResume when the user comes back.
                    startActivityForResult(intent, 100)
                }
            }
        }

        binding.ivAudio.tap {
            if (!PermissionManager.checkRecordPermission(this)) {
                EventTracking.logEvent(this, "permission_allow_click")
                // After two runtime requests, send the user to the app settings instead
                if (countMicro < 2) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        101
                    )
                } else {
                    AppOpenManager.getInstance().disableAppResume()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }

        binding.ivNotification.tap {
            // Notification access is never requested at runtime here; a missing permission always
            // sends the user to the app details screen.
            if (!PermissionManager.checkNotificationPermission(this)) {
                AppOpenManager.getInstance().disableAppResume()
                EventTracking.logEvent(this, "permission_allow_click")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }

        binding.tvContinue.tap {
            startNextActivity()
        }

    }

    override fun initView() {
        super.initView()
        loadNative()
        EventTracking.logEvent(this, "permission_open")
    }

    override fun onBack() {
        // Back finishes this activity and the ones beneath it with the same affinity instead of
        // returning to an earlier screen.
        finishAffinity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not inspected, so countMicro grows whether the user granted or denied.
        if (requestCode == 101) {
            countMicro += 1
            checkUi()
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up changes made in any settings screen opened from the taps above.
        checkUi()
    }

    private fun startNextActivity() {
        EventTracking.logEvent(this, "permission_continue_click")
        startNextActivity(HomeActivity::class.java, null)
        // Finishing the affinity stops back navigation from HomeActivity returning to this screen.
        finishAffinity()
    }

}
