/*
 * Binds LanguageModel rows with a name, a flag image and a selected or unselected background,
 * keeping a single selection. Tapping a row marks it active through setCheck, redraws the list,
 * then passes its code to the activity's callback.
 */
package com.gartelor.pinlock.voicepassword.ui.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.data.model.LanguageModel
import com.gartelor.pinlock.voicepassword.databinding.ItemLanguageBinding

class LanguageAdapter(var onClick: (String) -> Unit) : BaseAdapter<LanguageModel, ItemLanguageBinding>() {
    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }

    override fun setData(binding: ItemLanguageBinding, item: LanguageModel, layoutPosition: Int) {
        binding.tvLang.text = item.name
        // After setCheck only the chosen row gets the selected background.
        if (item.active) binding.layoutItem.setBackgroundResource(R.drawable.bg_lang_item_s) else binding.layoutItem.setBackgroundResource(R.drawable.bg_lang_item_sn)
        getContext()?.let {
            Glide.with(it).asBitmap().load(item.image)
                .into(binding.icLang)
        }
    }

    fun setCheck(code: String?) {
        for (lang in getListData()) {
            // Every flag is reassigned, so at most one row is active; a null or unknown code
            // clears them all.
            lang.active = lang.code == code
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return getListData().size
    }

    override fun addListData(newList: List<LanguageModel>) {
        // The same item objects are added rather than new ones, so the caller sees changes to
        // active.
        getListData().clear()
        getListData().addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCLick(binding: ItemLanguageBinding, item: LanguageModel, layoutPosition: Int) {
        super.onCLick(binding, item, layoutPosition)
        binding.layoutItem.tap {
            // Selection is set before the callback so the active flag is already true when the
            // activity checks it on save.
            setCheck(item.code)
            onClick(item.code)
        }
    }

}
