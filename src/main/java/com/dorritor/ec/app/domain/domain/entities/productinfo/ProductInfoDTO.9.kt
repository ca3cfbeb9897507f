package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * ProductInfoDTO has no members of its own and only serves as a namespace, so the nested types are
 * written as ProductInfoDTO.Resp.SpuInfo.Summary. The nested classes are not inner, so none of
 * them holds a reference to an outer instance, and a Summary can be built without creating any
 * enclosing object.
 */
class ProductInfoDTO {

    /**
     * Resp is also empty and only groups the response types under one name.
     */
    class Resp {

        /**
         * SpuInfo holds no state. In its Summary, every property is nullable, so readers must
         * handle null for each field, and prices in particular may be absent. Properties typed
         * Any? carry no type checking, so callers must check or cast before use. Because Summary
         * is a data class, equals, hashCode and copy compare or copy every constructor property,
         * so adding or removing a field changes equality.
         */
        class SpuInfo {

            /**
             * A product's summary fields.
             */
            data class Summary(
                val activeTags: String?,
                val approval: String?,
                val asLabel: Any?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val boxForGift: String?,
                val caseFlag: String?,
                val caseServiceSwitch: Any?,

                val categories: List<String>?,
                val categoryNames: List<String>?,
                val code: String?,
                val colorList: List<Color>?,
                val colorShow: List<Any>?,
                val customMadeFlag: String?,
                val defaultColor: String?,
                val deliveryTemplateId: Any?,
                val designScore: Any?,

                val enabledFlag: String?,

                val epLimitEndTime: Any?,

                val epLimitFlag: String?,

                val epLimitStartTime: Any?,

                val evaluationCount: Int?,
                val fabricScore: Any?,
                val firstListTime: Any?,

                val frontList: List<Front>?,
                val fullName: String?,
                val gdept: String?,
                val gdeptValue: String?,
                val groupCode: String?,
                val identity: List<String>?,
                val intenCode: Any?,
                val introduce: String?,
                val isConcessionalRate: String?,
                val isExpress: String?,
                val isNew: String?,
                val isNoReasonToReturn: String?,
                val isReturnStore: Any?,

                val isShoesOrSocks: Any?,
                val isTimeDoptimal: String?,
                val label: String?,
                val levels: List<Int>?,
                val listYearSeason: String?,

                val mainFirstPic: String?,
                val mainPic: Any?,

                val makePantsLengthFlag: String?,
                val maxPrice: Float?,
                val maxVaryPrice: Any?,
                val minFinalInseam: String?,
                val minPrice: Float?,
                val minVaryPrice: Any?,
                val mobileSubtitleUrl: String?,
                val modelHeight: Any?,
                val modelSize: String?,
                val name: String?,
                val omsProductCode: String?,
                val originPrice: Int?,
                val pickupSupportStoreFlag: String?,
                val pickupSupportWarehouseFlag: String?,
                val planOnDate: Long?,
                val planOutDate: Any?,
                val platformUrl: Any?,
                val presaleServiceSwitch: String?,
                val priceColor: String?,
                val productCode: String?,
                val productLabel: Any?,
                val remark: Any?,
                val saleDate: Any?,
                val sales: Int?,
                val score: String?,
                val sex: String?,
                val shortName: String?,
                val sizeCategory: Any?,
                val sizeScore: String?,

                val spuClass: String?,
                val stylingBook: Any?,
                val subtitle: String?,
                val subtitleUrl: Any?,
                val supportHemTypeList: List<String>?,

                val supportHemTypes: String?,
                val tailorServiceSwitch: Any?,
                val taobaoID: Any?,
                val timeLimitedBegin: Any?,
                val timeLimitedEnd: Any?,
                val weight: Any?,
                val workmanshipScore: Any?,
                val material: String?,
                val originPlaceSummary: String?
            )
        }
    }
}
