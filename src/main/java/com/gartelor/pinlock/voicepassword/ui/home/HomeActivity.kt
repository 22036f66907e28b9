/*
 * Runs the home screen, where the user switches the lock screen service on and off, opens the
 * feature screens, and sees ads. initView loads a home interstitial and a native ad, creates the
 * permission dialog, and brings the "ENABLE_LOCK" preference into line with the overlay permission
 * and the service state. bindView wires the taps: some screens open only when both overlay and
 * record permission are granted, and most go through startNextActivityShowInter. onResume closes
 * or refreshes the permission dialog after the user returns, and reloadAds calls reloadNative to
 * refresh the native ad.
 */
package com.gartelor.pinlock.voicepassword.ui.home

import android.view.LayoutInflater
import com.ads.sapp.ads.CommonAdCallback
import com.ads.sapp.util.CheckAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.TimeIntervalUtils
import com.gartelor.pinlock.voicepassword.ads.loadInter
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.ads.showInter
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityHomeBinding
import com.gartelor.pinlock.voicepassword.dialog.exit.ExitAppDialog
import com.gartelor.pinlock.voicepassword.dialog.permission.PermissionDialog
import com.gartelor.pinlock.voicepassword.service.LockScreenService
import com.gartelor.pinlock.voicepassword.service.ServiceManager
import com.gartelor.pinlock.voicepassword.ui.customization.CustomizationActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.ui.preview.PreviewActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.voice.GarteLorActivity
import com.gartelor.pinlock.voicepassword.ui.setting.SettingActivity
import com.gartelor.pinlock.voicepassword.ui.theme.LockThemeActivity
import com.gartelor.pinlock.voicepassword.ui.tutorial.TutorialActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.PermissionManager
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    /**
     * Created in initView, so the !! uses in the tap handlers require initView to have run before
     * any tap.
     */
    private var dialogPermission: PermissionDialog? = null
    /**
     * Guard that stops loadNative from starting a second load while one is in progress.
     */
    private var isLoadNative = false

    /**
     * The loaded ad goes back into the shared ConstantIdAds.mInterHome through the callback, and
     * startNextActivityShowInter later reads it from there.
     */
    private fun loadInterHome() {
        loadInter(
            activity = this,
            mInter = ConstantIdAds.mInterHome,
            listAds = ConstantIdAds.inter_home,
            remote = ConstantRemote.inter_home,
            callback = { ConstantIdAds.mInterHome = it }
        )
    }

    private fun loadNative() {
        // The flag is cleared in onAdLoaded, so while a load is pending, and after one that never
        // reports loaded, further calls return at once until reloadNative starts over.
        if (isLoadNative) return else isLoadNative = true
        // The remote flag is on only when the native_home remote setting is true and CheckAds
        // allows ads for this activity.
        loadNative(
            activity = this,
            view = binding.nativeHome,
            listAds = ConstantIdAds.native_home,
            remote = (ConstantRemote.native_home && CheckAds.getInstance().isShowAds(this)),
            layoutAds = R.layout.layout_native_show_large,
            isRemoveView = true,

            callback = {
                isLoadNative = false
            }
        )
    }

    /**
     * Reloads only when there is a network connection, at least one native_home id, the remote
     * flag and permission to show ads; otherwise the ad container is hidden.
     */
    private fun reloadNative() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_home.isNotEmpty() && ConstantRemote.native_home && CheckAds.getInstance().isShowAds(this)) {
            // Replaces whatever is in the container with the large loading layout before the new
            // request fills it.
            binding.nativeHome.removeAllViews()
            binding.nativeHome.addView(
                LayoutInflater.from(this).inflate(R.layout.layout_native_load_large, null) as NativeAdView
            )
            // Cleared by hand because loadNative returns at once while the flag is true, as it is
            // after a load that never reported loaded.
            isLoadNative = false
            loadNative()
        } else {
            binding.nativeHome.gone()
        }
    }


    /**
     * Example: both permissions granted, service running, ENABLE_LOCK false, so it becomes true
     * and the switch shows on. A second tap sets it back to false. In that branch only the
     * preference and the switch change; the service is neither started nor stopped.
     */
    private fun setEnableLock() {
        EventTracking.logEvent(this, "home_enable_lock_click")
        val checkPermission =
            PermissionManager.checkOverlayPermission(this) && PermissionManager.checkRecordPermission(
                this
            )
        if (checkPermission) {
            if (ServiceManager.isRunning(this, LockScreenService::class.java)) {
                val isEnableLockService =
                    (SharedPreUtils.getInstance()
                        .getBoolean("ENABLE_LOCK", false)).not()
                SharedPreUtils.getInstance()
                    .setBoolean("ENABLE_LOCK", isEnableLockService)
                binding.ivEnableLock.setUISwitchHome(isEnableLockService)
                reloadNative()
            } else {
                // The service is started only when a non-empty QUESTION_ANSWER is stored.
                // Otherwise the user is sent to GarteLorActivity instead.
                val qa = SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "")
                if (qa != "") {
                    binding.ivEnableLock.setUISwitchHome(true)
                    ServiceManager.startService(this, LockScreenService::class.java)
                    SharedPreUtils.getInstance()
                        .setBoolean("ENABLE_LOCK", true)
                    reloadNative()

                } else {
                    // Without a stored answer the lock cannot be enabled yet, so the user is sent
                    // to set one up, behind an interstitial.
                    startNextActivityShowInter(GarteLorActivity::class.java)
                }
            }
        } else {
            // Missing either permission shows the permission dialog instead of changing any state.
            dialogPermission!!.show()
        }
    }

    private fun showDialogQuit() {
        ExitAppDialog(this) {
            finishAffinity()
        }.show()
    }

    /**
     * Shows the home interstitial, then opens the given screen. In onNextAction the interstitial
     * that was used is cleared and a new one is requested. The trailing lambda also opens the same
     * screen, with no ad handling.
     */
    private fun startNextActivityShowInter(nextActivityShowInter: Class<*>) {
        showInter(
            this, ConstantIdAds.mInterHome,
            ConstantIdAds.inter_home,
            ConstantRemote.inter_home,
            object : CommonAdCallback() {
                override fun onAdClosedByTime() {
                    super.onAdClosedByTime()
                    // Stores the close time through TimeIntervalUtils as the start point for the
                    // interval between interstitials.
                    TimeIntervalUtils.setTimeShowInterFromBetween(System.currentTimeMillis())
                }

                override fun onNextAction() {
                    super.onNextAction()
                    startNextActivity(nextActivityShowInter, null)
                    // Cleared before loadInterHome so the ad already shown is not passed back in
                    // as mInter.
                    ConstantIdAds.mInterHome = null
                    loadInterHome()
                }
            }
        ) {
            startNextActivity(nextActivityShowInter, null)
        }
    }

    /**
     * Setting opens directly. Customization, theme and tutorial go through the interstitial with
     * no permission check. Voice lock, lock type and preview also need both permissions.
     */
    override fun bindView() {
        super.bindView()
        binding.apply {
            ivSetting.tap {
                startNextActivity(SettingActivity::class.java, null)
            }
            ivEnableLock.tap {
                setEnableLock()
            }
            btnGarteLor.tap {
                EventTracking.logEvent(this@HomeActivity, "home_voice_lock_click")
                val checkPermission =
                    PermissionManager.checkOverlayPermission(this@HomeActivity) && PermissionManager.checkRecordPermission(
                        this@HomeActivity
                    )
                if (checkPermission) {
                    startNextActivityShowInter(GarteLorActivity::class.java)
                } else {
                    dialogPermission!!.show()
                }
            }
            btnCustomization.tap {
                EventTracking.logEvent(this@HomeActivity, "home_customization_click")
                startNextActivityShowInter(CustomizationActivity::class.java)
            }
            btnLockType.tap {
                EventTracking.logEvent(this@HomeActivity, "home_lock_type_click")

                val checkPermission =
                    PermissionManager.checkOverlayPermission(this@HomeActivity) && PermissionManager.checkRecordPermission(
                        this@HomeActivity
                    )
                if (checkPermission) {
                    startNextActivityShowInter(LockTypeActivity::class.java)
                } else {
                    dialogPermission!!.show()
                }
            }
            btnLockTheme.tap {
                EventTracking.logEvent(this@HomeActivity, "home_lock_theme_click")
                startNextActivityShowInter(LockThemeActivity::class.java)
            }
            btnPreview.tap {
                EventTracking.logEvent(this@HomeActivity, "home_preview_click")
                val checkPermission =
                    PermissionManager.checkOverlayPermission(this@HomeActivity) && PermissionManager.checkRecordPermission(
                        this@HomeActivity
                    )
                if (checkPermission) {
                    startNextActivityShowInter(PreviewActivity::class.java)
                } else {
                    dialogPermission!!.show()
                }
            }
            btnTutorial.tap {
                EventTracking.logEvent(this@HomeActivity, "home_tutorial_click")
                startNextActivityShowInter(TutorialActivity::class.java)
            }
        }
    }

    override fun initView() {
        super.initView()
        loadInterHome()
        loadNative()
        EventTracking.logEvent(this, "home_view")
        // Built before the permission branches below, so the handlers that use !! later find it
        // set.
        dialogPermission = PermissionDialog(this)
        // Only the overlay permission is checked here, not record. Without it the switch and the
        // preference are forced off.
        if (!(PermissionManager.checkOverlayPermission(this))) {
            binding.ivEnableLock.setUISwitchHome(false)
            SharedPreUtils.getInstance().setBoolean("ENABLE_LOCK", false)
        } else {
            // Example: service stopped and QUESTION_ANSWER nonempty, so the service starts and
            // ENABLE_LOCK becomes true. With an empty answer, both are set off.
            if (!ServiceManager.isRunning(this, LockScreenService::class.java)) {
                val qa = SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "")
                if (qa != "") {
                    binding.ivEnableLock.setUISwitchHome(true)
                    ServiceManager.startService(this, LockScreenService::class.java)
                    SharedPreUtils.getInstance()
                        .setBoolean("ENABLE_LOCK", true)
                } else {
                    binding.ivEnableLock.setUISwitchHome(false)
                    SharedPreUtils.getInstance().setBoolean("ENABLE_LOCK", false)
                }
            } else {
                // A service that is already running is treated as enabled, whatever value the
                // preference held before.
                binding.ivEnableLock.setUISwitchHome(true)
                SharedPreUtils.getInstance().setBoolean("ENABLE_LOCK", true)
            }
        }
    }

    /**
     * Back does not finish at once; finishAffinity runs only from the exit dialog's confirm
     * callback.
     */
    override fun onBack() {
        showDialogQuit()
    }

    /**
     * Runs when the user returns, for example from the system permission screens. The dialog is
     * dismissed once both permissions are granted, or refreshed while it stays open.
     */
    override fun onResume() {
        super.onResume()
        // Any exception from the checks or from the dialog calls is caught and ignored, so
        // onResume always completes.
        try {
            if (PermissionManager.checkOverlayPermission(this) && PermissionManager.checkRecordPermission(
                    this
                )
            ) {
                dialogPermission?.let {
                    if (it.isShowing) {
                        dialogPermission?.dismiss()
                    }
                }
            } else {
                dialogPermission?.let {
                    if (it.isShowing) {
                        dialogPermission?.updateUiDialog()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Refreshes the home native ad each time the base class asks for ads to be reloaded.
     */
    override fun reloadAds() {
        super.reloadAds()
        reloadNative()
    }

}
