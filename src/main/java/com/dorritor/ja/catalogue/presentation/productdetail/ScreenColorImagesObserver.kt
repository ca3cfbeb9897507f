/*
 * Each product images update creates a new stock observer holding those images and their color
 * list. The stock observer matches them against the SKU list that the summary observer supplied.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorImagesObserver(val productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>,val screenObserver: ScreenColorObserver )
    :Observer<ProductInfo.Resp.ProductImages>{
    var stockObserver: ScreenColorStockObserver? = null
    override fun onChanged(t: ProductInfo.Resp.ProductImages) {
        val colorList=t.colorList
        // Each images update replaces the stock observer tied to the view lifecycle.
        stockObserver?.let { screenObserver.fragment.viewModel.stockRespLiveData.removeObserver(it) }
        stockObserver=ScreenColorStockObserver(t,colorList,this)
        // Binding to the fragment's view lifecycle means LiveData drops this observer when the
        // view is destroyed.
        screenObserver.fragment.viewModel.stockRespLiveData.observe(screenObserver.fragment.viewLifecycleOwner,stockObserver!!)
    }
}
