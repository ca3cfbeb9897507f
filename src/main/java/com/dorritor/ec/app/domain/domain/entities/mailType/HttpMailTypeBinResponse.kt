/*
 * Models a response whose Resp entries pair msgCode and typeName with an Int unReadCount. Here
 * resp, success and total are non-null, while msg and msgCode are typed Any.
 */
package com.dorritor.ec.app.domain.domain.entities.mailType

import java.io.Serializable

data class HttpMailTypeBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) : Serializable {
    data class Resp(
        val msgCode: String,
        val typeName: String,
        val unReadCount: Int
    ) : Serializable
}
