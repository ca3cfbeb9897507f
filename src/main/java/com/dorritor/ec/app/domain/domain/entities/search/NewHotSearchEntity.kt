/*
 * Serializable response listing nested Resp entries; inside this class, Resp means the nested
 * type, not the package-level one.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

data class NewHotSearchEntity(
    val msgCode: Any?,
    val msg: Any?,
    val resp: List<Resp>
) : Serializable {
    data class Resp(
        val wordName: String,
        val wordAppLink:String,
        val type:String
    ):Serializable
}
