/*
 * Rebuilds the view model's screen size list from a stock response and publishes it through
 * currentScreenSizeLiveData, then starts observing the custom-made flag. Each size is marked with
 * whether it counts as out of stock. The list is cleared first, so each response replaces the
 * previous contents instead of appending to them.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

internal class ScreenSizeStockHandler(
    private val fragment: ProductHomeFragment,
    private val sizeList: List<String>?,
    private val productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>,
) : (ProductInfo.Resp.StockResp) -> Unit {
    override fun invoke(resp: ProductInfo.Resp.StockResp) {
        val skuMap = resp.skuStock
        fragment.viewModel.currentScreenSizeList.clear()
        // A hasStock of N adds every given size with false, without looking at any SKU.
        if ("N" == resp.hasStock) {
            if (!sizeList.isNullOrEmpty()) {
                sizeList.forEach { size ->
                    val screenSize = ProductInfo.Resp.ProductImages.Size(size, false)
                    fragment.viewModel.currentScreenSizeList.add(screenSize)
                }
            }
        } else {
            if (!sizeList.isNullOrEmpty()) {
                val isShowingCustomizeMsg = mutableListOf<ProductInfo.Resp.ProductImages.Size>()
                // Sizes with no SKU are skipped. A size repeated in sizeList is added only once,
                // because isShowingCustomizeMsg remembers the sizes already handled.
                sizeList.forEach { size ->
                    val exits = productSkuInfo.any { it.sizeText == size }
                    if (exits) {
                        var showSizeCustomized = isShowingCustomizeMsg.find { it.size == size }
                        if (showSizeCustomized == null) {
                            // A size counts as out of stock when none of its SKUs has stock left
                            val subProductList = productSkuInfo.filter {
                                it.sizeText == size && fragment.getSkuSumStocks(it.productId) > 0
                            }
                            // For example, a size whose two SKUs both have a summed stock of 0
                            // gets true, while one SKU with stock 3 gives false.
                            showSizeCustomized =
                                ProductInfo.Resp.ProductImages.Size(size, subProductList.isEmpty())
                            isShowingCustomizeMsg.add(showSizeCustomized)
                            fragment.viewModel.currentScreenSizeList.add(showSizeCustomized)
                        }
                    }
                }
            }
        }
        fragment.viewModel.currentScreenSizeLiveData.value =
            fragment.viewModel.currentScreenSizeList
        fragment.viewModel.customMadeFlag.observe(
            fragment.viewLifecycleOwner,
            CustomMadeFlagHandler(fragment)
        )
    }
}
