/*
 * Holds one home-page product row, a single SKU with its colour, size, style, price, tax rate and
 * promotion fields, all nullable. It maps into an HttpHomePageRowsResponse by copying every field
 * across unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.homePageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageRowsResponse

data class ProductsHomePageRowsDTO(
    var colorNo: String?,
    var enabledFlag: String?,
    var omsSkuCode: String?,
    var price: Int?,
    var priceType: String?,
    var productId: String?,
    var pantsLength: String?,
    var size: String?,
    var sizeNo: String?,
    var sizeText: String?,
    var skuId: Int?,
    var style: String?,
    var styleText: String?,
    var taxRate: Double?,
    var varyPrice: Int?,
    val bmPromotionNumber: String?,
    val bmDescription: String?
) {
    fun toProductsHomePageRowsResponse(): HttpHomePageRowsResponse {
        // Arguments go by position, so this order must keep matching the HttpHomePageRowsResponse
        // constructor. Because many neighbouring fields are String?, a shifted argument still
        // compiles. Nulls are passed through as they are.
        return HttpHomePageRowsResponse(
            colorNo,
            enabledFlag,
            omsSkuCode,
            price,
            priceType,
            productId,
            pantsLength,
            size,
            sizeNo,
            sizeText,
            skuId,
            style,
            styleText,
            taxRate,
            varyPrice,
            bmPromotionNumber,
            bmDescription
            )
    }
}
