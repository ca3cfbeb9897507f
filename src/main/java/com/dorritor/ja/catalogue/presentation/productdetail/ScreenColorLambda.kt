/*
 * Rebuilds the colors offered after a stock response, publishes them through the view model's
 * LiveData, then asks the fragment to select a color. With no stock, each distinct color from the
 * product images is listed. Otherwise, only colors from the given list that match a SKU are
 * listed, each flagged by whether any matching SKU has stock. The view model's list is cleared and
 * reused, so the LiveData gets the same list object each time.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorLambda constructor(
    private val fragment: ProductHomeFragment,
    private val images: ProductInfo.Resp.ProductImages,
    private val colorList: List<ProductInfo.Resp.ProductImages.Color>?,
    private val productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
) : (ProductInfo.Resp.StockResp) -> Unit {
    override fun invoke(it: ProductInfo.Resp.StockResp) {
        val stock = it.skuStock
        fragment.viewModel.currentScreenColorList.clear()
        // Only the exact string N takes this branch; any other value goes to the SKU-matching
        // path.
        if (it.hasStock == "N") {
            val colors = images.colorList
            if (!colors.isNullOrEmpty()) {
                // Keep one entry per color number and style
                val simpleColorList = ArrayList<ProductInfo.Resp.ProductImages.Color>()
                colors.forEach { color ->
                    if (simpleColorList.find { item -> item.colorNo == color.colorNo && item.styleText == color.styleText } == null) {
                        simpleColorList.add(color)
                    }
                }
                fragment.viewModel.currentScreenColorList.addAll(simpleColorList)
            }
        } else {
            if (!colorList.isNullOrEmpty()) {
                val simpleColorList = ArrayList<ProductInfo.Resp.ProductImages.Color>()
                colorList.forEach { color ->
                    for (skuItem in productSkuInfo) {
                        if (color.colorNo == skuItem.colorNo && color.styleText == skuItem.styleText) {
                            if (simpleColorList.find { item -> item.colorNo == color.colorNo && item.styleText == color.styleText } == null) {
                                // A color has stock when at least one SKU with the same colorNo
                                // and styleText has a summed stock above zero, e.g. sums of 0 and
                                // 3 give true.
                                val hasStock = productSkuInfo.filter { item ->
                                    item.colorNo == color.colorNo && item.styleText == color.styleText && fragment.getSkuSumStocks(
                                        item.productId
                                    ) > 0
                                }.isNotEmpty()
                                if (!hasStock) {
                                    // noStock is set from each response, so a flag left on a
                                    // reused Color object is cleared once stock returns.
                                    color.noStock = true
                                } else {
                                    color.noStock = false
                                }
                                simpleColorList.add(color)
                                fragment.viewModel.currentScreenColorList.add(color)
                            }
                            // Each color stops at its first matching SKU, since the filter above
                            // already checks every matching SKU.
                            break
                        }
                    }
                }
            }
        }
        fragment.viewModel.currentScreenColorLiveData.value = fragment.viewModel.currentScreenColorList
        fragment.selectColor()
    }
}
