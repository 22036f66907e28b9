/*
 * Binds lock-theme entries into list rows. Each row loads the theme image, a name and text color
 * taken from resource ids, and a reward badge. A selection marker appears on the row whose
 * position equals the index saved under PATH_THEME_PREVIEW. Taps on a row are passed to the
 * onClick lambda supplied by the owner.
 */
package com.gartelor.pinlock.voicepassword.ui.theme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.data.model.LockThemeModel
import com.gartelor.pinlock.voicepassword.databinding.ItemLockThemeBinding
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

/**
 * The owner supplies onClick, which receives the tapped row's model rather than its position.
 */
class LockThemeAdapter(var onClick : (LockThemeModel) -> Unit) :
    BaseAdapter<LockThemeModel, ItemLockThemeBinding>() {

    /**
     * Replaces the whole list instead of appending, then redraws every row, so passing an empty
     * list clears the adapter.
     */
    override fun addListData(newList: List<LockThemeModel>) {
        listData.clear()
        listData.addAll(newList)
        notifyDataSetChanged()
    }

    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLockThemeBinding {
        return ItemLockThemeBinding.inflate(inflater, parent, false)
    }


    override fun setData(
        binding: ItemLockThemeBinding,
        item: LockThemeModel,
        position: Int
    ) {
        // Without a context the image, label and color stay as the reused view had them. item.name
        // and item.textColor are used as string and color resource ids.
        context?.let { context ->
            Glide.with(context).asBitmap().load(item.imageTheme).into(binding.ivTheme)
            binding.tvTheme.text = context.getString(item.name)
            binding.tvTheme.setTextColor(ContextCompat.getColor(context, item.textColor))
        }

        // The saved index defaults to -1 here, so with nothing saved no row matches and every
        // marker is hidden. A saved 2 marks only the third row.
        if (position == SharedPreUtils.getInstance().getInt("PATH_THEME_PREVIEW", -1)) {
            binding.ivSelect.visible()
        } else {
            binding.ivSelect.gone()
        }

        // Both branches set visibility because rows are reused; without gone(), a badge from an
        // earlier item would stay visible.
        if (item.isReward) {
            binding.ivReward.visible()
        } else {
            binding.ivReward.gone()
        }
    }


    /**
     * Runs the base handler first, then attaches a tap listener on layoutItem that hands this
     * row's item to onClick.
     */
    override fun onCLick(binding: ItemLockThemeBinding, item: LockThemeModel, layoutPosition: Int) {
        super.onCLick(binding, item, layoutPosition)
        binding.layoutItem.tap {
            onClick.invoke(item)
        }
    }
}
