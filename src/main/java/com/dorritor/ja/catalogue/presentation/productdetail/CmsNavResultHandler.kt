/*
 * Bundle callback that passes the bundle's "url" entry to CMSNavUtils.nav along with the product
 * info fragment.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import com.dorritor.ja.catalogue.utils.CMSNavUtils

/**
 * CMS导航结果处理器 - 处理CMS导航结果
 */
class CmsNavResultHandler(private val fragment: ProductInfoFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing or null "url" entry is passed on as the empty default string.
        CMSNavUtils.nav(bundle.getString("url", ""), fragment)
    }
}
