/*
 * A Groupie row showing one browsing-history image. bind resolves the image URL, loads it with
 * Glide in RGB_565 and makes a click navigate to imageLink through CMSNavUtils within the given
 * fragment.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.BrowsingHistoryImageBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

class ItemBrowsingHistoryImage(
    private var image: String?,
    private var imageLink: String?,
    private var fragment: Fragment
) : BindableItem<BrowsingHistoryImageBinding>() {
    override fun getLayout(): Int = R.layout.browsing_history_image

    override fun bind(viewBinding: BrowsingHistoryImageBinding, position: Int) {
        // Any string containing "http" anywhere counts as absolute, unlike ItemBanner's startsWith
        // check; any other value gets imgBaseUrl prepended.
        val urlPath = if (image?.contains("http") == true) {
            image
        } else {
            DefaultAppConfig.shared.imgBaseUrl + image
        }
        Glide.with(viewBinding.root)
            .applyDefaultRequestOptions(
                RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            )
            .load(urlPath).into(viewBinding.browserHistoryImage)
        // A click with a null imageLink does nothing, but an empty string is still passed to
        // CMSNavUtils.nav.
        viewBinding.browserHistoryImage.setOnClickListener {
            imageLink?.let {
                CMSNavUtils.nav(link = imageLink!!, fragment = fragment)
            }
        }
    }

    /**
     * The row always spans 6, whatever spanCount is.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 6
}
