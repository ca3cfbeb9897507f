package com.dorritor.ec.app.domain.domain.entities.home

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The outer class has no fields of its own and only groups the nested types. Keep stops
 * R8/ProGuard from stripping or renaming it, so its nested class names stay stable.
 */
@Keep
class CommonSectionDataBinResponse : Serializable {

    /**
     * Every value is optional and defaults to null, so a response that omits any key still builds
     * a Section. MainPic and MediaBanner values must also be Serializable at runtime, or Java
     * serialization of a Section throws NotSerializableException. Section holds no Prop; the
     * nesting only scopes the name.
     */
    @Keep
    data class Section(
        val aspectRatio: Float? = null,
        val link: String? = null,
        val name: String? = null,
        val urlPath: String? = null,
        val posterPath: String? = null,
        val code: String? = null,
        val linkName: String? = null,
        val mainPic: MainPic? = null,
        val mediaBanner: MediaBanner? = null,
        val sectionName: String? = null
    ): Serializable {

        /**
         * isGrid is a var that defaults to false and is never null. Because it is in the primary
         * constructor, flipping it changes equals and hashCode. Do not mutate a Prop while it sits
         * in a HashSet or is used as a HashMap key.
         */
        @Keep
        data class Prop(
            val aspectRatio: Float? = null,
            val urlPath: String? = null,
            val link: String? = null,
            val name: String? = null,
            val posterPath: String? = null,
            val code: String? = null,
            val linkName: String? = null,
            val url: String? = null,
            val parentTitle: String? = null,
            var isGrid: Boolean = false,
            val media: String? = null
        ): Serializable {

            /**
             * Because all parameters have defaults, Kotlin also generates a no-arg constructor.
             * The Any? fields (deliveryTemplateId, sizeScore, aspectRatio, timeLimitedBegin,
             * timeLimitedEnd) accept any runtime type, so serialization fails if one of them holds
             * a non-Serializable value. The same risk applies to Color and MediaBanner. The vars
             * media, urlPath, url and isGrid take part in equals and hashCode, so changing them
             * after an item is stored in a hash-based collection breaks lookups.
             */
            @Keep
            data class PropItem(
                val activeTags: String? = null,
                val approval: String? = null,
                val caseFlag: String? = null,
                val caseServiceSwitch: String? = null,
                val categories: List<String>? = null,
                val code: String? = null,
                val colorList: List<Color>? = null,
                val currSystemTime: Long? = null,
                val customMadeFlag: String? = null,
                val deliveryTemplateId: Any? = null,
                val designScore: String? = null,
                val enabledFlag: String? = null,
                val evaluationCount: Int? = null,
                val fabricScore: String? = null,
                val firstListTime: String? = null,
                val fullName: String? = null,
                val gDept: String? = null,
                val gDeptValue: String? = null,
                val groupCode: String? = null,
                val identity: List<String>? = null,
                val inactive: String? = null,
                val introduce: String? = null,
                val isConcessionalRate: String? = null,
                val isExpress: String? = null,
                val isNew: String? = null,
                val isNoReasonToReturn: String? = null,
                val isPickup: String? = null,
                val isShoesOrSocks: String? = null,
                val isTimeDoptimal: String? = null,
                val label: String? = null,
                val levels: List<Int>? = null,
                val listYearSeason: String? = null,
                val mainPic: String? = null,
                val makePantsLengthFlag: String? = null,
                val material: String? = null,
                val maxPrice: Float? = null,
                val maxSize: String? = null,
                val maxVaryPrice: String? = null,
                val minFinalInseam: String? = null,
                val minPrice: Float? = null,
                val minSize: String? = null,
                val minVaryPrice: String? = null,
                val mobileSubtitleUrl: String? = null,
                val modelHeight: String? = null,
                val modelSize: String? = null,
                val name: String? = null,
                val objectVersionNumber: Int? = null,
                val oms_productCode: String? = null,
                val originPrice: Float? = null,
                val planOnDate: Long? = null,
                val presaleServiceSwitch: String? = null,
                val priceColor: String? = null,
                val productCode: String? = null,
                val productLabel: List<String>? = null,
                val remark: String? = null,
                val sales: Int? = null,
                val score: String? = null,
                val sex: String? = null,
                val sizeCategory: String? = null,
                val sizeScore: Any? = null,
                val stylingBook: String? = null,
                val subTitlePc: String? = null,
                val subtitle: String? = null,
                val subtitleUrl: String? = null,
                val tailorServiceSwitch: String? = null,
                val taobaoID: String? = null,
                val workmanshipScore: String? = null,
                val boxForGift: String? = null,
                val epLimitEndTime: Long? = null,
                val epLimitFlag: String? = null,
                val leftTopSpot: String? = null,
                val link: String? = null,
                val linkName: String? = null,
                val rightBottomSpot: String? = null,
                val aspectRatio: Any? = null,
                var media: String? = null,
                var urlPath: String? = null,
                val parentTitle: String? = null,
                var url: String? = null,
                val posterPath: String? = null,
                val hasStock: String? = null,
                val timeLimitedBegin: Any? = null,
                val timeLimitedEnd: Any? = null,
                var isGrid: Boolean = false,
                val alt: String? = null,
                val coverUrl: String? = null,
                val ratio: Float? = null,
                val videoFlag: Int? = null,
                val mediaBanner: MediaBanner? = null,
                val type: String? = null,
                val textDesc: String? = null,
                val productCodes: List<String>? = null,
                val sectionName: String? = null
            ) : Serializable
        }
    }
}
