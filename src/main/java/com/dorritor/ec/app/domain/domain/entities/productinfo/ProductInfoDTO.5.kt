package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * Holds only nested types; it declares no state of its own, so it serves as a namespace for the
 * product info response models.
 */
class ProductInfoDTO {
    class Resp(

    ) {
        data class SpuInfo(
            val attr: List<Any>?,
            val desc: Desc?,
            val rows: List<Row>?,
            val sizeList: List<String>?,
            val summary: Summary?
        )

        /**
         * Every field is nullable, so a response that omits a price or date still parses and
         * callers must handle null.
         */
        data class PresaleInfo(
            val earnestMax: Float?,
            val earnestMin: Float?,
            val finalDateBegin: Long?,
            val finalDateEnd: Long?,
            val isOnPreSale: String?,
            val preDateBegin: Long?,
            val preDateEnd: Long?,
            val preSaleId: Int?,
            val earnestPriceMin: Float?,
            val earnestPriceMax: Float?,
            val preSalePriceMax: Float?,
            val preSalePriceMin: Float?,
            val skuInfo: List<SkuInfo>?,
            val warmDateBegin: Long?,
            val warmDateEnd: Long?
        ) {
            /**
             * Earnest and presale amounts here are Int while the matching fields on PresaleInfo
             * are Float.
             */
            data class SkuInfo(
                val skuCode: String?,
                val skuEarnest: Float?,
                val skuEarnestPrice: Int?,
                val skuPreSalePrice: Int?
            )
        }

    }
}
