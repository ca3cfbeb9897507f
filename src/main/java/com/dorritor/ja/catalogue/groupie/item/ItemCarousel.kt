/*
 * Binds a full-width image banner into a grid row. Each non-empty image entry becomes a banner
 * item, with relative paths prefixed by the configured image base URL. The banner is sized from
 * the screen width and aspect ratio, and its auto-turning, dots and previous/next buttons are set
 * from the string flags. bannerIndices records where each kept image came from, so a tapped banner
 * maps back to the matching entry of imageLinks.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemLayoutCarouselBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import com.xwray.groupie.databinding.BindableItem

import java.util.ArrayList

class ItemCarousel(private val imageList: ArrayList<String>,

                   private val imageLinks: ArrayList<String>,

                   private val aspectRatio: Float,

                   private val frequency: String?,

                   private val showDot: String?,

                   private val showBtn: String?,

                   private val fragment: Fragment)
    : BindableItem<ItemLayoutCarouselBinding>() {
    override fun bind(binding: ItemLayoutCarouselBinding, position: Int) {
        // If the display metrics or the width is null, the whole bind is skipped and the views
        // keep whatever state they last had.
        fragment.resources.displayMetrics?.widthPixels?.let { screenWidth ->
            val bannerList = ArrayList<ImgOrVideoData>()
            // Holds the imageList index for each banner entry; for example imageList ["", "a.jpg",
            // "b.jpg"] gives bannerIndices [1, 2], so a tap on banner 0 opens imageLinks[1].
            val bannerIndices = ArrayList<Int>()
            imageList.forEachIndexed { index, it ->
                if (it.isNotEmpty()) {
                    val tmpUrl = if (it.startsWith("http")) {
                        it
                    } else {
                        DefaultAppConfig.shared.imgBaseUrl + it
                    }
                    bannerList.add(ImgOrVideoData(url = tmpUrl, videoFlag = "N"))
                    bannerIndices.add(index)
                }
            }
            if (bannerList.size > 0) {
                binding.banner.visibility = View.VISIBLE

                // An aspect ratio of exactly 100 gives -2, the LayoutParams WRAP_CONTENT value;
                // otherwise the height is width over ratio, truncated, for example 1080 / 2.5 =
                // 432 px.
                var height = if (aspectRatio == 100f) {
                    -2
                } else {
                    (screenWidth / aspectRatio).toInt()
                }

                binding.banner.layoutParams = binding.banner.layoutParams.apply {
                    width = screenWidth
                    this.height = height
                }
                // A missing or non-numeric frequency falls back to a 3000 ms turn interval, yet
                // any non-empty frequency still turns auto-play on.
                binding.banner.setOrientation(RecyclerView.HORIZONTAL)
                    .setOffset(1)
                    .setAutoTurningTime(frequency?.toLongOrNull() ?: 3000L)
                    .setAutoPlay(!frequency.isNullOrEmpty())
                    .setShowDot(showDot == "Y" && imageList.size > 1)
                    .setDataList(bannerList)
                    .setOnItemClickListener { position, _ ->
                        val linkIndex = bannerIndices.getOrElse(position) { position }
                        // The size check skips navigation when imageLinks has no entry at the
                        // mapped index.
                        if (imageLinks.size > linkIndex) {
                            CMSNavUtils.nav(imageLinks[linkIndex], fragment)
                        }
                    }
            } else {
                binding.banner.visibility = View.GONE
            }

            if (showBtn == "Y") {
                binding.imgPre.visibility = View.VISIBLE
                binding.imgNext.visibility = View.VISIBLE

                binding.imgPre.setOnClickListener {
                    binding.banner.toPre()
                }
                binding.imgNext.setOnClickListener {
                    binding.banner.toNext()
                }
            } else {
                binding.imgPre.visibility = View.GONE
                binding.imgNext.visibility = View.GONE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_layout_carousel
    }

    /**
     * Takes six spans whatever spanCount is passed.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

}
