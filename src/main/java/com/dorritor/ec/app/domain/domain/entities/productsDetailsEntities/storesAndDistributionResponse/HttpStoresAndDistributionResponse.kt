/*
 * Holds the stock and store reply envelope; toLimitNum turns its first resp entry into a
 * ProductInfo.Resp.LimitNum.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

/**
 * 库存门店信息接口
 */

data class HttpStoresAndDistributionResponse(
  var msg: Any?,
  var msgCode: Any?,
  var resp: MutableList<HttpStoresAndDistributionRespResponse>?,
  var success: Boolean?,
  var total: Int?,
) {
  // resp: 商品库存信息  转换成可以识别数据格式方法
  fun toLimitNum(): ProductInfo.Resp.LimitNum {
    // A null or empty resp goes to the else branch, and any entries after the first are ignored.
    if (resp?.isNotEmpty() == true) {
      val res = resp?.get(0)
      return ProductInfo.Resp.LimitNum(
        productId = res?.productId,
        check = res?.check,
        limitNum = res?.limitNum
      )
    } else {
      // Returns a LimitNum with every field null instead of throwing.
      return ProductInfo.Resp.LimitNum(
        limitNum = null,
        check = null,
        productId = null
      )
    }
  }
}
