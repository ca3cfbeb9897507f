package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * This class has no members and serves only as a namespace, so the nested types are referred to by
 * path, as in ProductInfoDTO.Resp.SpuInfo.Summary. They are nested rather than inner classes, so
 * none of them holds a reference to an enclosing instance and each can be built alone.
 */
class ProductInfoDTO{
    /**
     * Resp groups the response-side types under the same namespace.
     */
    class Resp{
        /**
         * Every property of Summary is nullable, and so is every element in its lists, such as
         * List<String?>?. Callers must handle null at both levels. Fields typed Any? carry no
         * static type, so reading them needs a type check or cast. As a data class, Summary's
         * equality and hashCode cover all its properties, so two summaries that differ only in one
         * Any? field are not equal.
         */
        class SpuInfo{
            // Summary fields of a product.
            data class Summary(
                val activeTags: String?,
                val approval: String?,
                val asLabel: Any?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val boxForGift: String?,
                val caseFlag: String?,
                val caseServiceSwitch: Any?,
                val categories: List<String?>?,
                val categoryNames: List<String?>?,
                val code: String?,
                val colorList: List<Color?>?,
                val colorShow: List<Any?>?,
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
                val frontList: List<Front?>?,
                val fullName: String?,
                val gdept: String?,
                val gdeptValue: String?,
                val groupCode: String?,
                val identity: List<String?>?,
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
                val levels: List<Int?>?,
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
                val supportHemTypeList: List<String?>?,
                val supportHemTypes: String?,
                val tailorServiceSwitch: Any?,
                val taobaoID: Any?,
                val timeLimitedBegin: Any?,
                val timeLimitedEnd: Any?,
                val weight: Any?,
                val workmanshipScore: Any?,
                val material:String?,
                val originPlaceSummary:String?
            )

        }
    }
}
