/*
 * Shows a dialog with two switch images that reflect whether the overlay and record-audio
 * permissions are granted. Tapping the switch for a missing permission opens the matching system
 * settings screen. initView draws the switch states once through updateUiDialog, and bindView
 * wires the taps. Granting happens outside the app, so the images change only when updateUiDialog
 * runs again.
 */
package com.gartelor.pinlock.voicepassword.dialog.permission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.ads.sapp.admob.AppOpenManager
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseDialog
import com.gartelor.pinlock.voicepassword.base.setBackgroundImage
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.DialogPremissionBinding
import com.gartelor.pinlock.voicepassword.util.PermissionManager

class PermissionDialog(context: Context) :
    BaseDialog<DialogPremissionBinding>(context, isBackgroundTransparentDialog = false) {
    override fun setBinding(): DialogPremissionBinding {
        return DialogPremissionBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        updateUiDialog()
    }

    override fun bindView() {
        super.bindView()
        binding.tvOk.tap {
            dismiss()
        }
        binding.ivOverlay.tap {
            // The SDK check sits before Settings.canDrawOverlays, which exists only from API 23;
            // on older devices the && short-circuits and no settings screen opens.
            if (!PermissionManager.checkOverlayPermission(context)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(context)
            ) {
                // disableAppResume runs before startActivity, while this app is still in the
                // foreground.
                AppOpenManager.getInstance().disableAppResume()
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(intent)
            }
        }
        binding.ivAudio.tap {
            if (!PermissionManager.checkRecordPermission(context)) {
                AppOpenManager.getInstance().disableAppResume()
                // Record permission is not requested at runtime here; the app-details page is
                // opened instead, with Uri.fromParts building a package URI that names this app.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Reads each permission fresh on every call and picks the on or off drawable for it; the two
     * checks are independent, so one switch can show on while the other shows off.
     */
    fun updateUiDialog() {
        if (PermissionManager.checkOverlayPermission(context)) {
            context.setBackgroundImage(
                ivBackground = binding.ivOverlay,
                resId = R.drawable.ic_switch_on
            )
        } else {
            context.setBackgroundImage(
                ivBackground = binding.ivOverlay,
                resId = R.drawable.ic_switch_off
            )
        }
        if (PermissionManager.checkRecordPermission(context)) {
            context.setBackgroundImage(
                ivBackground = binding.ivAudio,
                resId = R.drawable.ic_switch_on
            )
        } else {
            context.setBackgroundImage(
                ivBackground = binding.ivAudio,
                resId = R.drawable.ic_switch_off
            )
        }
    }
}
