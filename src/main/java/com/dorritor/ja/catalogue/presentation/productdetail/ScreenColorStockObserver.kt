/*
 * Rebuilds the view model's current screen color list on every stock update and publishes it
 * through the color LiveData. When hasStock is N, every image color is offered, deduplicated by
 * color number and style. Otherwise only colors whose matching SKU has positive stock are kept.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ScreenColorStockObserver(private val images: ProductInfo.Resp.ProductImages, private val colorList: List<ProductInfo.Resp.ProductImages.Color>?, private val imagesObserver:ScreenColorImagesObserver): Observer<ProductInfo.Resp.StockResp>{
    override fun onChanged(t: ProductInfo.Resp.StockResp) {
        val stock=t.skuStock
        // Clearing before either branch makes each update replace the list, and an empty or null
        // color list publishes an empty selection.
        imagesObserver.screenObserver.fragment.viewModel.currentScreenColorList.clear()
        if(t.hasStock=="N") {//查询所有颜色展示
            if(!(images.colorList.isNullOrEmpty())){
                // 按颜色编号和款式去重
                val list= mutableListOf<ProductInfo.Resp.ProductImages.Color>()
                for (color in images.colorList!!){
                    // For example, colors (01,A), (01,A), (02,A) reduce to (01,A), (02,A), keeping
                    // the first occurrence in its original order.
                    list.firstOrNull {
                        it.colorNo==color.colorNo && it.styleText==color.styleText
                    } ?:run{
                        list.add(color)
                    }
                }
                imagesObserver.screenObserver.fragment.viewModel.currentScreenColorList.addAll(list)
            }
        }
        else{//展示当前库存有货的颜色

            if(!(colorList.isNullOrEmpty())){
                val colorList1= mutableListOf<ProductInfo.Resp.ProductImages.Color>()
                for (color in colorList){
                    for(product in imagesObserver.productSkuInfo){
                        if(color.colorNo==product.colorNo && color.styleText==product.styleText ){
                            var stockNum=0
                            if(stock!=null){
                                // A missing stock map, or a product ID absent from it, counts as
                                // zero stock, so that SKU is skipped.
                                stockNum=stock[product.productId]?:0
                            }
                            if(stockNum>0){
                                colorList1.firstOrNull {
                                    color.colorNo==it.colorNo && color.styleText==it.styleText
                                } ?:run{
                                    colorList1.add(color)
                                    imagesObserver.screenObserver.fragment.viewModel.currentScreenColorList.add(color)
                                }
                                // Once one in-stock SKU matches this color, the remaining SKUs
                                // need not be checked.
                                break
                            }

                        }
                    }
                }
            }
        }
        // Setting value must happen on the main thread, and the same mutable list instance is
        // posted each time.
        imagesObserver.screenObserver.fragment.viewModel.currentScreenColorLiveData.value=imagesObserver.screenObserver.fragment.viewModel.currentScreenColorList

}

}
