package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorObserver(val fragment:ProductHomePageFragment) :Observer<ProductInfo.Resp.ProductSummary>{
    override fun onChanged(t: ProductInfo.Resp.ProductSummary) {
        // An empty or null SKU list becomes an empty mutable list, so the stock step matches no
        // colours.
        val productSkuInfo=if(t.productSkuInfo.isNullOrEmpty()) mutableListOf() else t.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
        val sizeList= mutableSetOf<ProductInfo.Resp.ProductSummary.ProductSkuInfo>()
        // The images observer is registered per summary update, nesting summary, then images, then
        // stock.
        fragment.viewModel.productImagesLiveData.observe(fragment.viewLifecycleOwner,ScreenColorImagesObserver(productSkuInfo,this))
    }

}
