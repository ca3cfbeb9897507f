/*
 * Page settings for a classification entry: non-null strings plus the integer pk.
 */
package com.dorritor.ec.app.domain.data.datamapping.classify

class PageInfo(
    val path: String,
    val backgroundFit: String,
    val components: String,
    val tplt: String,
    val code: String,
    val backgroundFixed: String,
    val title: String,
    val pk: Int
)
