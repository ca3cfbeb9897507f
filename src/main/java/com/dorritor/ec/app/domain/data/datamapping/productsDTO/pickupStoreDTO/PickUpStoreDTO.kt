/*
 * Carries a pick-up store reply: status fields, a list of results and a count.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.pickupStoreDTO

data class PickUpStoreDTO(
    var msg: Any,
    var msgCode: String,
    var resp: List<PickUpStoreRespDTO>,
    var success: Boolean,
    var total: Int
)
