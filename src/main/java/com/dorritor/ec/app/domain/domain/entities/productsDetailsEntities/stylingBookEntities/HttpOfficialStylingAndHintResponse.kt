/*
 * Envelope for official styling pictures together with staff styling hints; resp is non-null,
 * unlike the other fields.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

/**
 * 查询官方搭配图以及店铺搭配提示
 */

data class HttpOfficialStylingAndHintResponse(
  val msg: Any?,
  val msgCode: Any?,
  val resp: List<Resp>,
  val success: Boolean?,
  val total: Int?
) {
  /**
   * Either list may be null.
   */
  data class Resp(
    val officialStyling: List<HttpOfficialStylingResponse.Resp>?,
    val staffStyling: List<HttpStylingResponse.Resp>?
  )
}
