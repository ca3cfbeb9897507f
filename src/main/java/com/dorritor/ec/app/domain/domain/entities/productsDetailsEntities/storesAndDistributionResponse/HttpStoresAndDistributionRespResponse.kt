package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse

/**
 * 库存门店信息接口
 */

data class HttpStoresAndDistributionRespResponse(
    // 判断
    var check: Boolean?,
    // 可购买数量
    var limitNum: Int?,
    // 商品ID
    var productId: String?,
)
