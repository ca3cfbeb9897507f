package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Every nested type implements Serializable so a whole Section tree can be serialized together; a
 * new nested field type must be Serializable as well.
 */
class CommonSectionDataBinResponse : Serializable {

    data class Section(
        val link: String?,
        val name: String?,
        val props: List<Prop>?,
        val frequency: String?,
        val showBtn: String?,
        val showDot: String?,
        val title: String?,
        val linkName: String?,
        val btn: Btn?,
    ) : Serializable {

        /**
         * This Prop holds only link, videoFlag and linkName; the richer media fields live in
         * MainPic.Prop, so the two types are not interchangeable.
         */
        data class Prop(
            val link : String?,
            val videoFlag: String?,
            val linkName: String?,

            ) : Serializable

        data class Btn(
            val name: String?,
            val link: String?,
            val title: String?,
            val linkName: String?,
        ) : Serializable

        /**
         * MainPic carries showBtn and showDot as Int while Section carries them as String, so the
         * same flag differs in type between the two.
         */
        data class MainPic(
            val showBtn: Int?,
            val showDot: Int?,
            val frequency: String?,
            val linkName: String?,
            val props: List<Prop>?,
        ) : Serializable {

            data class Prop(
                val coverUrl: String?,
                val link: String?,
                val url: String?,
                val videoFlag: String?,
                val linkName: String?,
                val ratio: String?,
                val btnName: String?,
                val btnLink: String?,
                val btnLinkName: String?,
            ) : Serializable
        }

        data class MediaBanner(
            val textColor: String?,
            val title: List<String>?,
            val description: List<String>?,
            val modelNameColor: String?,
            val modelName: String?,
        ) : Serializable
    }
}
