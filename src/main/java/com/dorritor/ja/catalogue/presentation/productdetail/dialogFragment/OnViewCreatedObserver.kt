/*
 * Waits for product info, then stores its first response entry and SKU lists on the fragment and
 * runs the fragment's setup calls in a fixed order. Nothing happens when the info is null or has
 * no entries. The nested observers are bound to viewLifecycleOwner, so they stop when the
 * fragment's view is destroyed.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class OnViewCreatedObserver(private val fragment: ProductSelectFragment) : Observer<ProductInfo?> {

    override fun onChanged(t: ProductInfo?) {
        val resp = t?.resp
        if (!resp.isNullOrEmpty()) {
            // Only index 0 is used; any later entries are ignored.
            fragment.resp = resp[0]
            if (!fragment.resp?.productSummary?.productSkuInfo.isNullOrEmpty()) { //这里得到商品的skuCodes
                // When the SKU list is null or empty, productSkuInfo keeps whatever value it held
                // before.
                fragment.productSkuInfo =
                    fragment.resp?.productSummary?.productSkuInfo as MutableList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>
            }
            fragment.viewModel.productPreSaleLiveData.observe(fragment.viewLifecycleOwner) {
                fragment.productPreSkuInfo =
                    it.skuInfo as MutableList<ProductInfo.Resp.ProductPreSale.SkuInfo>  //获取skucode 在配送那里
            }
            // These calls run in this order on every non-empty emission. The colour setup comes
            // before the size or semi-custom layout chosen through customMadeFlag.
            fragment.initData()
            fragment.receiveData()
            fragment.productDetails()
            fragment.selectColor()
            fragment.viewModel.customMadeFlag.observe(fragment.viewLifecycleOwner) {
                // True builds the semi-custom layout and false builds the normal size selector, so
                // only one of the two runs for each flag value.
                if (it) {
                    fragment.semiLayout()
                } else {
                    fragment.selectSize()
                }
            }
            fragment.sizeInfo()
            fragment.deliveryMode()
            fragment.giftCase()
            fragment.pantsLength()
            fragment.storeInventory()
            fragment.selectNum()
            fragment.selectNumListener()
            fragment.getLongitudeAndLatitude()
            fragment.createOrder()
            fragment.sellOut()
        }
    }
}
