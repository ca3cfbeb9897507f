/*
 * Serializable word entry with an integer version number; HotSearchEntity.resp holds a list of
 * these.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

data class Resp(
    val displaySequence: String,
    val id: String,
    val objectVersionNumber: Int,
    val word: String,
    val wordId: String,
    val wordName: String
):Serializable{
}
