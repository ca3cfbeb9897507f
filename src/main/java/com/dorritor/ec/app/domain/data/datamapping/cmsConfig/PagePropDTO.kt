/*
 * Turns one entry into a PageProp, where endDate is an untyped nullable value while startDate is a
 * non-null Long.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.PageProp

data class PagePropDTO(
    val componentsPath: String,
    val endDate: Any?,
    val pk: Int,
    val startDate: Long,
    val tplt: String
) {
    fun toPageProp(): PageProp {
        return PageProp(componentsPath, endDate, pk, startDate, tplt)
    }
}
