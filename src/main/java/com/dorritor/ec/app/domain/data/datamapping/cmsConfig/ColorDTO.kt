/*
 * Holds a color number and style text and converts them into a domain Color.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Color

data class ColorDTO(
    val colorNo: String,
    val styleText: String
) {
    fun toColor():Color
    {
        return Color(colorNo, styleText)
    }
}
