/*
 * Supplies the pages of a looping image banner, where each page loads one string from contentData
 * with Glide. The list is padded with one wrap-around copy at each end, so n images produce n + 2
 * pages. An optional fixed height is applied once, when each holder is created.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.banner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemInfiniteBannerSimpleImgBinding

class SimpleImgAdapter(private val contentData: ArrayList<String>, private val imageHeight: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SimpleImgViewHolder(dataBinding: ItemInfiniteBannerSimpleImgBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: ItemInfiniteBannerSimpleImgBinding = dataBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemInfiniteBannerSimpleImgBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_infinite_banner_simple_img,
            parent, false
        )

        // A value of -1 keeps the layout's own size. Any other value replaces the image's params
        // with match-parent width and that height, the same for every holder.
        if (imageHeight != -1) {
            val params = RelativeLayout.LayoutParams(0, 0)
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            params.height = imageHeight

            binding.infiniteBannerSimpleImg.layoutParams = params
        }

        return SimpleImgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SimpleImgViewHolder).binding
        // Positions 0 and size + 1 are wrap-around copies of the last and first images
        var index: Int
        // With 3 images, positions 1..3 map to indexes 0..2 and position 4 maps back to index 0.
        if (position in 1..contentData.size) {
            index = position - 1
        } else if (position == contentData.size + 1) {
            index = 0
        } else {
            // Only position 0 reaches here. It shows the last image, index 2 with 3 images.
            index = contentData.size
            index -= 1
        }

        val item = contentData[index]
        Glide.with(binding.root.context).load(item)
            .into(binding.infiniteBannerSimpleImg)
    }

    override fun getItemCount(): Int {
        // Two extra slots, one at each end. An empty list has no items at all, so nothing is bound
        // out of range.
        return if (contentData.isEmpty()) 0 else contentData.size + 2
    }
}
