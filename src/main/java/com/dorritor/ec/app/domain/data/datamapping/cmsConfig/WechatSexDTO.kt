/*
 * Holds one category record as immutable data, including its nested child categories.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.WechatChildrenCategory

/**
 * Only superCategory may be null and has no fixed type, so every other field must be supplied.
 */
data class WechatSexDTO(
    val category: String,
    val categoryComponent: Int,
    val categoryName: String,
    val childrenCategory: List<WechatChildrenCategory>,
    val expand: String,
    val imgPath: String,
    val pk: Int,
    val sort: Int,
    val superCategory: Any?,
    val url: String,
    val link: String
)
