package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesToTheEntities

/**
 * resp holds the stores, each a StoresToTheRespResponse with its address, code and distance.
 */
data class StoresToTheResponse(
  // 错误
  var msg: Any?,
  // code码
  var msgCode: Any?,
  // 数据体
  var resp: MutableList<StoresToTheRespResponse>?,
  // 是否成功
  var success: Boolean?,
  // 总数据
  var total: Int?,
)
