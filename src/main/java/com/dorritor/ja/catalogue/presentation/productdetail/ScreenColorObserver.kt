/*
 * Starts the color filtering chain. Each product summary update produces a SKU list and a new
 * images observer, and that images observer registers a stock observer. The screen's colors are
 * therefore rebuilt from summary, images and stock together.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorObserver(val fragment:ProductHomePageFragment) :Observer<ProductInfo.Resp.ProductSummary>{
    private var imagesObserver: ScreenColorImagesObserver? = null
    override fun onChanged(t: ProductInfo.Resp.ProductSummary) {
        // A null or empty SKU list becomes a fresh empty list, so the later matching loops simply
        // find nothing.
        val productSkuInfo=if(t.productSkuInfo.isNullOrEmpty()) mutableListOf() else t.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
        val sizeList= mutableSetOf<ProductInfo.Resp.ProductSummary.ProductSkuInfo>()
        // The images observer is replaced on each summary update, nesting summary, then images, then
        // stock.
        imagesObserver?.let { fragment.viewModel.productImagesLiveData.removeObserver(it)
            // The old images observer's stock observer is removed too; otherwise it would keep
            // rebuilding the color list from stale images.
            it.stockObserver?.let { s -> fragment.viewModel.stockRespLiveData.removeObserver(s) } }
        val observer=ScreenColorImagesObserver(productSkuInfo,this)
        imagesObserver=observer
        fragment.viewModel.productImagesLiveData.observe(fragment.viewLifecycleOwner,observer)
    }

}
