/*
 * Builds a PageHome from code, title and a props list that already holds domain PageProp objects,
 * so no per-item conversion happens.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.PageHome
import com.dorritor.ec.app.domain.domain.cmsConfig.PageProp

data class PageHomeDTO(
    val code: String,
    val props: List<PageProp>,
    val title: String
) {
    fun toPageHome():PageHome
    {
        return PageHome(code, props, title)
    }}
