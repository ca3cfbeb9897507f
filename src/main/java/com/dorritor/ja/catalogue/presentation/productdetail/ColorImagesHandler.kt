/*
 * Reacts to loaded product images by keeping the first measurement picture on the fragment. It
 * then attaches two observers to the view model's stock response, StockRespHandler and
 * ScreenColorLambda, which share the same images, colour list and SKU list.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

internal class ColorImagesHandler(
    private val fragment: ProductHomeFragment,
    private val productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>,
) : (ProductInfo.Resp.ProductImages) -> Unit {
    override fun invoke(images: ProductInfo.Resp.ProductImages) {
        if (!images.mMeasurementPic.isNullOrEmpty()) {
            fragment.mMeasurementPic = images.mMeasurementPic!![0]
        }
        val colorList = images.colorList
        fragment.viewModel.stockRespLiveData.observe(
            fragment.viewLifecycleOwner,
            StockRespHandler(fragment, images, colorList, productSkuInfo)
        )
        fragment.viewModel.stockRespLiveData.observe(
            fragment.viewLifecycleOwner,
            ScreenColorLambda(fragment, images, colorList, productSkuInfo)
        )
    }

}
