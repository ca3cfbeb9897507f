package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Every property is nullable, so a payload that omits any key still builds an instance; readers
 * must handle null for each field, and the list itself may also hold null sections.
 */
data class CommonSectionDataBinResponse(
    val globalpage: String?,
    val sectionSeq: String?,
    val desTemplate: String?,
    private val sectionElement: List<Section?>?,
    private val compositionName: String?,
    val platform: String?
) : Serializable {
     /**
      * Nested, not inner, so a Section carries no reference to its enclosing response and can be
      * serialized on its own; mainPic and mediaBanner must also be Serializable or writing a
      * Section fails at runtime.
      */
     class Section(
         val aspectRatio: Float?,
         val link : String?,
         val name : String?,
         val urlPath : String?,
         val posterPath : String?,
         val code : String?,
         val linkName: String?,
         val mainPic: MainPic?,
         val mediaBanner: MediaBanner?,
         val sectionName: String?

    ) : Serializable {

        /**
         * Media does not implement Serializable, so it cannot be stored in a field of a
         * Serializable class that gets written to an object stream.
         */
        data class Media(val media: String?)

        /**
         * isGrid is a non-null var, unlike the nullable server fields, so it can be set after
         * parsing without a null check.
         */
        class Prop(
            val aspectRatio: Float?,
            val urlPath: String?,
            val link: String?,
            val name: String?,
            val posterPath: String?,
            val code: String?,
            val linkName: String?,
            val url: String?,
            val parentTitle: String?,
            var isGrid: Boolean,
            val media: String?
        ) : Serializable {

            /**
             * The Any? fields (deliveryTemplateId, sizeScore, aspectRatio, timeLimitedBegin,
             * timeLimitedEnd) take whatever type the parser produces, and serializing a PropItem
             * throws NotSerializableException if any of them holds a non-Serializable value.
             * Because this is a data class, equals and hashCode cover every constructor field,
             * including the var ones, so changing media, urlPath, url or isGrid alters the hash of
             * an instance already held in a hash set or map.
             */
            data class PropItem(
                val activeTags: String?,
                val approval: String?,
                val caseFlag: String?,
                val caseServiceSwitch: String?,
                val categories: List<String>?,
                val code: String?,
                val colorList: List<Color>?,
                val currSystemTime: Long?,
                val customMadeFlag: String?,
                val deliveryTemplateId: Any?,
                val designScore: String?,
                val enabledFlag: String?,
                val evaluationCount: Int?,
                val fabricScore: String?,
                val firstListTime: String?,
                val fullName: String?,
                val gDept: String?,
                val gDeptValue: String?,
                val groupCode: String?,
                val identity: List<String>?,
                val inactive: String?,
                val introduce: String?,
                val isConcessionalRate: String?,
                val isExpress: String?,
                val isNew: String?,
                val isNoReasonToReturn: String?,
                val isPickup: String?,
                val isShoesOrSocks: String?,
                val isTimeDoptimal: String?,
                val label: String?,
                val levels: List<Int>?,
                val listYearSeason: String?,
                val mainPic: String?,
                val makePantsLengthFlag: String?,
                val material: String?,
                val maxPrice: Float?,
                val maxSize: String?,
                val maxVaryPrice: String?,
                val minFinalInseam: String?,
                val minPrice: Float?,
                val minSize: String?,
                val minVaryPrice: String?,
                val mobileSubtitleUrl: String?,
                val modelHeight: String?,
                val modelSize: String?,
                val name: String?,
                val objectVersionNumber: Int?,
                val oms_productCode: String?,
                val originPrice: Float?,
                val planOnDate: Long?,
                val presaleServiceSwitch: String?,
                val priceColor: String?,
                val productCode: String?,
                val productLabel: List<String>?,
                val remark: String?,
                val sales: Int?,
                val score: String?,
                val sex: String?,
                val sizeCategory: String?,
                val sizeScore: Any?,
                val stylingBook: String?,
                val subTitlePc: String?,
                val subtitle: String?,
                val subtitleUrl: String?,
                val tailorServiceSwitch: String?,
                val taobaoID: String?,
                val workmanshipScore: String?,
                val boxForGift: String?,
                val epLimitEndTime : Long?,
                val epLimitFlag: String?,
                val leftTopSpot: String?,
                val link: String?,
                val linkName : String?,
                val rightBottomSpot: String?,
                val aspectRatio: Any?,
                var media: String?,
                var urlPath: String?,
                val parentTitle: String?,
                var url: String?,
                val posterPath: String?,
                val hasStock: String?, val timeLimitedBegin: Any?, val timeLimitedEnd: Any?,
                var isGrid: Boolean, val alt: String?, val coverUrl: String?,
                val ratio: Float?, val videoFlag: Int?,
                val mediaBanner: MediaBanner?,
                val type: String?,
                val textDesc: String?,
                val productCodes: List<String>?,
                val sectionName: String?) : Serializable
        }
    }

}
