/*
 * Carries one home-page component with every field nullable; the six payload fields already use
 * the entity's nested types, so no per-field conversion is needed, and each toThousandsComponents
 * call builds a new entity.
 */
package com.dorritor.ec.app.domain.data.datamapping.home

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

/**
 * @description DTO for a thousands component, mapped to the section entity by [toThousandsComponents].
 */
data class HomeThousandsComponentsDTO(
    val AccompanyRecommend: CommonSectionDataBinResponse.Section.ThousandsComponent.AccompanyRecommend1?,
    val Banner: CommonSectionDataBinResponse.Section.ThousandsComponent.Banner1?,
    val Carousel: CommonSectionDataBinResponse.Section.ThousandsComponent.Carousel1?,
    val HotZoneLabel: CommonSectionDataBinResponse.Section.ThousandsComponent.HotZoneLabel1?,
    val ProductRecommend: CommonSectionDataBinResponse.Section.ThousandsComponent.ProductRecommend1?,
    val Rank: CommonSectionDataBinResponse.Section.ThousandsComponent.Rank1?,
    val componentType: String?,
    val productGroup: String?,
    val sort: Int?,
    val tpRange: String?,
    val userGroup: String?
) {
    /**
     * Copies every field across unchanged: nulls stay null and sort gets no default, so a field
     * added to this DTO must also be passed here.
     */
    fun toThousandsComponents(): CommonSectionDataBinResponse.Section.ThousandsComponent {
        // Named arguments keep each value tied to its parameter even if the entity's parameters
        // are reordered.
        return CommonSectionDataBinResponse.Section.ThousandsComponent(
            AccompanyRecommend = AccompanyRecommend,
            Banner = Banner,
            Carousel = Carousel,
            HotZoneLabel = HotZoneLabel,
            ProductRecommend = ProductRecommend,
            Rank = Rank,
            componentType = componentType,
            productGroup = productGroup,
            sort = sort,
            tpRange = tpRange,
            userGroup = userGroup
        )
    }
}
