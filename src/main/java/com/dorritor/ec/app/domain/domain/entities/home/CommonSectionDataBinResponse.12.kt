package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Top-level envelope of a home-section response. Every field is nullable, so a missing key yields
 * null rather than a failure; callers must check success and data before use.
 */
data class CommonSectionDataBinResponse(
    val abTestTag: String?,
    val asCurrent: Long?,
    val code: String?,
    val `data`: List<Section>?,
    val hash: Any?,
    val message: String?,
    val requestTime: Long?,
    val responseTime: Long?,
    val server: String?,
    val showCode: String?,
    val success: Boolean?,
    val visitorId: Int?
) : Serializable {
    /**
     * Unlike the envelope, componentType, name, urlPath and frequency are non-null, so a Section
     * lacking any of them cannot be built without a value for it.
     */
    data class Section(
        val componentType: String,
        val aspectRatio:Float?,
        val link:String?,
        val name: String,
        val urlPath: String,
        val props: List<Prop>?,
        val frequency: String,
        val showBtn: String?,
        val showDot: String?,
        val titleCss: String?,
        val linkName: String?
    ): Serializable {
        /**
         * The component types appear as nullable fields, and Banner1 keeps several loosely typed
         * Any fields.
         */
        data class ThousandsComponent(
            val AccompanyRecommend: AccompanyRecommend1?,
            val Banner: Banner1?,
            val Carousel: Carousel1?,
            val HotZoneLabel: HotZoneLabel1?,
            val ProductRecommend: ProductRecommend1?,
            val Rank: Rank1?,
            val componentType: String?,
            val productGroup: String?,
            val sort: Int?,
            val tpRange: String?,
            val userGroup: String?
        ): Serializable {
            data class AccompanyRecommend1(
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable

            /**
             * linkName is a non-null Any, the only required field in this class.
             */
            data class Banner1(
                val aspectRatio: Any?,
                val link: String?,
                val linkName: Any,
                val name: String?,
                val parentTitle: Any?,
                val url: Any?,
                val urlPath: String?
            ): Serializable
            data class Carousel1(
                val frequency: String?,
                val name: String?,
                val props: List<Prop>?,
                val showBtn: String?,
                val showDot: String?
            ): Serializable


        }
    }
}
