/*
 * Pairs a code and a title with a list of PageProp entries as one Serializable value.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class PageHome(
    val code: String,
    val props: List<PageProp>,
    val title: String
): Serializable
