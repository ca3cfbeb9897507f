/*
 * Binds a product detail section inside productModuleLayout with the given title. It shows web
 * content from url or, when url is empty, the image img. Whether the child content stays expanded
 * depends on showChild and, for web content, on a height callback from the web view. Taps inside
 * the web view navigate through CMSNavUtils, and taps on the layout log an analytics event.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLayoutProductModuleBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.xwray.groupie.databinding.BindableItem

class ItemProductModule(private val title: String,
                        private val url: String,
                        private val productId: String,
                        private val showChild: Boolean = false,
                        private val content: String,
                        private val fragment: Fragment,
                        private val img: String = "") : BindableItem<ItemLayoutProductModuleBinding>() {

    override fun bind(viewBinding: ItemLayoutProductModuleBinding, position: Int) {
        viewBinding.productModuleLayout.setTitle(title)
        if (showChild){
            viewBinding.productModuleLayout.setShowChild()
        }
        if (url.isNotEmpty()) {
            viewBinding.productModuleWv.visibilityOrGone(true)
        } else {
            viewBinding.productModuleLayout.setShowImg()
            viewBinding.productModuleImg.loadImage(img)
        }

        // loadUrl runs even when url is empty and the image path was chosen.
        viewBinding.productModuleWv.loadUrl(url)
        if (!showChild) {
            if (url.isNotEmpty()) {
                // The child view is hidden only after the web view reports its height, and only
                // while iconShowFlag is false.
                viewBinding.productModuleWv.setOnHeightListener {
                    if (!viewBinding.productModuleLayout.iconShowFlag) {
                        viewBinding.productModuleLayout.hideChildView()
                    }
                }
            } else {
                viewBinding.productModuleLayout.hideChildView()
            }
        }

        viewBinding.productModuleWv.setClickListener {
            // Navigation happens only when the click payload carries a non-empty url value.
            val urlParam = it.getString("url", "")
            if (!urlParam.isNullOrEmpty()) {
                CMSNavUtils.nav(urlParam, fragment)
            }
        }

        viewBinding.productModuleLayout.setClickListener {
            // The event name is built from content; for example, content "spec" gives
            // "click_spec".
            viewBinding.root.context?.let { context ->
                FirebaseHelper(context).sendPDPGeneralEvent("click_${content}", productId, "product_detail")
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_layout_product_module
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
