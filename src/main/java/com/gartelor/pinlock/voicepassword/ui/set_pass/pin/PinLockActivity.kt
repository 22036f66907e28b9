/*
 * Runs a four-digit PIN screen that either creates a PIN or, when one is already stored under
 * PASS_PIN_LOCK, first checks the current PIN and then sets a new one. Each digit tap pushes onto
 * the indicators stack, and setIndicators redraws the slots from the stack size. The Next button
 * goes through checkPass, which sends the entry to confirmPass while isPassPin is true and to
 * savePass otherwise. savePass has two phases, chosen by whether passInput is empty: the first
 * full entry is kept, and the second must match it before it is stored and PinLockResultActivity
 * is started. initView reads passPin filled by getData, and bindView attaches listeners to the
 * keyPads that initView fills.
 */
package com.gartelor.pinlock.voicepassword.ui.set_pass.pin

import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ads.sapp.util.CheckAds
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.tapNoHandle
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityPinLockBinding
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils
import com.gartelor.pinlock.voicepassword.util.convertPinToString

import java.util.Stack

/**
 * The screen state lives in the fields below, so a reload that calls setDefaultView throws away
 * any digits entered so far.
 */
class PinLockActivity : BaseActivity<ActivityPinLockBinding>(ActivityPinLockBinding::inflate) {

    /**
     * Filled by initView in digit order, so the list index of a key equals the digit it pushes.
     */
    private val keyPads: ArrayList<RelativeLayout> = ArrayList()
    /**
     * Holds one string per entered digit, and its size is the number of filled slots. The keypad
     * listener never lets it grow past numberOfPins.
     */
    private val indicators: Stack<String> = Stack()
    private var numberOfPins: Int = 4
    /**
     * The first full entry of the new PIN; while it is empty, savePass is in its first phase.
     */
    private var passInput = ""
    private var passConfirm = ""
    /**
     * The PIN read from storage. It stays non-empty for the whole change flow, so the event names
     * keep the change-password form even after the current PIN has been verified.
     */
    private var passPin = ""
    /**
     * True only while the stored PIN is being re-entered; confirmPass sets it to false after a
     * correct match.
     */
    private var isPassPin = false
    private var inputSolid: Drawable? = null
    private var inputHollow: Drawable? = null
    private var inputError: Drawable? = null

    /**
     * Logs a set-flow or change-flow event depending on passPin, then hands the entry to the phase
     * that isPassPin selects.
     */
    private fun checkPass() {
        if (isPassPin) {
            if (passPin == "") {
                EventTracking.logEvent(
                    this@PinLockActivity,
                    "set_pin_next"
                )
            } else {
                EventTracking.logEvent(
                    this@PinLockActivity,
                    "pin_change_password_next_click"
                )
            }
            confirmPass()
        } else {
            if (passPin == "") {
                EventTracking.logEvent(this@PinLockActivity, "set_pin_done")
            } else {
                EventTracking.logEvent(
                    this@PinLockActivity,
                    "pin_change_password_save_click"
                )
            }
            savePass()
        }
    }

