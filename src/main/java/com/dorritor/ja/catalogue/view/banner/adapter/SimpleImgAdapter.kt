package com.dorritor.ja.catalogue.view.banner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemInfiniteBannerSimpleImgBinding

/**
 * The item count is contentData.size + 2. Position 0 repeats the last image and position size + 1
 * repeats the first, so scrolling can wrap around. With three images there are five items, mapped
 * to images 2, 0, 1, 2, 0. An empty list has no items, so nothing is bound out of range.
 */
class SimpleImgAdapter(
    private val contentData: ArrayList<String>,
    private val imageHeight: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener : ((Int) -> Unit) = {}

    fun setOnItemClickListener(listener:(Int) -> Unit){
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemInfiniteBannerSimpleImgBinding>(
            inflater, R.layout.item_infinite_banner_simple_img, parent, false
        )
        // The value -1 means the layout's own height is kept. Any other value becomes a fixed
        // height with full parent width.
        if (imageHeight != -1) {
            // The 0, 0 arguments are overwritten on the next lines. RelativeLayout params are
            // used, so the image's parent in the item layout must be a RelativeLayout.
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(0, 0)
            params.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            params.height = imageHeight

            binding.infiniteBannerSimpleImg.layoutParams = params
        }
        return SimpleImgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SimpleImgViewHolder).binding
        // The first and last positions are wrap-around copies of the last and first images
        val img = if (position < 1 || position > contentData.size) {
            if (position == contentData.size + 1) {
                0
            } else {
                contentData.size - 1
            }
        } else {
            position - 1
        }
        Glide.with(binding.root.context)
            .load(contentData[img])
            .into(binding.infiniteBannerSimpleImg)
        binding.infiniteBannerSimpleImg.setOnClickListener {
            // The listener receives the real content index, not the adapter position. A tap on a
            // wrap-around copy reports the same index as the image it duplicates.
            itemClickListener.invoke(img)
        }
    }

    override fun getItemCount(): Int {
        return if (contentData.isEmpty()) 0 else contentData.size + 2
    }

    class SimpleImgViewHolder(dataBinding: ItemInfiniteBannerSimpleImgBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: ItemInfiniteBannerSimpleImgBinding = dataBinding
    }

}
