package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * This outer class has no fields of its own and only groups the nested types. It is Serializable
 * so the whole tree can go through Java serialization. No serialVersionUID is declared, so adding,
 * removing or retyping any field changes the computed ID, and instances serialized before the
 * change fail to deserialize.
 */
class CommonSectionDataBinResponse : Serializable {
    /**
     * Every parameter defaults to null, so a Section can be built with no arguments and callers
     * must handle each field being absent. It is not a data class, so equality is by identity.
     * Serializing a Section also serializes the MainPic, MediaBanner and Prop values it holds, and
     * each of those must be Serializable or writing fails.
     */
    class Section(
        val aspectRatio: Float? = null,
        val link: String? = null,
        val name: String? = null,
        val urlPath: String? = null,
        val props: List<Prop>? = null,
        val frequency: String? = null,
        val posterPath: String? = null,
        val code: String? = null,
        val title: String? = null,
        val text: String? = null,
        val linkName: String? = null,
        val mainPic: MainPic? = null,
        val autoplay: String? = null,
        val mediaBanner: MediaBanner? = null,
        val sectionName: String? = null
    ): Serializable{
        /**
         * As a data class, Prop gets equals, hashCode and copy from every constructor field,
         * including the mutable isGrid. Changing isGrid after a Prop is stored in a hash-based
         * collection changes its hash, so a later lookup can miss it.
         */
        data class Prop(
            val accompanyCode: String? = null,
            val aspectRatio: Float? = null,
            val section: String? = null,
            val title: String? = null,
            val urlPath: String? = null,
            val link: String? = null,
            val name: String? = null,
            val autoplay: String? = null,
            val posterPath: String? = null,
            val width: Int? = null,
            val code: String? = null,
            val displayProductPrices: String? = null,
            val displayProductTitles: String? = null,
            val productGroup: String? = null,
            val props: List<PropItem>? = null,
            val linkName: String? = null,
            val url: String? = null,
            val parentTitle: String? = null,
            val subTitleList: List<SubTitle>? = null,
            val defaultChoose: String? = null,
            val text: String? = null,
            val frequency: String? = null,

            var isGrid: Boolean = false,
            val indexFlag: Int? = null,

            val btnContent: String? = null,
            val picContent: String? = null,

            val categoryTitle: String? = null,
            val categoryUrl: String? = null,
            val categoryCode: String? = null,
            val currentPage: String? = null,

            val media: String? = null
        ): Serializable{
            /**
             * Unlike Section and Prop, only isGrid has a default here. Every other argument must
             * be passed explicitly, even when it is null, so adding a field breaks every direct
             * constructor call. isGrid defaults to true here, while Prop defaults it to false. The
             * fields typed Any? must hold Serializable values at runtime, or serializing the item
             * throws NotSerializableException. Flag-like fields such as isNew and hasStock are
             * Strings, not Booleans, so they must be compared as text.
             */
            class PropItem(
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
                val epLimitEndTime: Long?,
                val epLimitFlag: String?,
                val leftTopSpot: String?,
                val link: String?,
                val linkName: String?,
                val rightBottomSpot: String?,
                val aspectRatio: Any?,
                var media: String?,
                var urlPath: String?,
                val parentTitle: String?,
                var url: String?,
                val posterPath: String?,
                val hasStock: String?,
                val timeLimitedBegin: Any?,
                val timeLimitedEnd: Any?,
                var isGrid: Boolean = true,
                val alt: String?,
                val coverUrl: String?,
                val ratio: Float?,
                val videoFlag: Int?,
                val mediaBanner: MediaBanner?,
                val type: String?,
                val textDesc: String?,
                val productCodes: List<String>?,
                val sectionName: String?
            ): Serializable
        }
    }
}
