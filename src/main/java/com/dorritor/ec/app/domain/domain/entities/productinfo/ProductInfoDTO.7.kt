package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * Serves only as a namespace for the response shapes below; it holds no state and nothing in it is
 * created by itself.
 */
class ProductInfoDTO {

    /**
     * Groups the response types; each nested class is mapped on its own and none refers to another
     * except through Summary's colorList and frontList.
     */
    class Resp {

        /**
         * Every field is a nullable String, so a reply missing any of these keys still maps to a
         * Version.
         */
        data class Version(
            val androidTestCustomTrack: String?,
            val androidTestTrack: String?,
            val configClientVersion: String?,
            val iosTestCustomTrack: String?,
            val iosTestTrack: String?,
            val version: String?
        )

        /**
         * Serves only as a namespace grouping Row and Summary; it declares no state of its own.
         */
        class SpuInfo {
            /**
             * Every field is nullable, so a reply that omits any key still builds a Row; callers
             * must null-check each value before use.
             */
            data class Row(
                val bmActivity: Any?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val colorNo: String?,
                val enabledFlag: String?,
                val name: String?,
                val omsSkuCode: String?,
                val pantsLength: String?,
                val price: Float?,
                val priceType: String?,
                val productCode: String?,
                val productId: String?,
                val semiValues: List<SemiValueX>?,
                val size: String?,
                val sizeNo: String?,
                val sizeSequence: Int?,
                val sizeText: String?,
                val skuId: Long?,
                val style: String?,
                val styleText: String?,
                val taxRate: Double?,
                val varyPrice: Double?,
                val stockNoticeFlag: String?
            ){
                /**
                 * Holds one code/name/value pair of a semi attribute; a Row carries these as a
                 * list that may be null or empty.
                 */
                data class SemiValueX(
                    val semiAttrCode: String?,
                    val semiName: String?,
                    val semiValue: String?,
                    val semiValueCode: String?
                )
            }
            /**
             * Every constructor property is private and not a val of a data class, so once built
             * an instance exposes none of these fields and has no generated equals, hashCode or
             * toString; only a deserializer that writes or reads the fields directly can see the
             * values.
             */
            class Summary(
                private val activeTags: String?,
                private val approval: String?,
                private val asLabel: Any?,
                private val bmDescription: String?,
                private val bmPromotionNumber: String?,
                private val boxForGift: String?,
                private val caseFlag: String?,
                private val caseServiceSwitch: Any?,
                private val categories: List<String?>?,
                private val categoryNames: List<String?>?,
                private val code: String?,
                private val colorList: List<Color?>?,
                private val colorShow: List<Any?>?,
                private val customMadeFlag: String?,
                private val defaultColor: String?,
                private val deliveryTemplateId: Any?,
                private val designScore: Any?,
                private val enabledFlag: String?,
                private val epLimitEndTime: Any?,
                private val epLimitFlag: String?,
                private val epLimitStartTime: Any?,
                private val evaluationCount: Int?,
                private val fabricScore: Any?,
                private val firstListTime: Any?,
                private val frontList: List<Front?>?,
                private val fullName: String?,
                private val gdept: String?,
                private val gdeptValue: String?,
                private val groupCode: String?,
                private val identity: List<String>?,
                private val intenCode: Any?,
                private val introduce: String?,
                private val isConcessionalRate: String?,
                private val isExpress: String?,
                private val isNew: String?,
                private val isNoReasonToReturn: String?,
                private val isReturnStore: Any?,
                private val isShoesOrSocks: Any?,
                private val isTimeDoptimal: String?,
                private val label: String?,
                private val levels: List<Int?>?,
                private val listYearSeason: String?,
                private val mainFirstPic: String?,
                private val mainPic: Any?,
                private val makePantsLengthFlag: String?,
                private val maxPrice: Float?,
                private val maxVaryPrice: Any?,
                private val minFinalInseam: String?,
                private val minPrice: Float?,
                private val minVaryPrice: Any?,
                private val mobileSubtitleUrl: String?,
                private val modelHeight: Any?,
                private val modelSize: String?,
                private val name: String?,
                private val omsProductCode: String?,
                private val originPrice: Int?,
                private val pickupSupportStoreFlag: String?,
                private val pickupSupportWarehouseFlag: String?,
                private val planOnDate: Long?,
                private val planOutDate: Any?,
                private val platformUrl: Any?,
                private val presaleServiceSwitch: String?,
                private val priceColor: String?,
                private val productCode: String?,
                private val productLabel: Any?,
                private val remark: Any?,
                private val saleDate: Any?,
                private val sales: Int?,
                private val score: String?,
                private val sex: String?,
                private val shortName: String?,
                private val sizeCategory: Any?,
                private val sizeScore: String?,
                private val spuClass: String?,
                private val stylingBook: Any?,
                private val subtitle: String?,
                private val subtitleUrl: Any?,
                private val supportHemTypeList: List<String?>?,
                private val supportHemTypes: String?,
                private val tailorServiceSwitch: Any?,
                private val taobaoID: Any?,
                private val timeLimitedBegin: Any?,
                private val timeLimitedEnd: Any?,
                private val weight: Any?,
                private val workmanshipScore: Any?,
                private val material: String?,
                private val originPlaceSummary: String?,
            )
        }
        /**
         * All fields are nullable, so a coupon with no thresholds or dates still maps;
         * thresholdNum is a Double while thresholdOfQuantity is an Int, so the two cannot be
         * compared without converting one of them.
         */
        data class Coupon(
                val actDesc: String?,
                val actType: String?,
                val applyChannel: String?,
                val applySpu: List<String>?,
                val bmActivity: List<String>?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val couponCode: String?,
                val couponLimit: Int?,
                val couponName: String?,
                val couponNum: Int?,
                val discountForSpu: String?,
                val discountForStyle: List<String>?,
                val endTime: String?,
                val startTime: String?,
                val thresholdNum: Double?,
                val thresholdOfQuantity: Int?
            )
        /**
         * reducePrice is a String, unlike the Double amounts beside it, so it must be parsed
         * before any arithmetic with them.
         */
        data class PriceDisSegment(
            val batchCode: String?,
            val discountRatio: Double?,
            val opDisPrice: Double?,
            val opPrice: Double?,
            val priceDiscountStyle: String?,
            val priceDiscountTemplateDesc: String?,
            val priceDiscountTemplateName: String?,
            val reducePrice: String?,
            val styleDiscountPrice: Double?,
            val styleNetPrice: Double?,
            val styleOriginalPrice: Double?,
            val styleReducePrice: Double?,
            val xsell: List<String>?
        )
    }
}
