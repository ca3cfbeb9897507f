package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * This class has no members of its own and serves only as a namespace. Its nested types are plain
 * nested classes, not inner ones, so none of them needs an instance of an enclosing class.
 */
class ProductInfoDTO {

    /**
     * Groups the response shapes. It holds no state, so creating it has no effect on the nested
     * types.
     */
    class Resp {

        /**
         * Holds only the Summary type. Every Summary property is nullable and defaults to null, so
         * Summary() builds with no arguments and any field left unset stays null. Readers must
         * therefore null-check each field, lists included: a missing list is null, not empty.
         * Fields typed Any? take whatever value is supplied, so their runtime type must be checked
         * before casting. Prices are mixed: minPrice and maxPrice are Float while originPrice is
         * Int, so comparing them needs an explicit conversion. Those Float prices carry Float
         * precision, which matters for exact decimal amounts. Because Summary is a data class,
         * equality and copy() cover every constructor property.
         */
        class SpuInfo {

            // Summary fields of an SPU as returned by the product info service.
            data class Summary(
                val activeTags: String?= null,
                val approval: String?= null,
                val asLabel: Any?= null,
                val bmDescription: String?= null,
                val bmPromotionNumber: String?= null,
                val boxForGift: String?= null,
                val caseFlag: String?= null,
                val caseServiceSwitch: Any?= null,
                val categories: List<String>?= null,
                val categoryNames: List<String>?= null,
                val code: String?= null,
                val colorList: List<Color>?= null,
                val colorShow: List<Any?>?= null,
                val customMadeFlag: String?= null,
                val defaultColor: String?= null,
                val deliveryTemplateId: Any?= null,
                val designScore: Any?= null,
                val enabledFlag: String?= null,
                val epLimitEndTime: Any?= null,
                val epLimitFlag: String?= null,
                val epLimitStartTime: Any?= null,
                val evaluationCount: Int?= null,
                val fabricScore: Any?= null,
                val firstListTime: Any?= null,
                val frontList: List<Front>?= null,
                val fullName: String?= null,
                val gdept: String?= null,
                val gdeptValue: String?= null,
                val groupCode: String?= null,
                val identity: List<String>?= null,
                val intenCode: Any?= null,
                val introduce: String?= null,
                val isConcessionalRate: String?= null,
                val isExpress: String?= null,
                val isNew: String?= null,
                val isNoReasonToReturn: String?= null,
                val isReturnStore: Any?= null,
                val isShoesOrSocks: Any?= null,
                val isTimeDoptimal: String?= null,
                val label: String?= null,
                val levels: List<Int>?= null,
                val listYearSeason: String?= null,
                val mainFirstPic: String?= null,
                val mainPic: Any?= null,
                val makePantsLengthFlag: String?= null,
                val maxPrice: Float?= null,
                val maxVaryPrice: Any?= null,
                val minFinalInseam: String?= null,
                val minPrice: Float?= null,
                val minVaryPrice: Any?= null,
                val mobileSubtitleUrl: String?= null,
                val modelHeight: Any?= null,
                val modelSize: String?= null,
                val name: String?= null,
                val omsProductCode: String?= null,
                val originPrice: Int?= null,
                val pickupSupportStoreFlag: String?= null,
                val pickupSupportWarehouseFlag: String?= null,
                val planOnDate: Long?= null,
                val planOutDate: Any?= null,
                val platformUrl: Any?= null,
                val presaleServiceSwitch: String?= null,
                val priceColor: String?= null,
                val productCode: String?= null,
                val productLabel: Any?= null,
                val remark: Any?= null,
                val saleDate: Any?= null,
                val sales: Int?= null,
                val score: String?= null,
                val sex: String?= null,
                val shortName: String?= null,
                val sizeCategory: Any?= null,
                val sizeScore: String?= null,
                val spuClass: String?= null,
                val stylingBook: Any?= null,
                val subtitle: String?= null,
                val subtitleUrl: Any?= null,
                val supportHemTypeList: List<String>?= null,
                val supportHemTypes: String?= null,
                val tailorServiceSwitch: Any?= null,
                val taobaoID: Any?= null,
                val timeLimitedBegin: Any?= null,
                val timeLimitedEnd: Any?= null,
                val weight: Any?= null,
                val workmanshipScore: Any?= null,
                val material: String?= null,
                val originPlaceSummary: String?= null,
            )
        }
    }
}
