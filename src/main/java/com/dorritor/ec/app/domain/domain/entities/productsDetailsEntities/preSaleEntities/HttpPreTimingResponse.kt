/*
 * Models a pre-sale timing reply: status fields plus optional entries, each with an optional
 * summary.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.preSaleEntities

data class HttpPreTimingResponse(
    val msg:Any?,
    val msgCode:Any?,
    val resp: List<MyResp>?,
    val success: Boolean?,
    val total: Int?
) {
    data class MyResp(
        val summary: Summary?
    ) {
        /**
         * Only approval here is non-nullable.
         */
        data class Summary(
            val approval: String
        )
    }
}
