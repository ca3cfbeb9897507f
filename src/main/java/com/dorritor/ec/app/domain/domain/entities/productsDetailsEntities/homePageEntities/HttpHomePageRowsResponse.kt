/*
 * Holds one row of seventeen nullable fields with no defaults, so every constructor call must pass
 * all of them.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities

/**
 * The last two properties are val, so only copy() can change them; generated equality compares all
 * seventeen.
 */
data class HttpHomePageRowsResponse (

    var colorNo:String?,
    var enabledFlag:String?,
    var omsSkuCode:String?,
    var price:Int?,
    var priceType:String?,
    var productId:String?,
    var pantsLength:String?,
    var size:String?,
    var sizeNo:String?,
    var sizeText:String?,
    var skuId:Int?,
    var style:String?,
    var styleText:String?,
    var taxRate:Double?,
    var varyPrice:Int?,
    val bmPromotionNumber:String?,
    val bmDescription:String?,
)
