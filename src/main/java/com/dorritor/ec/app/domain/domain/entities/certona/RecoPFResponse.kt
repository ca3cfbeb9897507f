/*
 * Response holding a success flag and an optional list of ranked product entries, all fields
 * nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.certona

data class RecoPFResponse (
    val resp: List<RecoPFItem>?,
    val success: Boolean?
){
    /**
     * A plain class rather than a data class, so its instances compare by identity.
     */
    class RecoPFItem(
        val product_id: String?,
        val price_group: String?,
        val l2_item_cd: String?,
        val rank: Int?,
        val created_at: String?
    )
}
