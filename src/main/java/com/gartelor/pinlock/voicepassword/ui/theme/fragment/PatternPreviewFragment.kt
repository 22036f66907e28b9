/*
 * Shows a full-size preview of one pattern lock theme. On setup it reads the saved theme index and
 * asks the preview view model for the theme_pattern list. It then observes a loading flag, which
 * toggles the loading view, and the list, from which the image at the saved index is loaded with
 * Glide.
 */
package com.gartelor.pinlock.voicepassword.ui.theme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.base.BaseFragment
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.FragmentThemePreviewBinding
import com.gartelor.pinlock.voicepassword.ui.theme.viewmodel.LockThemeViewPreviewModel
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class PatternPreviewFragment : BaseFragment<FragmentThemePreviewBinding>() {

    private val lockThemeViewPreviewModel: LockThemeViewPreviewModel by viewModels()

    /**
     * Index into the loaded list. initView assigns it before getDataLockTheme, so it is set before
     * the list observer can run.
     */
    private var pos = 0

    /**
     * Requests the theme_pattern list, then subscribes to the loading flag and the result list,
     * both observed with this fragment as lifecycle owner.
     */
    private fun getDataLockTheme() {
        lockThemeViewPreviewModel.getListData(requireContext(), "theme_pattern")

        lockThemeViewPreviewModel.isViewLoading.observe(this) {
            if (it) {
                binding.viewLoading.visible()
            } else {
                binding.viewLoading.gone()
            }
        }

        // A list without an entry at pos (an empty one included) leaves the previous image in
        // place.
        lockThemeViewPreviewModel.dataObserver.observe(this) { list ->
            if (list.size > pos) {
                Glide.with(requireContext()).asBitmap()
                    .load(list[pos])
                    .into(binding.ivTheme)
            }
        }

    }


    override fun setBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): FragmentThemePreviewBinding {
        // Passes false for attach, so the inflated root is returned without being added to
        // container.
        return FragmentThemePreviewBinding.inflate(inflater!!, container, false)
    }


    override fun initView() {
        super.initView()
        // Reads the same key the adapter uses for its selection marker, but defaults to 0, so with
        // nothing saved the first theme is previewed.
        pos = SharedPreUtils.getInstance().getInt("PATH_THEME_PREVIEW", 0)
        getDataLockTheme()
    }

}
