package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesToTheEntities

/**
 * resp holds items of this same type, so each element nests its own msg, success and total fields.
 */
data class StoresToTheResponse(
  // 错误
  var msg: Any?,
  // code码
  var msgCode: Any?,
  // 数据体
  var resp: MutableList<StoresToTheResponse>?,
  // 是否成功
  var success: Boolean?,
  // 总数据
  var total: Int?,
)
