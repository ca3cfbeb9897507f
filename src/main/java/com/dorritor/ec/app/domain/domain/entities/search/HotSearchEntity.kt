/*
 * Serializable response with a success flag, optional message fields and total, plus a Resp list.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

data class HotSearchEntity(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int?
):Serializable{
}
