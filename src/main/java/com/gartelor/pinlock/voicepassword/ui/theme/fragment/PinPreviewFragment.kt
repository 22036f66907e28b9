/*
 * Shows a preview of one PIN lock theme image. initView reads a saved index into pos, then
 * getDataLockTheme asks the view model for the "theme_pin" list and observes two LiveData values.
 * One shows or hides the loading view, and the other loads the list entry at pos into ivTheme with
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

class PinPreviewFragment : BaseFragment<FragmentThemePreviewBinding>() {

    /**
     * Index into the theme list delivered by dataObserver, used by the size check before loading.
     */
    private var pos: Int = 0

    override fun setBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): FragmentThemePreviewBinding {
        return FragmentThemePreviewBinding.inflate(inflater!!, container, false)
    }

    private val lockThemeViewPreviewModel: LockThemeViewPreviewModel by viewModels()

    private fun getDataLockTheme() {
        lockThemeViewPreviewModel.getListData(requireContext(), "theme_pin")

        lockThemeViewPreviewModel.isViewLoading.observe(this) {
            if (it)
                binding.viewLoading.visible()
            else
                binding.viewLoading.gone()
        }
        lockThemeViewPreviewModel.dataObserver.observe(this) {
            it.let {
                // A list without an entry at pos (an empty one included) leaves ivTheme unchanged;
                // otherwise only the entry at pos is loaded.
                if (it.size > pos) {
                    Glide.with(requireContext()).asBitmap().load(it[pos]).into(binding.ivTheme)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // This must run before getDataLockTheme so the observer compares against the saved index.
        // A missing key yields 0, selecting the first entry.
        pos = (SharedPreUtils.getInstance().getInt("PATH_THEME_PREVIEW", 0))
        getDataLockTheme()
    }
}
