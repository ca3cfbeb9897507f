/*
 * Pairs a color number with a style text string, both required non-null.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Color(
    val colorNo: String,
    val styleText: String
) : Serializable
