package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Every nested type implements Serializable because Java serialization fails on any reachable
 * field whose class does not; imgResource is typed Any?, so its runtime value must also be
 * serializable.
 */
class CommonSectionDataBinResponse: Serializable {
    data class Prop(
        val image: String?,
        val imgResource: Any?,
        val title: String?,
        val url: String?
    ): Serializable

    /**
     * All fields are private with no accessors, so values are reachable only through
     * reflection-based mapping or serialization.
     */
    class Section(
        private val hideSpace: Boolean?,
        private val name: String?,
        private val props: List<Prop>?,
        private val frequency: String?,
        private val showBtn: String?,
        private val showDot: String?,
        private val displayMode: String?,

        private val titleCss: String?
    ): Serializable {
        class ThousandsComponent: Serializable {
            /**
             * Unlike Section, frequency, showBtn and showDot are Any? here, accepting non-string
             * values.
             */
            data class HotZoneLabel1(
                val frequency: Any?,
                val name: String?,
                val props: List<Prop>?,
                val showBtn: Any?,
                val showDot: Any?,
                val titleCss: String?,
                val hideSpace: Boolean?
            ): Serializable

            data class ProductRecommend1(
                val displayMode: String?,
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable

            data class Rank1(
                val displayMode: String?,
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable
        }

    }

}
