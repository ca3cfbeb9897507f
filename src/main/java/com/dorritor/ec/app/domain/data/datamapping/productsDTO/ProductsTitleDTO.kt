/*
 * Carries a product title response and converts it into the domain HttpProductTitleResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO

import com.dorritor.ec.app.domain.domain.entities.HttpProductTitleResponse

data class ProductsTitleDTO(
    var msg: String?,
    var msgCode: String?,
    var resp: List<String>,
    var success: Boolean,
    var total: Int
) {
    /**
     * Passes all five fields unchanged, in their declaration order.
     */
    fun toProductsResponse(): HttpProductTitleResponse = HttpProductTitleResponse(
        msg,
        msgCode,
        resp,
        success,
        total
    )
}
