/*
 * Serializable category node that nests child Wechatdata entries and adds a secondary constructor
 * for building a label-only entry.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Wechatdata(
    var expand: Any?,
    val superCategory: Any?,
    val imgPath: String,
    val childrenCategory: List<Wechatdata>,
    val pk: Int,
    val sort: Int,
    val category: String,
    val categoryName: String,
    val url: String,
    val link: String,
    val categoryComponent: Int
) :Serializable{
    /**
     * Sets every other field to an empty string, empty list or zero, and leaves expand and
     * superCategory null, so only categoryName carries data.
     */
    constructor(categoryName: String):this(
        expand = null,
        superCategory = null,
        imgPath = "",
        childrenCategory = listOf(),
        pk = 0,
        sort = 0,
        category = "",
        categoryName = categoryName,
        url = "",
        link = "",
        categoryComponent = 0

    )
}
