package com.dorritor.ec.app.domain.domain.entities.productinfo

data class ProductInfoDTO(
    val resp: Resp
) {

    /**
     * Only spuInfo is nullable here, so a response without it still maps, while a missing count or
     * endtime cannot be left null and falls back to the deserializer's defaults.
     */
    data class Resp(
        val count: Int,
        val endtime: Long,
        val spuInfo: SpuInfo?,

        ) {

        data class SpuInfo(
            val desc: Desc
        ) {

            /**
             * Fields typed Any? take whatever shape the payload sends, so callers must check the
             * type before use.
             */
            data class Desc(
                val defined: Any?,
                val definedH5: Any?,
                val description: Any?,
                val descriptionH5: Any?,
                val instruction: String?,
                val instructionH5: String?,
                val marketPrice: Any?,
                val marketPriceH5: Any?,
                val sizeAndTryOn: Any?,
                val sizeAndTryOnH5: String?,
                val sizeChart: Any?,
                val sizeChartH5: String?,
                val features: String?,
                val originPlace: String?,
                val materialCare: String?,
                val shippingAndReturns: String?,
                val limitedOffer: String?
            )
        }
    }
}
