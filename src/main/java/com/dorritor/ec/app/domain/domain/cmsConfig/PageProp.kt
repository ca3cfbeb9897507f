/*
 * Serializable entry whose startDate is a required Long, while endDate has no fixed type and may
 * be null.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class PageProp(
    val componentsPath: String,
    val endDate: Any?,
    val pk: Int,
    val startDate: Long,
    val tplt: String
): Serializable
