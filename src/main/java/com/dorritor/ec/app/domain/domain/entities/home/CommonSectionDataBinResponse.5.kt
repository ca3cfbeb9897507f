package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can be written out with Java serialization; every
 * nested type it carries must also be Serializable, or writing it fails at runtime.
 */
class CommonSectionDataBinResponse : Serializable {

    class Section(
        val aspectRatio: Float?,
        val link: String?,
        val name: String?,
        val urlPath: String?,
        val props: List<Prop>?,
        val frequency: String?,
        val posterPath: String?,
        val code: String?,
        val title: String?,
        val text: String?,
        val linkName: String?,
        val autoplay: String?
    ) : Serializable {

        /**
         * The data class generates equals and hashCode from constructor properties, including the
         * mutable isGrid, so changing isGrid alters equality and the hash key.
         */
        data class Prop(
            val accompanyCode: String?,
            val aspectRatio: Float?,
            val section: String?,
            val title: String?,
            val urlPath: String?,
            val link: String?,
            val name: String?,
            val autoplay: String?,
            val posterPath: String?,
            val width: Int?,
            val code: String?,
            val displayProductPrices: String?,
            val displayProductTitles: String?,
            val productGroup: String?,
            val props: List<PropItem>?,
            val linkName: String?,
            val url: String?,
            val parentTitle: String?,
            val subTitleList: List<SubTitle>?,
            val defaultChoose: String?,
            val text: String?,
            val frequency: String?,
            var isGrid: Boolean = true,
            val indexFlag: Int?,
            val btnContent: String?,
            val picContent: String?,
            val categoryTitle: String?,
            val categoryUrl: String?,
            val categoryCode: String?,
            val currentPage: String?,
            val media: String?
        ): Serializable
    }

}
