package com.dorritor.ec.app.domain.domain.entities.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Root of the section payload decoded by Moshi's generated adapter. The "section" property is
 * non-null and has no default, so a body where it is missing or null fails to decode instead of
 * yielding an empty object. Serializable lets the whole tree be put into a Bundle or Intent; every
 * nested type must stay Serializable too, or writing it throws NotSerializableException at
 * runtime.
 */
@JsonClass(generateAdapter = true)
data class CommonSectionDataBinResponse (
    @Json(name = "section")
    val section : Section
) : Serializable {

    /**
     * Nullable properties without a default, such as link, name, code, linkName and sectionName,
     * still decode to null when the key is absent, because the generated adapter treats a missing
     * nullable value as null. Properties with "= null" keep their default only when the key is
     * absent; an explicit JSON null also leaves them null.
     */
    @JsonClass(generateAdapter = true)
    data class Section (
        @Json(name = "aspectRatio")
        val aspectRatio: Float? = null,
        @Json(name = "link")
        val link: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "urlPath")
        val urlPath: String? = null,
        @Json(name = "posterPath")
        val posterPath: String? = null,
        @Json(name = "code")
        val code: String?,
        @Json(name = "linkName")
        val linkName: String?,
        @Json(name = "mainPic")
        val mainPic: MainPic? = null,
        @Json(name = "mediaBanner")
        val mediaBanner: MediaBanner? = null,
        @Json(name = "sectionName")
        val sectionName: String?
    ) : Serializable {
        /**
         * Prop is nested inside Section and is not referenced by any Section property, so Moshi
         * never fills it while decoding this response; it is only reached by code that builds or
         * decodes it directly. isGrid is a var with a false default, so a missing key gives false
         * and the flag can be changed after decoding. Because Prop is a data class, changing
         * isGrid also changes equals and hashCode, which matters if instances sit in sets or are
         * compared in list diffing.
         */
        @JsonClass(generateAdapter = true)
        data class Prop (
            @Json(name = "aspectRatio")
            val aspectRatio: Float? = null,
            @Json(name = "urlPath")
            val urlPath: String? = null,
            @Json(name = "link")
            val link: String?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "posterPath")
            val posterPath: String? = null,
            @Json(name = "code")
            val code: String?,
            @Json(name = "linkName")
            val linkName: String?,
            @Json(name = "url")
            val url: String?,
            @Json(name = "parentTitle")
            val parentTitle: String?,
            @Json(name = "isGrid")
            var isGrid: Boolean = false,
            @Json(name = "media")
            val media: String?
        ): Serializable {
            /**
             * One entry of a section, holding either product fields or media and banner fields;
             * every field is nullable or defaulted, so any subset of keys decodes. Many
             * numeric-looking values such as score, maxVaryPrice and isNew are typed String, and a
             * JSON number in those keys fails to decode, so the types have to match the server
             * exactly. Fields typed Any? (deliveryTemplateId, sizeScore, aspectRatio,
             * timeLimitedBegin, timeLimitedEnd) are decoded by Moshi into a plain value: a Double
             * for numbers, a String, a List or a Map. They are not Serializable unless that
             * runtime value is, so the Any? fields are the ones that can break serializing this
             * item. The aspectRatio here is Any? while Section and Prop use Float?, so it needs a
             * type check before numeric use. media, urlPath, url and isGrid are vars so they can
             * be rewritten after decoding; like isGrid on Prop, changing them changes equals and
             * hashCode.
             */
            @JsonClass(generateAdapter = true)
            data class PropItem (
                @Json(name = "activeTags")
                val activeTags: String? = null,
                @Json(name = "approval")
                val approval: String?,
                @Json(name = "caseFlag")
                val caseFlag: String?,
                @Json(name = "caseServiceSwitch")
                val caseServiceSwitch: String?,
                @Json(name = "categories")
                val categories: List<String>? = null,
                @Json(name = "code")
                val code: String?,
                @Json(name = "colorList")
                val colorList: List<Color>? = null,
                @Json(name = "currSystemTime")
                val currSystemTime: Long? = null,
                @Json(name = "customMadeFlag")
                val customMadeFlag: String? = null,
                @Json(name = "deliveryTemplateId")
                val deliveryTemplateId: Any? = null,
                @Json(name = "designScore")
                val designScore: String? = null,
                @Json(name = "enabledFlag")
                val enabledFlag: String?,
                @Json(name = "evaluationCount")
                val evaluationCount: Int? = null,
                @Json(name = "fabricScore")
                val fabricScore: String? = null,
                @Json(name = "firstListTime")
                val firstListTime: String?,
                @Json(name = "fullName")
                val fullName: String?,
                @Json(name = "gDept")
                val gDept: String?,
                @Json(name = "gDeptValue")
                val gDeptValue: String?,
                @Json(name = "groupCode")
                val groupCode: String?,
                @Json(name = "identity")
                val identity: List<String>? = null,
                @Json(name = "inactive")
                val inactive: String? = null,
                @Json(name = "introduce")
                val introduce: String?,
                @Json(name = "isConcessionalRate")
                val isConcessionalRate: String? = null,
                @Json(name = "isExpress")
                val isExpress: String?,
                @Json(name = "isNew")
                val isNew: String?,
                @Json(name = "isNoReasonToReturn")
                val isNoReasonToReturn: String?,
                @Json(name = "isPickup")
                val isPickup: String?,
                @Json(name = "isShoesOrSocks")
                val isShoesOrSocks: String?,
                @Json(name = "isTimeDoptimal")
                val isTimeDoptimal: String?,
                @Json(name = "label")
                val label: String?,
                @Json(name = "levels")
                val levels: List<Int>? = null,
                @Json(name = "listYearSeason")
                val listYearSeason: String?,
                @Json(name = "mainPic")
                val mainPic: String?,
                @Json(name = "makePantsLengthFlag")
                val makePantsLengthFlag: String? = null,
                @Json(name = "material")
                val material: String?,
                @Json(name = "maxPrice")
                val maxPrice: Float? = null,
                @Json(name = "maxSize")
                val maxSize: String?,
                @Json(name = "maxVaryPrice")
                val maxVaryPrice: String?,
                @Json(name = "minFinalInseam")
                val minFinalInseam: String?,
                @Json(name = "minPrice")
                val minPrice: Float? = null,
                @Json(name = "minSize")
                val minSize: String?,
                @Json(name = "minVaryPrice")
                val minVaryPrice: String?,
                @Json(name = "mobileSubtitleUrl")
                val mobileSubtitleUrl: String? = null,
                @Json(name = "modelHeight")
                val modelHeight: String?,
                @Json(name = "modelSize")
                val modelSize: String?,
                @Json(name = "name")
                val name: String?,
                @Json(name = "objectVersionNumber")
                val objectVersionNumber: Int? = null,
                @Json(name = "oms_productCode")
                val oms_productCode: String?,
                @Json(name = "originPrice")
                val originPrice: Float? = null,
                @Json(name = "planOnDate")
                val planOnDate: Long? = null,
                @Json(name = "presaleServiceSwitch")
                val presaleServiceSwitch: String?,
                @Json(name = "priceColor")
                val priceColor: String? = null,
                @Json(name = "productCode")
                val productCode: String?,
                @Json(name = "productLabel")
                val productLabel: List<String>? = null,
                @Json(name = "remark")
                val remark: String?,
                @Json(name = "sales")
                val sales: Int? = null,
                @Json(name = "score")
                val score: String?,
                @Json(name = "sex")
                val sex: String?,
                @Json(name = "sizeCategory")
                val sizeCategory: String?,
                @Json(name = "sizeScore")
                val sizeScore: Any? = null,
                @Json(name = "stylingBook")
                val stylingBook: String? = null,
                @Json(name = "subTitlePc")
                val subTitlePc: String?,
                @Json(name = "subtitle")
                val subtitle: String?,
                @Json(name = "subtitleUrl")
                val subtitleUrl: String?,
                @Json(name = "tailorServiceSwitch")
                val tailorServiceSwitch: String?,
                @Json(name = "taobaoID")
                val taobaoID: String?,
                @Json(name = "workmanshipScore")
                val workmanshipScore: String? = null,
                @Json(name = "boxForGift")
                val boxForGift: String? = null,
                @Json(name = "epLimitEndTime")
                val epLimitEndTime: Long? = null,
                @Json(name = "epLimitFlag")
                val epLimitFlag: String? = null,
                @Json(name = "leftTopSpot")
                val leftTopSpot: String? = null,
                @Json(name = "link")
                val link: String?,
                @Json(name = "linkName")
                val linkName: String?,
                @Json(name = "rightBottomSpot")
                val rightBottomSpot: String? = null,
                @Json(name = "aspectRatio")
                val aspectRatio: Any? = null,
                @Json(name = "media")
                var media: String? = null,
                @Json(name = "urlPath")
                var urlPath: String? = null,
                @Json(name = "parentTitle")
                val parentTitle: String? = null,
                @Json(name = "url")
                var url: String? = null,
                @Json(name = "posterPath")
                val posterPath: String? = null,
                @Json(name = "hasStock")
                val hasStock: String? = null,
                @Json(name = "timeLimitedBegin")
                val timeLimitedBegin: Any? = null,
                @Json(name = "timeLimitedEnd")
                val timeLimitedEnd: Any? = null,
                @Json(name = "isGrid")
                var isGrid: Boolean = false,
                @Json(name = "alt")
                val alt: String? = null,
                @Json(name = "coverUrl")
                val coverUrl: String? = null,
                @Json(name = "ratio")
                val ratio: Float? = null,
                @Json(name = "videoFlag")
                val videoFlag: Int? = null,
                @Json(name = "mediaBanner")
                val mediaBanner: MediaBanner? = null,
                @Json(name = "type")
                val type: String? = null,
                @Json(name = "textDesc")
                val textDesc: String? = null,
                @Json(name = "productCodes")
                val productCodes: List<String>? = null,
                @Json(name = "sectionName")
                val sectionName: String? = null
            ) : Serializable
        }
    }
}
