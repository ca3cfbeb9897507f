/*
 * Wraps a list of pickup-store entries with a message, code, success flag and total.
 */
package com.dorritor.ec.app.domain.domain.entities.pickupStore

data class PickupStoreRepository (
    var msg:Any,
    var msgCode:String,
    var resp:List<PickUpStoreRespRepository>,
    var success:Boolean,
    var total:Int
)
