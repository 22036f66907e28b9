/*
 * Lets the user pick a security question from a drop-down list and type an answer, then stores the
 * question index, the trimmed answer and the "pass" extra through SharedPreUtils before leaving. A
 * PopupWindow holding a QuestionAdapter list sets pos and the shown question text, and the arrow
 * icon shows whether the popup is open. An empty answer blocks saving and shows the alert row,
 * which any edit hides again. Back with an empty answer warns once with a dialog, then goes home.
 */
package com.gartelor.pinlock.voicepassword.ui.question

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.inVisible
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ActivityQuestionBinding
import com.gartelor.pinlock.voicepassword.databinding.PopupQuestionBinding
import com.gartelor.pinlock.voicepassword.dialog.alert.AlertDialog
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.lock_type.LockTypeActivity
import com.gartelor.pinlock.voicepassword.util.EnumQuestion
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class QuestionActivity : BaseActivity<ActivityQuestionBinding>(ActivityQuestionBinding::inflate) {
    /**
     * Set by the first back press with an empty answer, so the second such press leaves instead of
     * showing the dialog again.
     */
    private var isShowDialog: Boolean = false
    /**
     * Index into EnumQuestion.values() of the chosen question; if the user never picks from the
     * list it stays 0 and the first entry is saved.
     */
    private var pos = 0
    /**
     * Starts as an empty PopupWindow and is replaced by the list-backed one in setUpPopupQuestion;
     * btnQuestion toggles whichever instance is current.
     */
    private var popupQuestion: PopupWindow = PopupWindow()
    /**
     * Taken from the "pass" intent extra in initView and stored only when a save succeeds.
     */
    private var pass: String = ""

    private fun onSaveQuestion() {
        // Trimming makes an answer of only spaces count as empty, e.g. "  " becomes "" and takes
        // the alert branch; the stored answer is the trimmed text.
        val edt = binding.edtAnswer.text.trim().toString()
        if (edt != "") {
            EventTracking.logEvent(this, "secrity_question_save_click")
            SharedPreUtils.getInstance().setInt("QUESTION_POS", pos)
            SharedPreUtils.getInstance().setString("QUESTION_ANSWER", edt)
            SharedPreUtils.getInstance().setString("PASS_VOICE_LOCK", pass)
            if (SharedPreUtils.getInstance().getBoolean("FROM_LOCK_TYPE", false)) {
                startNextActivityBack(LockTypeActivity::class.java, null)
            } else {
                startNextActivityBack(HomeActivity::class.java, null)
            }
            SharedPreUtils.getInstance().setBoolean("FROM_LOCK_TYPE", false)
            finishAffinity()
        } else {
            binding.lnAlert.visible()
        }
    }

    private fun setUpPopupQuestion() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingPopup: PopupQuestionBinding = PopupQuestionBinding.inflate(inflater)
        val wid = LinearLayout.LayoutParams.MATCH_PARENT
        val hei = LinearLayout.LayoutParams.WRAP_CONTENT
        popupQuestion = PopupWindow(bindingPopup.root, wid, hei)

        bindingPopup.rcvQuestion.adapter =
            QuestionAdapter(this) {
                pos = it
                binding.tvQuestion.text = getString(EnumQuestion.values()[pos].question)
                popupQuestion.dismiss()
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_arrow_down
                    )
                )
            }
    }

    override fun bindView() {
        super.bindView()

        binding.ivLeft.tap {
            onBack()
        }

        binding.btnQuestion.tap {
            // Each tap flips the popup; the arrow points up while it is open and down once it is
            // dismissed, matching the reset in the adapter callback.
            if (popupQuestion.isShowing) {
                popupQuestion.dismiss()
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@QuestionActivity,
                        R.drawable.ic_arrow_down
                    )
                )
            } else {
                popupQuestion.showAsDropDown(binding.btnQuestion)
                binding.ivArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@QuestionActivity,
                        R.drawable.ic_arrow_up
                    )
                )
            }
        }

        binding.tvSave.tap {
            onSaveQuestion()
        }

        binding.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit, even deleting text, hides the empty-answer alert; it comes back only on
            // the next save with an empty answer.
            override fun afterTextChanged(s: Editable?) {
                binding.lnAlert.inVisible()
            }
        })

    }

    override fun initView() {
        super.initView()

        loadCollapseAll(binding.rlBanner)
        EventTracking.logEvent(this, "secrity_question_view")

        setUpPopupQuestion()

        pass = intent.getStringExtra("pass").toString()

        binding.lnAlert.inVisible()

    }

    override fun onBack() {
        val edt = binding.edtAnswer.text

        // With no answer, the first back shows a warning dialog and the next one goes home
        if (edt.trim().toString() == "") {
            if (isShowDialog) {
                startNextActivityBack(HomeActivity::class.java, null)
                finishAffinity()
            } else {
                isShowDialog = true
                AlertDialog(this).show()
            }
        } else {
            // A non-empty answer leaves without saving it and without showing the dialog.
            finishAffinity()
        }
    }
}
