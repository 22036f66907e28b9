/*
 * Fragment base in which onCreateView stores the binding from setBinding and returns its root, and
 * onViewCreated then calls initView, so initView can use binding.
 */
package com.gartelor.pinlock.voicepassword.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the binding from setBinding; initView runs once the view exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun setBinding(inflater: LayoutInflater?, container: ViewGroup?, saveInstanceState: Bundle?): VB

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is replaced each time the view is recreated, so it always refers to the latest
        // view.
        binding = setBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
