/*
 * Pairs a kid title with a parent title and converts them into a Title.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Title

data class TitleDTO(
    val kidTitle: String,
    val parentTitle: String
){
    fun toTitle():Title{
        return Title(kidTitle,parentTitle)
    }
}
