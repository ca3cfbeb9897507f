/*
 * Carries a hot-search response whose items are already NewHotSearchEntity.Resp, so conversion is
 * a direct copy.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity

data class NewHotSearchDTO(
    val msgCode: Any?,
    val msg: Any?,
    val resp: List<NewHotSearchEntity.Resp>
){
    fun toHotSearchEntity(): NewHotSearchEntity{
        // Passed positionally, with msgCode before msg as declared here.
        return NewHotSearchEntity(
            msgCode,
            msg,
            resp
        )
    }
}
