/*
 * Carries a hot-search response and turns it into a HotSearchEntity by passing every field
 * straight through.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.dorritor.ec.app.domain.domain.entities.search.HotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.Resp

/**
 * 描述：热搜
 */
data class HotSearchDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean,
    //总条数
    val total: Int?
){
    fun toHotSearchEntity(): HotSearchEntity{
       // Arguments are positional, so their order must match the HotSearchEntity constructor.
       return HotSearchEntity(
            msg,
            msgCode,
            resp,
            success,
            total
        )
    }
}
