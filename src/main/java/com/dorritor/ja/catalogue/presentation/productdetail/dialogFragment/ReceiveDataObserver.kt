/*
 * Reacts to a store-pickup change by copying the shared pickup arguments from StorePickupUtils
 * into the fragment's fields, then requests the SPU's pickup-store stock, rebuilds the region list
 * and updates the store label. The fragment owns all the state, and this observer only writes its
 * fields and calls its methods. The fields must be filled first, because the stock handling and
 * the address choice below read them.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ja.catalogue.utils.StorePickupUtils

class ReceiveDataObserver(private val fragment:ProductSelectFragment):Observer<Any> {

    override fun onChanged(hasSeMi: Any) {
        hasSeMi as Boolean
        (StorePickupUtils.getRequestArgument() as HashMap<String, Any>).apply {
            fragment.distributionId = this["distributionId"].toString()
            fragment.pickupType = this["pickupType"] as Int
            fragment.addressName = this["addressName"] as String
            fragment.pickupFlag = this["isPickup"] as String
            fragment.pickupFlagV2 = this["isPickupV2"] as String
            fragment.siteId = this["code"] as String
            fragment.state = this["state"] as String
            fragment.city = this["city"] as String
            fragment.district = this["district"] as String
            fragment.pickupLimit = this["pickupLimit"] as String
            fragment.pickupLimitV2 = this["pickupLimitV2"] as String
        }
        //获取门店SKU库存信息 更新已选择前置条件
        fragment.getSpuPickupStore()
        fragment.viewModel.pickUpStoreLiveData.observe(fragment.viewLifecycleOwner){r: PickupStoreRepository ->
            if (r.resp.isNotEmpty()){
                fragment.apply {
                    // Only the first response entry is used; missing stock data falls back to an
                    // empty map and zero.
                    pickUpStoreList  = r.resp?.get(0)?.skuPickupStocks ?: mapOf()
                    storeTotalStock = r.resp?.get(0)?.stock ?: 0
                    checkSkuStoreAndNum()
                    storePickup()
                }
            }
        }
        //获取地址信息
        fragment.apply {
            address.clear()
            // The picked store's region is used only when shipType is empty and a store name is
            // set; otherwise the fixed default code is used with two blank parts.
            if (shipType == "" && addressName != "") {
                address.add(state)
                address.add(city)
                address.add(district)
            } else {
                //覆盖前置条件 使用默认地区
                address.add("710000")
                address.add("")
                address.add("")
            }
        }
        //触发门店Event后 更新页面显示信息
        if (fragment.addressName != "") {
            fragment.binding.productSelectStore.text = fragment.addressName
        }
    }
}
