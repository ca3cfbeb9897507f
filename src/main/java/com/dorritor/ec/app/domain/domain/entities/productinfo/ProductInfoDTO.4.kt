package com.dorritor.ec.app.domain.domain.entities.productinfo

import com.google.gson.internal.LinkedTreeMap

class ProductInfoDTO {

    class Resp {

        /**
         * Any? fields take whatever JSON shape arrives, such as a map, list or primitive, and
         * callers must cast them.
         */
        data class BundleInfoItem(
            val alsoNeedBuy: Any?,
            val beginTime: Long?,
            val bundledId: Long?,
            val bundledName: String?,
            val bundledNumber: Int?,
            val description: String?,
            val endTime: Long?,
            val tls: Any?,
            val line: List<LineItem>?
        ) {

            data class LineItem(
                val bundledLineId: Long?,
                val spuCode: String?
            )
        }

        /**
         * Every field is nullable, so a missing or null key in the response leaves that property
         * null. Callers check each map before reading it.
         */
        data class ImageInfo(
            val detailPic: Map<String, List<String>>?,
            val lookLayout: Any?,
            val lookModel: Any?,
            val main: Map<String, List<String>>?,
            val mobileDetailPic: Map<String, List<String>>?,
            val mobileMeasurementPic: Map<String, List<String>>?,
            val mobileStorePic: Map<String, List<String>>?,
            val modelPicH5: Any?,
            val modelPicPc: Any?,
            val productCode: String?,
            val rows: LinkedTreeMap<String, LinkedTreeMap<String, String>>?,
            val styleWith: Any?,
            val styling: Any?,
            val video: Map<String, List<String>>?,
            val mainLinks: Map<String, String>?
        )
    }
}
