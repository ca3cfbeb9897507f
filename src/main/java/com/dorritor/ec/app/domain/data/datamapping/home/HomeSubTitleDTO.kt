/*
 * Carries one sub-title's non-null link and title and copies both, unchanged, into the domain
 * SubTitle.
 */
package com.dorritor.ec.app.domain.data.datamapping.home

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

data class HomeSubTitleDTO(
    val link: String,
    val title: String
) {
    fun toSubTitle() = CommonSectionDataBinResponse.Section.Prop.SubTitle(
        link = link,
        title = title
    )
}
