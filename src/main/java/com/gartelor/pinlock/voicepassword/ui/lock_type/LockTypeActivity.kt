/*
 * Lets the user switch PIN, pattern and biometric locking on or off, and keeps each choice as a
 * boolean in SharedPreUtils. The screen also shows a native ad. initView reads the three flags,
 * and updateUi draws the switches and writes the flags back. Every switch needs a stored
 * QUESTION_ANSWER first; without one, the tap sends the user to GarteLorActivity. A successful
 * toggle always runs updateUi and then reloadNative.
 */
package com.gartelor.pinlock.voicepassword.ui.lock_type

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.ads.sapp.util.CheckAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ActivityLockTypeBinding
import com.gartelor.pinlock.voicepassword.dialog.biometric.NoBiometricDialog
import com.gartelor.pinlock.voicepassword.dialog.biometric.SetBiometricDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pattern.PatternLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.pin.PinLockActivity
import com.gartelor.pinlock.voicepassword.ui.set_pass.voice.GarteLorActivity
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class LockTypeActivity :
    BaseActivity<ActivityLockTypeBinding>(ActivityLockTypeBinding::inflate) {

    /**
     * In-memory copies of KEY_PIN_LOCK, KEY_PATTERN_LOCK and KEY_BIOMETRIC_LOCK. Only updateUi
     * writes them back to preferences.
     */
    private var isPin = false
    private var isPattern = false
    private var isBiometric = false

    /**
     * Requests the large native ad into nativeLocktype. It only shows when the remote flag is on
     * and CheckAds allows ads for this activity.
     */
    private fun loadNative() {
        loadNative(
            this,
            binding.nativeLocktype,
            ConstantIdAds.native_locktype,
            ConstantRemote.native_locktype && CheckAds.getInstance().isShowAds(this),
            R.layout.layout_native_show_large,
            true
        ) {
            CheckAds.checkAds(it, "OT")
        }
    }

    /**
     * Reloads only when there is a network connection, the ad id is non-empty, the remote flag is
     * on and ads are allowed; otherwise the container is hidden. The old ad view is replaced by
     * the loading layout before the request, so a stale ad is not left showing while the new one
     * loads.
     */
    private fun reloadNative() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.native_locktype.isNotEmpty() && ConstantRemote.native_locktype && CheckAds.getInstance().isShowAds(this)) {
            binding.nativeLocktype.removeAllViews()
            binding.nativeLocktype.addView(
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_load_large, null) as NativeAdView
            )
            loadNative()
        } else {
            binding.nativeLocktype.gone()
        }
    }

    override fun bindView() {
        super.bindView()
        binding.ivLeft.tap {
            onBack()
        }
        binding.btnGarteLor.tap {
            EventTracking.logEvent(this, "lock_type_voice_lock_click")
            startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                putBoolean("from_lock_type", true)
            })
        }
        binding.ivPinLock.tap {
            EventTracking.logEvent(this, "lock_type_pin_lock_click")
            // Tapping the PIN row toggles the switch only when a PIN is already stored in
            // PASS_PIN_LOCK. With no stored PIN, it opens PinLockActivity to create one, and the
            // switch stays as it was.
            if (SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "") != "") {
                if (SharedPreUtils.getInstance().getString("PASS_PIN_LOCK", "") != "") {
                    setPin()
                } else {
                    startNextActivity(PinLockActivity::class.java, null)
                }
            } else {
                // Without a QUESTION_ANSWER, the origin is recorded twice before leaving: in the
                // FROM_LOCK_TYPE preference and in the from_lock_type intent extra.
                SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", true)
                startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                    putBoolean("from_lock_type", true)
                })
            }
        }
        binding.ivPatternLock.tap {
            EventTracking.logEvent(this, "lock_type_pattern_lock_click")
            if (SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "") != "") {
                // Same rule as the PIN row: toggle if PASS_PATTERN_LOCK is set, otherwise open
                // pattern setup.
                if (SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", "") != "") {
                    setPattern()
                } else {
                    startNextActivity(PatternLockActivity::class.java, null)
                }
            } else {
                SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", true)
                startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                    putBoolean("from_lock_type", true)
                })
            }
        }
        binding.ivBiometricLock.tap {
            EventTracking.logEvent(this, "lock_type_biometric_lock_click")
            // Biometric has no password of its own to check. setBiometric decides whether the
            // switch may change.
            if (SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "") != "") {
                setBiometric()
            } else {
                SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", true)
                startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                    putBoolean("from_lock_type", true)
                })
            }
        }
        // Unlike the ivPinLock row, this button always opens PinLockActivity when an answer
        // exists, even if a PIN is already stored. This lets the user set the PIN again.
        binding.btnPinLock.tap {
            if (SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "") != "") {
                startNextActivity(PinLockActivity::class.java, null)
            } else {
                SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", true)
                startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                    putBoolean("from_lock_type", true)
                })
            }
        }
        binding.btnPatternLock.tap {
            if (SharedPreUtils.getInstance().getString("QUESTION_ANSWER", "") != "") {
                startNextActivity(PatternLockActivity::class.java, null)
            } else {
                SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", true)
                startNextActivity(GarteLorActivity::class.java, Bundle().apply {
                    putBoolean("from_lock_type", true)
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        loadNative()
        EventTracking.logEvent(this, "lock_type_view")
        // The flags must be loaded before updateUi, because updateUi writes whatever the fields
        // hold. Calling it with the default false values would reset all three preferences.
        isPin = SharedPreUtils.getInstance().getBoolean("KEY_PIN_LOCK", false)
        isPattern = SharedPreUtils.getInstance().getBoolean("KEY_PATTERN_LOCK", false)
        isBiometric = SharedPreUtils.getInstance().getBoolean("KEY_BIOMETRIC_LOCK", false)
        updateUi()
    }

    /**
     * finishAffinity clears this task after HomeActivity is started, so Back cannot return to the
     * screens behind this one.
     */
    override fun onBack() {
        startNextActivityBack(HomeActivity::class.java, null)
        finishAffinity()
    }

    /**
     * Runs the base reload and then refreshes this screen's own native ad.
     */
    override fun reloadAds() {
        super.reloadAds()
        reloadNative()
    }

    /**
     * There are three outcomes. With no fingerprint hardware, a dialog says so. With hardware but
     * no enrolled fingerprint, a dialog offers enrollment, and isBiometric stays unchanged. Only
     * with an enrolled fingerprint does the switch flip.
     */
    private fun setBiometric() {
        val fingerprintManager = FingerprintManagerCompat.from(this)
        if (!fingerprintManager.isHardwareDetected) {
            NoBiometricDialog(this).show()
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            SetBiometricDialog(this) {
                // The enrollment screen depends on the API level. API 30 and up opens biometric
                // enrollment and asks for strong authenticators. API 28–29 opens fingerprint
                // enrollment. Older versions fall back to general security settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    enrollIntent.putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                    )
                    startActivity(enrollIntent)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
                    } else {
                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                }
            }.show()
        } else {
            isBiometric = !isBiometric
            updateUi()
            reloadNative()
        }
    }

    private fun setPin() {
        // Flips the flag; for example, if isPin is false it becomes true, and updateUi then stores
        // KEY_PIN_LOCK = true.
        isPin = !isPin
        updateUi()
        reloadNative()
    }

    private fun setPattern() {
        isPattern = !isPattern
        updateUi()
        reloadNative()
    }

    /**
     * Redraws all three switches and saves all three flags on every call, so what the screen shows
     * and what is stored cannot drift apart.
     */
    private fun updateUi() {
        setUISwitch(binding.ivPinLock, isPin)
        setUISwitch(binding.ivPatternLock, isPattern)
        setUISwitch(binding.ivBiometricLock, isBiometric)
        SharedPreUtils.getInstance().setBoolean("KEY_PIN_LOCK", isPin)
        SharedPreUtils.getInstance().setBoolean("KEY_PATTERN_LOCK", isPattern)
        SharedPreUtils.getInstance().setBoolean("KEY_BIOMETRIC_LOCK", isBiometric)
    }
}
