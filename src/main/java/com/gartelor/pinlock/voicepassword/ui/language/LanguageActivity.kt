/*
 * Lets the user pick an app language from a fixed list, then opens the home screen. initView
 * builds eight language entries and sets codeLang to the device's default language code. It then
 * passes the list to LanguageAdapter, whose callback overwrites codeLang on each selection. The
 * row shown as checked comes from SystemUtil.getPreLanguage. Tapping the tick saves codeLang
 * through SystemUtil.saveLocale and starts HomeActivity, finishing the task's other activities.
 */
package com.gartelor.pinlock.voicepassword.ui.language

import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.data.model.LanguageModel
import com.gartelor.pinlock.voicepassword.databinding.ActivityLanguageBinding
import com.gartelor.pinlock.voicepassword.ui.home.HomeActivity
import com.gartelor.pinlock.voicepassword.ui.language.adapter.LanguageAdapter
import com.gartelor.pinlock.voicepassword.util.SystemUtil
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {
    /**
     * Language code that the tick button saves; it is set in initView before any selection can
     * happen.
     */
    private var codeLang: String? = null
    private var listLanguage: MutableList<LanguageModel> = mutableListOf()

    private fun initData() {
        // Every entry starts unselected. The third value is the locale language code that
        // selection passes to codeLang, for example "de" for German.
        listLanguage = arrayListOf<LanguageModel>().apply {
            add(
                LanguageModel(
                    "English",R.drawable.ic_lang_en,"en",false
                )
            )
            add(
                LanguageModel(
                    "China",R.drawable.ic_lang_zh,"zh",false
                )
            )
            add(
                LanguageModel(
                    "French",R.drawable.ic_lang_fr,"fr",false
                )
            )
            add(
                LanguageModel(
                    "German",R.drawable.ic_lang_ge,"de",false
                )
            )
            add(
                LanguageModel(
                    "Hindi",R.drawable.ic_lang_hi,"hi",false
                )
            )
            add(
                LanguageModel(
                    "Indonesia",R.drawable.ic_lang_in,"in",false
                )
            )
            add(
                LanguageModel(
                    "Portuguese",R.drawable.ic_lang_pt,"pt",false
                )
            )
            add(
                LanguageModel(
                    "Spanish",R.drawable.ic_lang_es,"es",false
                )
            )
        }
    }

    private fun onNextActivity() {
        startNextActivity(HomeActivity::class.java,null)
        // finishAffinity closes this activity and those below it in the task, so pressing back in
        // HomeActivity does not return here.
        finishAffinity()
    }

    override fun bindView() {
        binding.ivLeft.tap {
            onBack()
        }
        binding.ivTick.tap {
            SystemUtil.saveLocale(
                this@LanguageActivity,
                codeLang
            )

            onNextActivity()
        }
    }

    override fun initView() {
        initData()
        // Set before the adapter exists, so tapping the tick with no selection saves the device
        // language rather than null.
        codeLang = Locale.getDefault().language
        val languageAdapter = LanguageAdapter(
            { codeLang = it }
        )

        languageAdapter.addListData(listLanguage)
        // The checked row comes from the stored preference, which can differ from the
        // device-default value held in codeLang.
        languageAdapter.setCheck(SystemUtil.getPreLanguage(this))
        binding.rcvLang.adapter = languageAdapter
    }
}
