/*
 * Runs the first-run language picker: it builds a fixed list of eight languages with the device's
 * language moved first, hands it to LanguageAdapter, and reacts to each pick by remembering its
 * code and reloading a native ad. The adapter and this activity hold the same LanguageModel
 * objects, so the active flags the adapter sets are what the save handler checks before opening
 * IntroActivity. Back leaves the app.
 */
package com.gartelor.pinlock.voicepassword.ui.language

import android.view.LayoutInflater
import android.widget.Toast

import com.google.android.gms.ads.nativead.NativeAdView
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.IsNetWork
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.base.BaseActivity
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.data.model.LanguageModel
import com.gartelor.pinlock.voicepassword.databinding.ActivityLanguageStartBinding
import com.gartelor.pinlock.voicepassword.ui.intro.IntroActivity
import com.gartelor.pinlock.voicepassword.ui.language.adapter.LanguageAdapter
import com.gartelor.pinlock.voicepassword.util.EventTracking
import com.gartelor.pinlock.voicepassword.util.SystemUtil

import java.util.Locale

class LanguageStartActivity : BaseActivity<ActivityLanguageStartBinding>(ActivityLanguageStartBinding::inflate) {

    /**
     * Rebuilt by initData; its items are shared with the adapter, so active flags set there are
     * visible here.
     */
    private var listLanguage: MutableList<LanguageModel> = mutableListOf()
    /**
     * Code saved on confirm; starts as the device language and is replaced by each tapped item's
     * code.
     */
    private var codeLang: String? = null
    private var toast: Toast? = null
    /**
     * True while a native ad request is pending, so repeated picks don't start overlapping loads.
     */
    private var isLoadNative = false


    private fun initData() {
        listLanguage = mutableListOf()
        val language: String = Locale.getDefault().language
        listLanguage.add(LanguageModel("English", R.drawable.ic_lang_en, "en", false))
        listLanguage.add(LanguageModel("China", R.drawable.ic_lang_zh, "zh", false))
        listLanguage.add(LanguageModel("French", R.drawable.ic_lang_fr, "fr", false))
        listLanguage.add(LanguageModel("German", R.drawable.ic_lang_ge, "de", false))
        listLanguage.add(LanguageModel("Hindi", R.drawable.ic_lang_hi, "hi", false))
        listLanguage.add(LanguageModel("Indonesia", R.drawable.ic_lang_in, "in", false))
        listLanguage.add(LanguageModel("Portuguese", R.drawable.ic_lang_pt, "pt", false))
        listLanguage.add(LanguageModel("Spanish", R.drawable.ic_lang_es, "es", false))
        // Move the device language to the top of the list
        for (lang in listLanguage.indices) {
            // indices stays 0..7 during the loop; e.g. device "fr" at 2 is inserted at 0, pushing
            // the old copy to 3, which removeAt(3) drops. A match at 0 leaves the order unchanged,
            // and no match keeps the written order.
            if (listLanguage[lang].code == language) {
                listLanguage.add(0, listLanguage[lang])
                listLanguage.removeAt(lang + 1)
            }
        }

    }


    private fun loadNative() {
        if (!isLoadNative) {
            isLoadNative = true
            // The trailing callback clears the flag, so a new request is allowed only after it
            // runs.
            loadNative(this, binding.nativeLang, ConstantIdAds.native_language, ConstantRemote.native_lang, R.layout.layout_native_show_large, true) {
              isLoadNative = false
            }
        }
    }

    override fun bindView() {
        binding.ivRight.tap {
            EventTracking.logEvent(this, "language_fo_save_click")
            SystemUtil.saveLocale(this, codeLang)
            // Every item starts inactive, so this passes only after the user has tapped a
            // language.
            for (lang in listLanguage.indices) {
                if (listLanguage[lang].active) {
                    SystemUtil.saveLocale(this, codeLang)
                    startNextActivity()
                    return@tap
                }
            }
            // Cancel the previous toast so repeated taps don't queue messages.
            toast?.cancel()
            toast = Toast.makeText(this, getString(R.string.please_choose_a_language), Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    override fun initView() {
        EventTracking.logEvent(this, "language_fo_open")
        loadNative()
        initData()
        val adapter = LanguageAdapter {
            binding.ivRight.visible()
            codeLang = it
            // Each pick clears the ad slot, then shows the loading layout and requests a new
            // native ad only when online and the ad id and remote switch allow it.
            binding.nativeLang.removeAllViews()
            if (IsNetWork.haveNetworkConnectionUMP(this)) {
                if (ConstantIdAds.native_language.isNotEmpty() && ConstantRemote.native_lang) {
                    binding.nativeLang.addView(LayoutInflater.from(this).inflate(R.layout.layout_native_load_large, null) as NativeAdView)
                    loadNative()
                }
            }
        }
        adapter.addListData(listLanguage)
        codeLang = Locale.getDefault().language
        binding.rcvLangStart.adapter = adapter
    }

    private fun startNextActivity() {
        startNextActivity(IntroActivity::class.java, null)
        // Finished so Back from the intro screen doesn't return here.
        finish()
    }

    override fun onBack() {
        // Finishes this activity and those below it with the same affinity.
        finishAffinity()
    }

}
