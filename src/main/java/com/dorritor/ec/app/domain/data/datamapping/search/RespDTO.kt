/*
 * Holds one hot-search word record and copies its six fields, in declaration order, into a domain
 * Resp.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.dorritor.ec.app.domain.domain.entities.search.Resp

data class RespDTO(
    val displaySequence: String,
    val id: String,
    val objectVersionNumber: Int,
    val word: String,
    val wordId: String,
    val wordName: String
){
    fun toResp(): Resp{
        // Positional arguments must match Resp's constructor order.
        return  Resp(
            displaySequence,
            id,
            objectVersionNumber,
            word,
            wordId,
            wordName
        )
    }
}
