/*
 * Turns a stock response into per-size values for each colour and publishes the colour list
 * through currentColorLiveData. Every colour is unselected, and each existing sizeMap entry gets a
 * stock count or a marker. A null or empty colour list leaves everything untouched and publishes
 * nothing.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

internal class StockRespHandler(
    private val fragment: ProductHomeFragment,
    private val images: ProductInfo.Resp.ProductImages,
    private val colorList: List<ProductInfo.Resp.ProductImages.Color>?,
    private val productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>,
) : (ProductInfo.Resp.StockResp) -> Unit {
    override fun invoke(resp: ProductInfo.Resp.StockResp) {
        val skuMap = resp.skuStock

        // Size stock per color: -1 means no stock, -2 means custom made
        fun checkColor(curColor: ProductInfo.Resp.ProductImages.Color) {
            curColor.selected = false
            // Keys come from sizeMap itself, so the later putAll only updates existing sizes and
            // never adds new ones.
            val colorSelectSizes = mutableMapOf<String, Int>()
            curColor.sizeMap.keys.map { size ->
                if ("N" == resp.hasStock) {
                    curColor.sizeMap[size] = -1
                    colorSelectSizes[size] = -1
                } else {
                    val existSkuInfo =
                        productSkuInfo.find { it.sizeText == size && it.colorNo == curColor.colorNo && it.styleText == curColor.styleText }
                    // The -2 marker applies only when an SKU matches this size, colour number and
                    // style text and the product summary's customMadeFlag is Y.
                    if ("Y" == existSkuInfo?.let { fragment.viewModel.productSummaryLiveData.value?.customMadeFlag }) {
                        colorSelectSizes[size] = -2
                        curColor.sizeMap[size] = -2
                    } else {
                        val stock = skuMap?.entries?.find { it.key == existSkuInfo?.productId }?.value
                        // A missing SKU, a missing stock entry or a negative stock all become -1,
                        // so 3 stays 3 and -5 becomes -1.
                        val changeSize = when {
                            stock == null -> -1
                            stock >= 0 -> stock
                            else -> -1
                        }
                        colorSelectSizes[size] = changeSize
                    }
                }

            }
            curColor.sizeMap.putAll(colorSelectSizes)
        }

        when {
            !colorList.isNullOrEmpty() -> {
                colorList.forEach { currentColor ->
                    checkColor(currentColor)
                }

                fragment.viewModel.currentColorLiveData.value = colorList
            }
        }
    }
}
