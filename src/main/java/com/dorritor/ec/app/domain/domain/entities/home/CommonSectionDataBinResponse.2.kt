package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * The outer class holds no fields and serves only to group Section. Section is Serializable as
 * well, so any non-null Prop, ProductGroupLineData, ThousandsComponent, Btn, MainPic or
 * MediaBanner it holds must also be Serializable, or Java serialization throws
 * NotSerializableException. Every field is nullable, so readers must handle absent values.
 * sectionId is the only var and can be reassigned after construction, which changes the data
 * class's equals and hashCode.
 */
class CommonSectionDataBinResponse : Serializable {
    // Section data holder with the section's display, link, date and button fields.
    data class Section (
        val componentType: String?,
        val hideSpace: Boolean?,
        val showLogin: String?,
        val showLogo: String?,
        val showSearch: String?,
        val aspectRatio: Float?,
        val endDate: Long?,
        val link: String?,
        val name: String?,
        val startDate: Long?,
        val urlPath: String?,
        val elevatorName: String?,
        val props: List<Prop>?,
        val showTitle: String?,
        val frequency: String?,
        val showBtn: String?,
        val showDot: String?,
        val component: String?,
        val posterPath: String?,
        val displayMode: String?,
        val titleCss: String?,
        val code: String?,
        val content: String?,
        val pk: Int?,
        val ProductGroupLine: List<ProductGroupLineData>?,
        val title: String?,
        val thousandsComponents: List<ThousandsComponent>?,
        var sectionId: Int?,
        val text: String?,
        val linkName: String?,
        val expandAll: String?,
        val pagetype: String?,
        val category: String?,
        val closeFlag: String?,
        val closed: Boolean?,
        val displayFlag: String?,
        val buttonText: String?,
        val buttonLink: String?,
        val btn1: Btn?,
        val btn2: Btn?,
        val mainPic: MainPic?,
        val videoStreamLink: String?,
        val picLayer: String?,
        val autoplay: String?,
        val subcategoryCode: String?,
        val belongType: String?,
        val recommendType: String?,
        val btn: Btn?,
        val kvAreaFlag: String?,
        val videoStyle: String?,
        val mediaBanner: MediaBanner?,
        val sectionName: String?
    ) : Serializable
}
