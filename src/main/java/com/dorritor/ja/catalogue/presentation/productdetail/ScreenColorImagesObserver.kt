package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorImagesObserver(val productSkuInfo: MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>,val screenObserver: ScreenColorObserver )
    :Observer<ProductInfo.Resp.ProductImages>{
    override fun onChanged(t: ProductInfo.Resp.ProductImages) {
        val colorList=t.colorList
        // Each images update adds another stock observer tied to the view lifecycle; earlier ones
        // stay registered until that lifecycle ends.
        screenObserver.fragment.viewModel.stockRespLiveData.observe(screenObserver.fragment.viewLifecycleOwner,ScreenColorStockObserver(t,colorList,this))
    }
}
