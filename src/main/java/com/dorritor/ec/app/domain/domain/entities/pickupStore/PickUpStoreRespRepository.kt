/*
 * One pickup-store entry with a message code, stock counts keyed by SKU string, and a stock count.
 */
package com.dorritor.ec.app.domain.domain.entities.pickupStore

import java.util.HashMap

data class PickUpStoreRespRepository (
    var msgCode:String,
    var skuPickupStocks:HashMap<String, Int>,
    var stock:Int
)
