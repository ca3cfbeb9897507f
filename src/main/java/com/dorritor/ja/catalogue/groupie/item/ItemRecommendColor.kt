/*
 * Shows one color swatch for a product as a circle-cropped image loaded with Glide. The image path
 * comes from whichever of three color sources is set, checked in a fixed order. Decoding prefers
 * RGB_565, which uses two bytes per pixel instead of four for ARGB_8888.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ThousandRecommedColorItemBinding
import com.xwray.groupie.databinding.BindableItem

class ItemRecommendColor(
    private val spu: String?,
    private var thousandColor: CommonSectionDataBinResponse.Section.Prop.PropItem.Color?,
    private val storeColor: com.dorritor.ec.app.domain.domain.cmsConfig.Color?,
    private val browsingHistoryColor: NewCertonaProductListResponse.PropItem.ColorListItem?,
) :
    BindableItem<ThousandRecommedColorItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.thousand_recommed_color_item
    }

    override fun bind(viewBinding: ThousandRecommedColorItemBinding, position: Int) {
        // Loading is tied to the root view's lifecycle, and the result is shown in colorImage.
        GlideApp.with(viewBinding.root)
            .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .load(getImagePath())
            .apply(RequestOptions.circleCropTransform())
            .into(viewBinding.colorImage)
    }

    /**
     * Priority is thousandColor, then storeColor, then browsingHistoryColor; only the first
     * non-null source is used.
     */
    private fun getImagePath(): String {
        // Stays empty when all three sources are null.
        var imagePath = ""
        if (thousandColor != null) {
            // The first two sources build the path from imgBaseUrl, spu and colorNo. A null spu
            // appears in the string as the text null.
            imagePath = "${DefaultAppConfig.shared.imgBaseUrl}/hmall/test/${spu}/chip/22/${thousandColor!!.colorNo}.jpg"
        } else if (storeColor != null) {
            imagePath = "${DefaultAppConfig.shared.imgBaseUrl}/hmall/test/${spu}/chip/22/${storeColor.colorNo}.jpg"
        } else if (browsingHistoryColor != null) {
            // A browsing-history color takes its path from chipPic, appended directly to the base
            // URL with neither spu nor colorNo.
            imagePath = "${DefaultAppConfig.shared.imgBaseUrl}${browsingHistoryColor.chipPic}"
        }
        return imagePath
    }
}
