package com.gartelor.pinlock.voicepassword.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gartelor.pinlock.voicepassword.R

/**
 * Dialog built from the binding that setBinding returns; initView then bindView run once it is
 * created. A transparent dialog drops the window background so only the layout shows.
 */
abstract class BaseDialog<VB : ViewBinding>(
    context: Context,
    private val isBackgroundTransparentDialog: Boolean
) : Dialog(context, R.style.BaseDialog) {

    lateinit var binding: VB

    abstract fun setBinding(): VB

    open fun initView() {}

    open fun bindView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBinding()
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isBackgroundTransparentDialog) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
        bindView()
    }
}
