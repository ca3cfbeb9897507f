/*
 * On each product summary update, registers a stock observer bound to the fragment's view
 * lifecycle, which filters the summary's sizes by stock.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenSizeObserver(val fragment: ProductHomePageFragment):Observer<ProductInfo.Resp.ProductSummary> {
    override fun onChanged(t: ProductInfo.Resp.ProductSummary) {
       val productSkuInfo=t.productSkuInfo
       val sizeList=t.sizeList
        fragment.viewModel.stockRespLiveData.observe(fragment.viewLifecycleOwner,ScreenSizeStockObserver(productSkuInfo,sizeList,this))
    }

}