    /**
     * On a mismatch isPassPin stays true, so the user keeps retrying the current PIN. On a match,
     * setDefaultView clears the slots for entering the new PIN.
     */
    private fun confirmPass() {
        if (indicators.size == numberOfPins) {
            // The stored value was produced by the same convertPinToString in savePass, so both
            // sides are in the same format.
            if (passPin != convertPinToString(indicators)) {
                try {
                    indicators.clear()
                    // Size -1 paints every slot with the error drawable and shows the wrong-PIN
                    // alert.
                    setIndicators(-1, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                isPassPin = false
                setDefaultView()
            }
        } else {
            // An empty entry gets the "set a password" toast, and a partial entry of one to three
            // digits gets the "enter 4 numbers" toast.
            if (indicators.size == 0) {
                Toast.makeText(this, getString(R.string.please_set_a_password), Toast.LENGTH_SHORT).show()
            } else Toast.makeText(this, getString(R.string.please_enter_4_numbers_in_the_password), Toast.LENGTH_SHORT).show()
        }
    }

    override fun reloadAds() {
        super.reloadAds()
        setDefaultView()
    }

    private fun loadNative() {
        loadNative(
            this,
            binding.nativePattern,
            ConstantIdAds.native_parttern,
            ConstantRemote.native_pattern && CheckAds.getInstance().isShowAds(this),
            R.layout.layout_native_show_small,
            true
        ) {
            CheckAds.checkAds(it, "OT")
        }
    }

    private fun savePass() {
        // An empty passInput means the first entry. For example, taps 1,2,3,4 followed by Next
        // keep "1234" through convertPinToString, and the button and label switch to the confirm
        // step.
        if (passInput == "") {
            when (indicators.size) {
                // The branch on numberOfPins is tested before 0, so a full four-digit entry takes
                // this path.
                numberOfPins -> {
                    binding.tvNext.text = (getString(R.string.done))
                    binding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            this@PinLockActivity,
                            R.color.color_037EEF
                        )
                    )
                    binding.viewPin.tvName.text = (getString(R.string.confirm_your_pin))
                    passInput = convertPinToString(indicators)
                    try {
                        indicators.clear()
                        // The stack was just cleared, so this draws the empty state with the first
                        // slot solid.
                        setIndicators(indicators.size, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                0 -> {
                    Toast.makeText(this, getString(R.string.please_set_a_password), Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Toast.makeText(this, getString(R.string.please_enter_4_numbers_in_the_password), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (indicators.size == numberOfPins) {
                passConfirm = convertPinToString(indicators)
                // passInput is not reset on a mismatch, so the user stays in the confirm step and
                // only has to re-enter the confirmation.
                if (passInput != passConfirm) {
                    try {
                        indicators.clear()
                        setIndicators(-1, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The stored value is what getData reads on the next visit to switch the
                    // screen into change mode.
                    SharedPreUtils.getInstance().setString("PASS_PIN_LOCK", passInput)
                    startNextActivity(PinLockResultActivity::class.java, null)
                }
            } else {
                if (indicators.size == 0) {
                    Toast.makeText(this, getString(R.string.please_set_a_password), Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, getString(R.string.please_enter_4_numbers_in_the_password), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the screen to the first-entry phase: it restores the labels and black Next text,
     * clears the digits, and empties both typed entries.
     */
    private fun setDefaultView() {
        binding.viewPin.tvName.text = (getString(R.string.enter_your_new_pin))
        binding.tvNext.text = (getString(R.string.next))
        binding.tvNext.setTextColor(
            ContextCompat.getColor(
                this@PinLockActivity,
                R.color.black
            )
        )
        indicators.clear()
        setIndicators(indicators.size, false)
        passInput = ""
        passConfirm = ""
    }

    /**
     * size is the number of digits entered, or -1 for an error. The solid background marks the
     * next slot to fill, and when isInput is true the dot of the slot just filled is shown. When
     * isInput is false, the dot at index size, the one just deleted, is hidden. For example,
     * deleting from three digits to two hides ivInput02.
     */
    private fun setIndicators(size: Int, isInput: Boolean) {
        // Each redraw brings the delete key back and hides the alert, so the first tap after an
        // error clears the error message.
        binding.viewPin.keyDelete.visible()
        binding.viewPin.lnAlert.gone()
        when (size) {
            -1 -> {
                binding.viewPin.rlInput00.background = inputError
                binding.viewPin.rlInput01.background = inputError
                binding.viewPin.rlInput02.background = inputError
                binding.viewPin.rlInput03.background = inputError
                // Only a reset call hides all four dots; an error drawn during input would leave
                // them showing.
                if (!isInput) {
                    binding.viewPin.ivInput00.gone()
                    binding.viewPin.ivInput01.gone()
                    binding.viewPin.ivInput02.gone()
                    binding.viewPin.ivInput03.gone()
                }
                binding.viewPin.lnAlert.visible()
                if (isPassPin) {
                    binding.viewPin.tvAlert.text = getString(R.string.wrong_pin)
                } else {
                    binding.viewPin.tvAlert.text = getString(R.string.pin_does_not_match)
                }

            }

            0 -> {
                // Hides the delete key when nothing has been entered, since there is nothing to
                // remove.
                binding.viewPin.keyDelete.inVisible()
                binding.viewPin.rlInput00.background = inputSolid
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (!isInput) {
                    binding.viewPin.ivInput00.gone()
                    binding.viewPin.ivInput01.gone()
                    binding.viewPin.ivInput02.gone()
                    binding.viewPin.ivInput03.gone()
                }
            }

            1 -> {

                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputSolid
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    binding.viewPin.ivInput00.visible()
                } else {
                    binding.viewPin.ivInput01.gone()
                }
            }

            2 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputSolid
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    binding.viewPin.ivInput01.visible()
                } else {
                    binding.viewPin.ivInput02.gone()
                }
            }

            3 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputSolid
                if (isInput) {
                    binding.viewPin.ivInput02.visible()
                } else {
                    binding.viewPin.ivInput03.gone()
                }
            }

            // Four digits fill every slot, so no slot is solid.
            4 -> {
                binding.viewPin.rlInput00.background = inputHollow
                binding.viewPin.rlInput01.background = inputHollow
                binding.viewPin.rlInput02.background = inputHollow
                binding.viewPin.rlInput03.background = inputHollow
                if (isInput) {
                    binding.viewPin.ivInput03.visible()
                }
            }
        }

    }

    override fun bindView() {
        super.bindView()

        binding.ivLeft.tap {
            if (passPin == "") {
                EventTracking.logEvent(
                    this@PinLockActivity,
                    "set_pin_back"
                )
            } else {
                EventTracking.logEvent(
                    this@PinLockActivity,
                    "pin_change_password_back_click"
                )
            }
            showInterBack()
        }
        binding.tvNext.tap {
            checkPass()
        }
        // Guards against popping an empty stack, then redraws as a deletion.
        binding.viewPin.keyDelete.tapNoHandle {
            try {
                if (indicators.size != 0) {
                    indicators.pop()
                }
                setIndicators(indicators.size, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        for (i in keyPads.indices) {
            keyPads[i].tapNoHandle {
                indicators.push(i.toString())
                // A fifth press pushes and then pops at once. For example, a size of 5 is greater
                // than 4, so the stack drops back to 4 and the extra digit is ignored.
                if (indicators.size <= numberOfPins) {
                    setIndicators(indicators.size, true)
                } else indicators.pop()
            }
        }
    }

    override fun getData() {
        super.getData()
        // An empty default means no PIN is stored, which keeps the screen in create mode.
        passPin = SharedPreUtils.getInstance().getString("PASS_PIN_LOCK", "").toString()
        if (passPin != "") {
            binding.tvToolBar.text = (getString(R.string.change_password))
            binding.viewPin.tvName.text = (getString(R.string.enter_your_current_pin))
            isPassPin = true
        }
    }

    override fun initView() {
        super.initView()
        loadNative()
        loadInterBack()
        // Picks the view event from passPin, so it depends on getData having already run.
        if (passPin == "") {
            EventTracking.logEvent(
                this@PinLockActivity,
                "set_pin_view"
            )
        } else {
            EventTracking.logEvent(
                this@PinLockActivity,
                "pin_change_password_view"
            )
        }

        keyPads.add(binding.viewPin.key0)
        keyPads.add(binding.viewPin.key1)
        keyPads.add(binding.viewPin.key2)
        keyPads.add(binding.viewPin.key3)
        keyPads.add(binding.viewPin.key4)
        keyPads.add(binding.viewPin.key5)
        keyPads.add(binding.viewPin.key6)
        keyPads.add(binding.viewPin.key7)
        keyPads.add(binding.viewPin.key8)
        keyPads.add(binding.viewPin.key9)

        // The three slot backgrounds that setIndicators switches between. Until these are loaded,
        // the slots get null backgrounds.
        inputSolid = ContextCompat.getDrawable(this@PinLockActivity, R.drawable.bg_input_pin_s)
        inputHollow = ContextCompat.getDrawable(this@PinLockActivity, R.drawable.bg_input_pin_sn)
        inputError = ContextCompat.getDrawable(this@PinLockActivity, R.drawable.bg_input_pin_error)

    }

}
