/*
 * Base screen whose subclasses pass a binding factory to the constructor; onCreate turns it into
 * the content view and then hands control to the subclass hooks. Forward and back navigation use
 * opposite slide animations. The back-interstitial helpers share one ad slot,
 * ConstantIdAds.mInterBack, with every screen that uses them, and showInterBack ends in onBack, so
 * overriding onBack also changes where the ad leads.
 */
package com.gartelor.pinlock.voicepassword.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ads.sapp.ads.CommonAdCallback
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.ads.TimeIntervalUtils
import com.gartelor.pinlock.voicepassword.ads.loadBannerCollapse
import com.gartelor.pinlock.voicepassword.ads.loadInter
import com.gartelor.pinlock.voicepassword.ads.showInter
import com.gartelor.pinlock.voicepassword.util.SystemUtil

/**
 * Every screen: inflates its binding, applies the saved language, then runs getData, initView and
 * bindView in that order. Back goes to onBack, which closes the screen unless overridden.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the binding is inflated, so the layout is built
        // after the language is set.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is enabled from the start and tied to this screen's lifecycle, so every
        // system back press goes to onBack instead of finishing the screen directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        getData()
        initView()
        bindView()
    }

    open fun getData() {}

    open fun initView() {}

    open fun bindView() {}

    open fun onBack() {
        finishThisActivity()
    }

    /**
     * Runs when the user comes back to this screen from another one.
     */
    open fun reloadAds() {}

    /**
     * onRestart fires only when the screen returns from being stopped, not on first creation, so
     * reloadAds is skipped the first time the screen is shown.
     */
    override fun onRestart() {
        super.onRestart()
        reloadAds()
    }

    fun startNextActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        // The in_right/out_left pair is the forward slide; startNextActivityBack and
        // finishThisActivity use the reverse pair.
        overridePendingTransition(R.anim.in_right, R.anim.out_left)
    }

    fun startNextActivityBack(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        overridePendingTransition(R.anim.in_left, R.anim.out_right)
    }

    fun finishThisActivity() {
        finish()
        overridePendingTransition(R.anim.in_left, R.anim.out_right)
    }

    fun loadInterBack() {
        // The callback stores the loaded ad in the shared slot and replaces whatever was there.
        loadInter(this, ConstantIdAds.mInterBack, ConstantIdAds.inter_back, ConstantRemote.inter_back) {
            ConstantIdAds.mInterBack = it
        }
    }

    /**
     * Leaves the screen through onBack, after the back interstitial when one is loaded and due.
     */
    fun showInterBack() {
        showInter(this, ConstantIdAds.mInterBack, ConstantIdAds.inter_back, ConstantRemote.inter_back,
            object : CommonAdCallback() {
                override fun onAdClosedByTime() {
                    super.onAdClosedByTime()
                    // Stores the current time with TimeIntervalUtils when the ad is closed by
                    // time.
                    TimeIntervalUtils.setTimeShowInterFromBetween(System.currentTimeMillis())
                }

                override fun onNextAction() {
                    super.onNextAction()
                    // The slot is cleared before loadInterBack so that the next back press gets a
                    // newly loaded ad rather than the one just shown.
                    ConstantIdAds.mInterBack = null
                    loadInterBack()
                    onBack()
                }
            }) {
            // This trailing lambda also leads to onBack; showInter decides whether this path or
            // the ad callbacks run.
            onBack()
        }
    }

    fun loadCollapseAll(view: RelativeLayout) {
        loadBannerCollapse(this, view, ConstantIdAds.collapse_all, ConstantRemote.collapse_all)
    }

    fun setUISwitch(view: ImageView, isOn: Boolean) {
        view.setUISwitch(isOn)
    }

    /**
     * The member setUISwitch(ImageView, Boolean) and this extension would compile to the same JVM
     * signature, so this one is renamed; Kotlin callers still write setUISwitch.
     */
    @JvmName("setUISwitchExt")
    fun ImageView.setUISwitch(isOn: Boolean) {
        setImageResource(if (isOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
    }

    fun ImageView.setUISwitchHome(isOn: Boolean) {
        setImageResource(if (isOn) R.drawable.ic_switch_home_on else R.drawable.ic_switch_home_off)
    }

    /**
     * These wrappers forward to ViewExtensions: tap drops a second tap within 500 ms, and
     * tapNoHandle takes every tap.
     */
    fun tap(view: View, action: () -> Unit) = view.tap(action)

    fun tapNoHandle(view: View, action: () -> Unit) = view.tapNoHandle(action)

    fun gone(view: View) = view.gone()

    fun visible(view: View) = view.visible()

    fun inVisible(view: View) = view.inVisible()

    fun setTextColor(context: Context, view: TextView, colorId: Int) = context.setTextColor(view, colorId)

    fun setTextBackground(context: Context, view: TextView, resId: Int) =
        context.setTextBackground(view, resId)

    fun setBackgroundImage(context: Context, view: ImageView, resId: Int) =
        context.setBackgroundImage(view, resId)

    fun setSrcImage(view: ImageView, resId: Int) = view.setSrcImage(resId)
}
