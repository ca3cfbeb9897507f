package com.dorritor.ec.app.domain.data.datamapping.stocksubscription

/**
 * subscriptionResp
 */
data class StockSubscriptionResponse (
    val msg: String?,
    val msgCode: String?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
)
