/*
 * Binds one banner row for a Groupie list, fed by a CMS section (bannerData), a Banner1 component
 * (banner), or both on the same binding. The section path fills the overlay texts at once, then
 * defers image sizing and loading to bannerImage.post. The Banner1 path sizes the image and loads
 * it within bind. Both paths resolve relative image paths against
 * DefaultAppConfig.shared.imgBaseUrl and load through load(). On a click with a non-empty link,
 * they navigate with CMSNavUtils and then call click. When both sources are set, the posted
 * section work runs after the Banner1 block and overwrites its size and image.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemLayoutBannerBinding
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.xwray.groupie.databinding.BindableItem

class ItemBanner(
    private val bannerData: CommonSectionDataBinResponse.Section?,
    private val banner: CommonSectionDataBinResponse.Section.ThousandsComponent.Banner1?,
    private val fragment: Fragment,
    private val marginH: Int = 0,
    private val click: () -> Unit = {}
) : BindableItem<ItemLayoutBannerBinding>() {

    override fun bind(binding: ItemLayoutBannerBinding, position: Int) {
        // Shared by both paths; 0 means no usable aspect ratio, which makes the image height
        // WRAP_CONTENT.
        var ratio = 0f
        // Both paths mutate this same LayoutParams object and assign it back to bannerImage.
        var layoutParams = binding.bannerImage.layoutParams
        bannerData?.also {
            binding.apply {
                // The overlay is shown only when mediaBanner exists and urlPath is non-empty; the
                // else branch hides or clears each text so a reused view keeps no earlier banner's
                // overlay.
                if (it.mediaBanner != null && !it.urlPath.isNullOrEmpty()) {
                    // title
                    if (it.mediaBanner?.title != null && it.mediaBanner?.title!!.isNotEmpty()) {
                        // Joins the lines with a newline between them and none after the last,
                        // e.g. ["New", "Model"] becomes "New\nModel".
                        var content = ""
                        for (i in it.mediaBanner?.title?.indices!!) {
                            content += if (i == it.mediaBanner?.title?.size!! - 1) {
                                it.mediaBanner?.title?.get(i)
                            } else {
                                it.mediaBanner?.title?.get(i) + "\n"
                            }
                        }
                        tvMediaBannerTitle.visibility = View.VISIBLE
                        tvMediaBannerTitle.text = content
                        // A null textColor falls back to white; Color.parseColor throws
                        // IllegalArgumentException for a string it cannot parse, and nothing here
                        // catches it.
                        tvMediaBannerTitle.setTextColor(
                            Color.parseColor(
                                it.mediaBanner?.textColor ?: "#FFFFFF"
                            )
                        )
                    } else {
                        tvMediaBannerTitle.visibility = View.GONE
                    }
                    // description
                    if (it.mediaBanner?.description != null && it.mediaBanner?.description!!.isNotEmpty()) {
                        var content = ""
                        for (i in it.mediaBanner?.description?.indices!!) {
                            content += if (i == it.mediaBanner?.description?.size!! - 1) {
                                it.mediaBanner?.description?.get(i)
                            } else {
                                it.mediaBanner?.description?.get(i) + "\n"
                            }
                        }
                        tvMediaBannerDescription.visibility = View.VISIBLE
                        tvMediaBannerDescription.text = content
                        tvMediaBannerDescription.setTextColor(
                            Color.parseColor(
                                it.mediaBanner?.textColor ?: "#FFFFFF"
                            )
                        )
                    } else {
                        tvMediaBannerDescription.visibility = View.GONE
                    }

                    // modelName
                    tvMediaBannerModelName.text = it.mediaBanner?.modelName
                    tvMediaBannerModelName.setTextColor(
                        Color.parseColor(
                            it.mediaBanner?.modelNameColor ?: "#FFFFFF"
                        )
                    )
                } else {
                    tvMediaBannerTitle.visibility = View.GONE
                    tvMediaBannerDescription.visibility = View.GONE
                    tvMediaBannerModelName.text = null
                }
                // Runs after the view is attached and laid out, so getLocationInWindow below
                // reports the image's real position on screen.
                bannerImage.post {
                    layoutParams.width =
                        ScreenUtil.getRealScreenRelatedWidth(fragment.context) - marginH
                    // Full-height case: the image stretches from its top edge to the screen
                    // bottom, less the dp_65 dimension. Example: screen height 2000, top at 300
                    // and dp_65 of 195 px give 2000 - 300 - 195 = 1505.
                    if (it.sectionId == 1 && it.kvAreaFlag == "Y" && marginH == 0 && fragment is CommodityItemFragment) {
                        val locations = IntArray(2)
                        bannerImage.getLocationInWindow(locations)
                        // locations[1] is the vertical window coordinate, despite the name x.
                        val x = locations[1]
                        val droneY = (ScreenUtil.getRealScreenRelatedHeight((fragment as CommodityItemFragment).context) - x - (fragment.activity?.resources?.getDimensionPixelSize(
                            R.dimen.dp_65
                        ) ?: 0))
                        layoutParams.height = droneY
                        // CENTER_CROP fills the computed box, cropping the image instead of
                        // leaving gaps.
                        bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        // Height is width / aspectRatio, e.g. width 1080 and ratio 2.0 give 540.
                        ratio = it.aspectRatio ?: 0f
                        layoutParams.height =
                            if (ratio == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else (layoutParams.width / ratio).toInt()
                    }
                    // Reassigning the params makes the view request a new layout, so the changed
                    // size takes effect.
                    bannerImage.layoutParams = layoutParams

                    // The condition is true when urlPath is null or starts with "http". A null
                    // path reaches load as an empty string; a relative one gets imgBaseUrl
                    // prepended.
                    val urlPath = if (it.urlPath?.startsWith("http") != false) {
                        it.urlPath
                    } else {
                        DefaultAppConfig.shared.imgBaseUrl + it.urlPath
                    }
                    load(urlPath ?: "", binding)
                }
                try {
                    // Clicks with a null or empty link do nothing; otherwise navigation happens
                    // first and click() is called after it.
                    bannerImage.setOnClickListener { _ ->
                        if (it.link != null && it.link?.length!! > 0) {
                            CMSNavUtils.nav(it.link!!, fragment)
                            click()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Banner1 path, sized within bind to the full screen width with no marginH subtracted.
        banner?.apply {
            // The as? cast yields 0 for any non-Float value, including a Double, so those banners
            // fall back to WRAP_CONTENT.
            ratio = this.aspectRatio as? Float ?: 0f
            // Sizing is skipped when the view has no layout params yet.
            layoutParams?.let {
                it.width = ScreenUtil.getRealScreenRelatedWidth(fragment.context)
                it.height =
                    if (ratio == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else (it.width / ratio).toInt()
                binding.bannerImage.layoutParams = it
            }
            try {
                // Same URL rule as the section path.
                val urlPath = if (this.urlPath?.startsWith("http") != false) {
                    this.urlPath
                } else {
                    DefaultAppConfig.shared.imgBaseUrl + this.urlPath
                }
                load(urlPath ?: "", binding)
                binding.bannerImage.setOnClickListener {
                    if (this.link != null && this.link?.length!! > 0) {
                        CMSNavUtils.nav(this.link!!, fragment)
                        click()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun getLayout(): Int = R.layout.item_layout_banner

    // The row always takes 6 spans, whatever spanCount is.
    override fun getSpanSize(spanCount: Int, position: Int): Int = 6

    // Glide ties the request to the root view's context. PREFER_RGB_565 decodes at 2 bytes per
    // pixel instead of ARGB_8888's 4 where the image allows it.
    private fun load(url: String, binding: ItemLayoutBannerBinding) {
        Glide.with(binding.root.context)
            .applyDefaultRequestOptions(
                RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            )
            .asDrawable()
            .load(url)
            .into(binding.bannerImage)
    }
}
