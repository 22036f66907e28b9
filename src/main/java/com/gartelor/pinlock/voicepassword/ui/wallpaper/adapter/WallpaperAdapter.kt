/*
 * Lists wallpaper image paths, loading each with Glide and showing a check mark on the one equal
 * to the saved "PATH_WALLPAPER" preference. Taps pass the item's path to the onClick callback.
 */
package com.gartelor.pinlock.voicepassword.ui.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.databinding.ItemWallpaperBinding
import com.gartelor.pinlock.voicepassword.util.SharedPreUtils

class WallpaperAdapter(var onClick: (String) -> Unit) : BaseAdapter<String, ItemWallpaperBinding>() {
    override fun setBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemWallpaperBinding  {
        return ItemWallpaperBinding.inflate(inflater, parent, false)
    }

    override fun setData(binding: ItemWallpaperBinding, item: String, layoutPosition: Int) {
        Glide.with(context!!)
            .asBitmap()
            .load(item)
            .into(binding.ivTheme)

        // The preference is read on every bind, so the mark only moves after rows are rebound.
        if (item == SharedPreUtils.getInstance().getString("PATH_WALLPAPER","")) {
            binding.ivSelect.visible()
        } else {
            binding.ivSelect.gone()
        }

    }

    override fun onCLick(binding: ItemWallpaperBinding, item: String, layoutPosition: Int) {
        super.onCLick(binding, item, layoutPosition)
        // The tap handler is set each time a row is bound and captures that row's current item.
        binding.layoutItem.tap {
            onClick.invoke(item)
        }
    }

    /**
     * Replaces the whole list rather than appending; notifyDataSetChanged rebinds every row, which
     * also refreshes the selection marks.
     */
    override fun addListData(newList: List<String>) {
        listData.clear()
        listData.addAll(newList)
        notifyDataSetChanged()
    }
}
