/*
 * Holds one pick-up result: an overall stock figure plus stock counts keyed by string.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.pickupStoreDTO

import java.util.HashMap

data class PickUpStoreRespDTO(
    var msgCode: String,
    var skuPickupStocks: HashMap<String, Int>,
    var stock: Int
)
