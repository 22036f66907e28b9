/*
 * Binds intro pages to item views, showing the title and image from each IntroModel. When
 * isShowAds is true, position 2 hides the intro content and loads a full-screen native ad into the
 * ad container instead. addListData replaces the whole item list. The close icon on every item
 * calls the caller's onNativeFullClose callback.
 */
package com.gartelor.pinlock.voicepassword.ui.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ads.sapp.util.CheckAds
import com.bumptech.glide.Glide
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.ads.loadNative
import com.gartelor.pinlock.voicepassword.ads.ConstantIdAds
import com.gartelor.pinlock.voicepassword.ads.ConstantRemote
import com.gartelor.pinlock.voicepassword.base.BaseAdapter
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.base.visible
import com.gartelor.pinlock.voicepassword.data.model.IntroModel
import com.gartelor.pinlock.voicepassword.databinding.ItemIntroBinding

class IntroAdapter(
    var activity: Activity, var isShowAds: Boolean, var onNativeFullClose: () -> Unit
) : BaseAdapter<IntroModel, ItemIntroBinding>() {

    /**
     * Replaces rather than appends: old items are cleared before the new ones are added, and the
     * whole list is redrawn because no per-item change is tracked.
     */
    override fun addListData(newList: List<IntroModel>) {
        listData.clear()
        listData.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData.size

    override fun setBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemIntroBinding {
        return ItemIntroBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setData(binding: ItemIntroBinding, item: IntroModel, position: Int) {

        // Each branch sets both viewIntro and viewAds visibility because item views are reused, so
        // a view bound as the ad page could later be bound as an intro page.
        if (isShowAds){
            // The third page shows a full-screen native ad instead of intro content
            if (position == 2){
                binding.viewIntro.gone()
                binding.viewAds.visible()

                // The ad is requested only when both the remote flag
                // ConstantRemote.native_intro_fullscreen and CheckAds' isShowAds check are true.
                // The model at position 2 still counts in listData but is not bound.
                loadNative(
                    activity,
                    binding.nativeFull,
                    ConstantIdAds.native_intro_fullscreen,
                    ConstantRemote.native_intro_fullscreen && CheckAds.getInstance().isShowAds(activity),
                    R.layout.layout_native_show_full,
                    false,
                    {
                        CheckAds.checkAds(it, "IN")
                    }
                )
            } else{
                binding.viewIntro.visible()
                binding.viewAds.gone()
                // item.title and item.image are resource ids, resolved through the adapter's
                // context.
                binding.tvTitle.text = context!!.getString(item.title)
                context?.let {
                    Glide.with(it)
                        .load(it.getDrawable(item.image))
                        .into(binding.ivIntro)
                }
            }
        } else{
            binding.viewIntro.visible()
            binding.viewAds.gone()
            binding.tvTitle.text = context!!.getString(item.title)
            context?.let {
                Glide.with(it)
                    .load(it.getDrawable(item.image))
                    .into(binding.ivIntro)
            }
        }

        // This listener is attached on every position, not only the ad page.
        binding.ivClose.tap {
            onNativeFullClose()
        }
    }
}
