/*
 * Feeds a banner with guide pages, each made of a title and an image resource. onCreateHolder
 * inflates the item layout without attaching it to the parent. onBindView sets the title and loads
 * the image with Glide, using the activity found from the item view.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obralio.floatingtunes.musicplayer.databinding.ItemGuideBinding
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.youth.banner.adapter.BannerAdapter

class GuidePageAdapter(private val datas: List<GuidePageData>) : BannerAdapter<GuidePageAdapter.GuidePageData, GuidePageAdapter.BannerViewHolder>(datas) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: GuidePageData?,
        position: Int,
        size: Int
    ) {
        // The page data is looked up in the constructor list by holder.layoutPosition; the data
        // argument is not used.
        val currentData = datas.get(holder.layoutPosition)
        holder.binding.tvTitle.text = currentData.title

        val activity = CommonUtils.getActivity(holder.itemView)
        // Glide loads the drawable resource id asynchronously into the icon view.
        Glide.with(activity).load(currentData.imageResId).into(holder.binding.ivIcon)
    }

    inner class BannerViewHolder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each entry is one guide page, shown in list order.
     */
    data class GuidePageData(
        val imageResId: Int, // Image resource ID
        val title: String    // Title text for the page
    )
}
