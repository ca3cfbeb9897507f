/*
 * Rebuilds the view model's current screen size list from stock data and publishes it through the
 * size LiveData. It first collects the sizes of SKUs with positive stock. It then offers either
 * all summary sizes or only those in-stock ones.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenSizeStockObserver(private val productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo>?, private val sizeList: List<String?>?,private val screenObserver: ScreenSizeObserver):Observer<ProductInfo.Resp.StockResp>{
    override fun onChanged(t: ProductInfo.Resp.StockResp) {
        val stock=t.skuStock
        // A set, so several in-stock SKUs sharing one size, such as different colors, contribute
        // that size once.
        val productSizeTotal= mutableSetOf<String>()
        if(productSkuInfo!=null){
            for(product in productSkuInfo){
                var stockNum=0
                if(stock!=null){
                    // A missing stock map or product ID counts as zero stock.
                    stockNum=stock[product.productId]?:0
                }
                if(stockNum>0){
                    product.size?.let { productSizeTotal.add(it) }
                }
            }
        }
        screenObserver.fragment.viewModel.currentScreenSizeList.clear()
        if(t.hasStock=="N") {//查询所有尺寸展示
            if(!(sizeList.isNullOrEmpty())){
                screenObserver.fragment.viewModel.currentScreenSizeList.addAll(sizeList.map { ProductInfo.Resp.ProductImages.Size(it) })
            }
        }
        else{//展示当前库存有货的尺寸
            if (sizeList != null) {
                // The output keeps the summary's size order; for example, sizes [S, M, L] with
                // stock only on L and S give [S, L].
                for(size in sizeList){
                    for(sizeTotal in productSizeTotal){
                        if(size==sizeTotal){
                            screenObserver.fragment.viewModel.currentScreenSizeList.add(ProductInfo.Resp.ProductImages.Size(sizeTotal))
                        }
                    }
                }
            }

        }
        screenObserver.fragment.viewModel.currentScreenSizeLiveData.value=screenObserver.fragment.viewModel.currentScreenSizeList

    }


}
