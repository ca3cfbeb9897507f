/*
 * Wraps a page response with status fields, a total and a list of sections.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsPage

import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO

/**
 * Every field is nullable, and each resp entry maps string keys to a home section.
 */
data class CmsPageDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Map<String, HomeSectionDTO>>?,
    val success: Boolean?,
    val total: Int?
)
