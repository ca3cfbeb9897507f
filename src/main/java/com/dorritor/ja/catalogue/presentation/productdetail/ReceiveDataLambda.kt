/*
 * Takes the first pickup-store result, stores its per-store stocks and total stock on the
 * fragment, then calls checkSkuStoreAndNum and storePickup in that order.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository

class ReceiveDataLambda constructor(private val fragment: ProductHomeFragment):
    (PickupStoreRepository) -> Unit {
    override fun invoke(it: PickupStoreRepository) {
        // An empty response changes nothing.
        if (it.resp.isNotEmpty()) {
            fragment.pickUpStoreList = it.resp[0].skuPickupStocks
            fragment.storeTotalStock = it.resp[0].stock
            fragment.checkSkuStoreAndNum()
            fragment.storePickup()
        }
    }
}
