/*
 * Holds a response envelope: message, code, success flag, total and a list of entries.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesToTheDTO

data class ProductsStoresToTheDTO(
    var msg: Any?,
    var msgCode: String?,
    var resp: List<ProductsStoresToTheRespDTO>?,
    var success: Boolean?,
    var total: Int?
)
