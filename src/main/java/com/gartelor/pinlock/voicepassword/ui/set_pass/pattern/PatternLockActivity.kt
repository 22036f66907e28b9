/*
 * Runs a screen where the user sets, or changes, a pattern lock saved under the preference key
 * "PASS_PATTERN_LOCK". The pattern view's listener keeps the last finished drawing in listItem,
 * and each tap on Next sends that drawing to savePass. When getData finds a saved pattern, the
 * user must first redraw it. Next they draw a new pattern, then draw it again to confirm it. After
 * a match, the pattern is written to preferences and the result screen opens.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.pattern

import android.os.Handler
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityPatternLockBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView
import com.gartelor.pinlock.voicepassword.util.custom_view.PatternUtils

class PatternLockActivity : BaseActivity<ActivityPatternLockBinding>(ActivityPatternLockBinding::inflate) {
    /**
     * Saved pattern string read in getData. An empty value means none is saved, and that picks the
     * "set" or the "change password" event names.
     */
    private var passPat = ""
    /**
     * True when a pattern existed at load. It only picks the prompt wording, whereas openConfirm
     * is cleared once the current pattern has been confirmed.
     */
    private var isPassPat = false
    private var openConfirm = false
    /**
     * String derived from the first drawing of the new pattern. While it is empty, Next runs the
     * first-entry step. Once it is set, Next compares the drawing against it.
     */
    private var passInput = ""
    /**
     * Cells of the latest completed drawing, which savePass reads. Only onPatternDetected fills
     * it.
     */
    private val listItem: MutableList<LockPatternView.Cell> = ArrayList()
    private val patternViewListener: LockPatternView.OnPatternListener = object : LockPatternView.OnPatternListener {
        override fun onPatternStart() {
            // Clearing at the start means a drawing abandoned partway leaves listItem empty
            // instead of holding the previous pattern.
            listItem.clear()
            gone(binding.viewPattern.lnAlert)
            binding.viewPattern.patternLockView.onPassDefault(R.color.color_053585)
        }

        override fun onPatternDetected(cells: List<LockPatternView.Cell>) {
            // The list is replaced rather than appended to, so it holds exactly the last finished
            // pattern.
            listItem.clear()
            listItem.addAll(cells)
        }

        override fun onPatternCleared() {

        }

        override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>?, motionEvent: MotionEvent?) {

        }
    }

    override fun initView() {
        super.initView()
        loadNative()
        loadInterBack()
        if (passPat == "") {
            EventTracking.logEvent(this, "set_pattern_view")
        } else {
            EventTracking.logEvent(this, "pattern_change_password_view")
        }
    }

    private fun loadNative() {
        loadNative(this, binding.nativePattern, ConstantIdAds.native_parttern, ConstantRemote.native_pattern && CheckAds.getInstance().isShowAds(this), R.layout.layout_native_show_small, true) { CheckAds.checkAds(it, "OT") }
    }

    private fun resetPass() {
        passInput = ""
        setTextDefault()
        gone(binding.viewPattern.lnAlert)
        binding.viewPattern.patternLockView.clearPattern()
    }

    override fun bindView() {
        super.bindView()
        tap(binding.ivLeft) {
            if (passPat == "") {
                EventTracking.logEvent(this, "set_pattern_back")
            } else {
                EventTracking.logEvent(this, "pattern_change_password_back_click")
            }
            showInterBack()
        }

        tap(binding.tvNext) {
            savePass()
        }

        binding.viewPattern.patternLockView.setOnPatternListener(patternViewListener)
    }

    override fun getData() {
        super.getData()
        resetPass()
        // An empty result means no pattern has been saved, so the screen stays in set mode.
        passPat = SharedPreUtils.getInstance().getString("PASS_PATTERN_LOCK", "").toString()
        if (passPat != "") {
            binding.tvToolBar.text = getString(R.string.change_password)
            binding.viewPattern.tvName.text = getString(R.string.draw_your_current_pattern)
            // Forces savePass to check the current pattern before it accepts a new one.
            openConfirm = true
            isPassPat = true
        }
        binding.viewPattern.patternLockView.updateTheme(false)
    }

    /**
     * Moves through three steps, one per tap: confirm the existing pattern (openConfirm), record a
     * new one (passInput empty), then confirm the new one (passInput set).
     */
    private fun savePass() {
        // When a pattern already exists, the current one must be confirmed first
        if (openConfirm) {
            if (passPat == "") {
                EventTracking.logEvent(this, "set_pattern_next")
            } else {
                EventTracking.logEvent(this, "pattern_change_password_next_click")
            }
            // Both sides are strings made by patternToSha1, so only the same cells drawn in the
            // same order match. On a mismatch openConfirm stays true and the user retries.
            if (passPat == PatternUtils.patternToSha1(listItem)) {
                setTextDefault()
                // The next tap goes to the first-entry step, because passInput is still empty from
                // resetPass.
                openConfirm = false
                binding.viewPattern.patternLockView.clearPattern()
            } else {
                setTextError()

            }
        } else {
            if (passInput == "") {
                if (passPat == "") {
                    EventTracking.logEvent(this, "set_pattern_next")
                } else {
                    EventTracking.logEvent(this, "pattern_change_password_next_click")
                }
                // For example, three connected cells show the alert and leave passInput empty,
                // while five cells are accepted.
                if (listItem.size < 4) {
                    binding.viewPattern.tvAlert.text = getString(R.string.connect_at_least_four_points)
                    visible(binding.viewPattern.lnAlert)
                } else {
                    passInput = PatternUtils.patternToSha1(listItem)
                    setTextConfirm()
                    binding.tvNext.text = getString(R.string.save)
                    binding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_037EEF
                        )
                    )
                }
                // The view is cleared in both cases, so the user draws fresh, either to retry or
                // to confirm.
                binding.viewPattern.patternLockView.clearPattern()
            } else {
                if (passPat == "") {
                    EventTracking.logEvent(this, "set_pattern_done")
                } else {
                    EventTracking.logEvent(this, "pattern_change_password_save_click")
                }
                // On a mismatch passInput is kept, so the user must redraw that same new pattern.
                // This path never returns to the first-entry step.
                if (passInput == PatternUtils.patternToSha1(listItem)) {
                    startNextActivity()
                } else {
                    setTextError()
                }
            }
        }
    }

    private fun setTextConfirm() {
        if (isPassPat) {
            binding.viewPattern.tvName.text = getString(R.string.confirm_your_new_unlock_pattern)
        } else {
            binding.viewPattern.tvName.text = getString(R.string.confirm_your_unlock_pattern)
        }
        gone(binding.viewPattern.lnAlert)
    }

    private fun setTextDefault() {
        if (isPassPat) {
            binding.viewPattern.tvName.text = getString(R.string.draw_your_new_unlock_pattern)
        } else {
            binding.viewPattern.tvName.text = getString(R.string.draw_your_new_unlock_pattern)
        }
        gone(binding.viewPattern.lnAlert)
    }


    private fun setTextError() {
        visible(binding.viewPattern.lnAlert)
        binding.viewPattern.tvAlert.text = getString(R.string.wrong_pattern)
        binding.viewPattern.patternLockView.onPassFail()
        binding.viewPattern.patternLockView.invalidate()
        // The 200 ms delay lets the fail styling stay visible briefly before the pattern is wiped.
        Handler(mainLooper).postDelayed({
            binding.viewPattern.patternLockView.clearPattern()
        }, 200)
    }

    private fun startNextActivity() {

        binding.viewPattern.patternLockView.clearPattern()

        // The new value is stored before the result screen starts. getData reads this same key on
        // a later visit.
        SharedPreUtils.getInstance().setString("PASS_PATTERN_LOCK", passInput)
        startNextActivity(PatternLockResultActivity::class.java, null)
    }

    override fun reloadAds() {
        super.reloadAds()
        // Resets only passInput and the prompt. openConfirm is left as it was.
        resetPass()
    }
}
