/*
 * Colour-list observer that ignores the list and only calls the fragment's selectHistory with the
 * key color.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

internal class ColorSelectedHandler(
    private val fragment: ProductHomeFragment,
) : (List<ProductInfo.Resp.ProductImages.Color>) -> Unit {
    override fun invoke(colorList: List<ProductInfo.Resp.ProductImages.Color>) {
        fragment.selectHistory("color")
    }
}
