/*
 * Stores the pre-sale SKU list from a response on the fragment.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class PreSaleLambda constructor(private val fragment: ProductHomeFragment):
    (ProductInfo.Resp.ProductPreSale) -> Unit {
    override fun invoke(it: ProductInfo.Resp.ProductPreSale) {
        // The cast throws if skuInfo is not a MutableList at runtime.
        fragment.productPreSkuInfo = it.skuInfo as MutableList<ProductInfo.Resp.ProductPreSale.SkuInfo>
    }
}
