/*
 * Converts a collect (bin) HTTP response into a NewCertonaProductListResponse so collected
 * products can be handled in the same product-list form. toNewCertonaProductListResponse builds
 * the wrapper, toResp turns each CollectResponse into a PropItem from its summaryInfo alone, and
 * toColorList and transformProductCodeImage fill the color list and image path of each item. All
 * conversion reads only the immutable constructor values, so it can be called any number of times
 * with the same result.
 */
package com.dorritor.ec.app.domain.domain.entities.collect

import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import java.io.Serializable

/**
 * Every field is nullable; a null or empty resp converts to an empty item list, not null.
 */
data class HttpCollectBinResponse(val resp: List<CollectResponse>?,
                                  val success: Boolean?,
                                  val total: Int?){

    /**
     * msg and msgCode are always set to empty strings rather than taken from the response, while
     * success and total pass through unchanged, including when they are null.
     */
    fun toNewCertonaProductListResponse(): NewCertonaProductListResponse{
        return NewCertonaProductListResponse(msg = "", msgCode = "", resp= this.toResp(), success = success,
            total = total)
    }

    /**
     * Only summaryInfo is read by the conversion below; lastUpdate, msg, status and
     * productDetailInfo are not carried into the PropItem.
     */
    data class CollectResponse(
        val lastUpdate: Long?,
        val msg: String?,
        val status: String?,
        val summaryInfo: CollectSummaryInfo?,
        val productDetailInfo: CollectProductDetailInfo?
    ) {
        /**
         * deliveryTemplateId is typed Any? and is handed to PropItem as is, with no conversion.
         */
        data class CollectSummaryInfo(
            val approval: String?,
            val code: String?,
            val deliveryTemplateId: Any?,
            val enabledFlag: String?,
            val firstListTime: String?,
            val fullName: String?,
            val gDept: String?,
            val gDeptValue: String?,
            val introduce: String?,
            val isConcessionalRate: String?,
            val isExpress: String?,
            val isNew: String?,
            val isNoReasonToReturn: String?,
            val isPickup: String?,
            val isTimeDoptimal: String?,
            val labelCode: String?,
            val maxPrice: Float?,
            val maxSize: String?,
            val minPrice: Float?,
            val minSize: String?,
            val mobileSubtitle: String?,
            val modelHeight: String?,
            val modelSize: String?,
            val name: String?,
            val oms_productCode: String?,
            val originPrice: Float?,
            val priceColor: String?,
            val productCode: String?,
            val sales: Int?,
            val sex: String?,
            val subtitle: String?,
            val subtitleUrl: String?,
            val productId: String?,
            val intenCode: String?,
            val identity: List<String>?,
            val colorList: List<ColorListItem>?,
            val categories: List<String>?,
            val customMadeFlag: String?
        ) {
            /**
             * Mirrors the PropItem color entry field for field, so toColorList can copy it one to
             * one.
             */
            data class ColorListItem(
                val chipPic: String?,
                val styleText: String?,
                val style: String?,
                val colorNo: String?
            ): Serializable
        }

        /**
         * Nothing in this class reads this per-SKU detail when building the product list.
         */
        data class CollectProductDetailInfo(
            val productCode: String?,
            val productId: String?,
            val colorAlias: String?,
            val sizeName: String?,
            val sizeAlias: String?,
            val price: Float?,
            val name: String?,
            val priceType: String?,
            val colorName: String?,
            val colorCode: String?,
            val sizeCode: String?
        )
    }

    /**
     * Arguments to PropItem are positional, so each value must stay in the slot the PropItem
     * constructor declares; inserting or reordering one shifts every later field. The summary
     * productCode is used twice: once turned into an image path through transformProductCodeImage
     * and once passed raw. An entry whose summaryInfo is null still yields a PropItem, holding
     * only the fixed "Y", empty-string, 0 and null constants.
     */
    private fun toResp(): List<NewCertonaProductListResponse.PropItem>{
        return if(!resp.isNullOrEmpty()){
            val list = mutableListOf<NewCertonaProductListResponse.PropItem>()
            // resp is a val, so the null check above lets it be iterated without a further null
            // check; the output keeps the same order and count as resp.
            for(item in resp){
                // Fields the collect response does not carry are passed as empty values
                list.add(
                    NewCertonaProductListResponse.PropItem(
                        "Y",
                        "",
                        item.summaryInfo?.approval,
                        "",
                        item.summaryInfo?.categories,
                        item.summaryInfo?.code,
                        toColorList(item.summaryInfo?.colorList),
                        item.summaryInfo?.customMadeFlag,
                        item.summaryInfo?.deliveryTemplateId,
                        "",
                        item.summaryInfo?.enabledFlag,
                        0,
                        "",
                        item.summaryInfo?.firstListTime,
                        item.summaryInfo?.fullName,
                        item.summaryInfo?.gDept,
                        item.summaryInfo?.gDeptValue,
                        "",
                        item.summaryInfo?.identity,
                        item.summaryInfo?.introduce,
                        item.summaryInfo?.isConcessionalRate,
                        item.summaryInfo?.isExpress,
                        item.summaryInfo?.isNew,
                        item.summaryInfo?.isNoReasonToReturn,
                        "",
                        item.summaryInfo?.isTimeDoptimal,
                        item.summaryInfo?.labelCode,
                        "",
                        "",
                        item.summaryInfo?.productCode?.let { transformProductCodeImage(it) },
                        "",
                        item.summaryInfo?.maxPrice,
                        item.summaryInfo?.maxSize,
                        "",
                        "",
                        item.summaryInfo?.minPrice,
                        item.summaryInfo?.minSize,
                        "",
                        "",
                        item.summaryInfo?.modelHeight,
                        item.summaryInfo?.modelSize,
                        item.summaryInfo?.name,
                        null,
                        item.summaryInfo?.oms_productCode,
                        item.summaryInfo?.originPrice,
                        null,
                        item.summaryInfo?.priceColor,
                        item.summaryInfo?.productCode,
                        "",
                        item.summaryInfo?.sales,
                        "",
                        item.summaryInfo?.sex,
                        "",
                        "",
                        "",
                        item.summaryInfo?.subtitle,
                        item.summaryInfo?.subtitleUrl,
                        "",
                        "",
                        null,
                        "",
                        "",
                        null,
                        null
                    )
                )
            }
            list
        }else{
            // Returning an empty list instead of null means callers of
            // toNewCertonaProductListResponse never get a null resp.
            mutableListOf()
        }
    }

    /**
     * Null or empty input returns an empty list; otherwise each entry is copied in order with
     * chipPic, styleText, style and colorNo unchanged.
     */
    private fun toColorList(colorList: List<CollectResponse.CollectSummaryInfo.ColorListItem>?): List<NewCertonaProductListResponse.PropItem.ColorListItem>{
        return if(!colorList.isNullOrEmpty()){
            val list = mutableListOf<NewCertonaProductListResponse.PropItem.ColorListItem>()
            for (item in colorList){
                list.add(
                    NewCertonaProductListResponse.PropItem.ColorListItem(
                        chipPic = item.chipPic,
                        styleText = item.styleText,
                        style = item.style,
                        colorNo = item.colorNo
                    )
                )
            }
            list
        }else{
            return mutableListOf()
        }
    }

    /**
     * Builds a relative path from the product code alone, for example "A100" gives
     * "/hmall/test/A100/main/first/1000/1.jpg".
     */
    private fun transformProductCodeImage(product: String): String{
        return "/hmall/test/$product/main/first/1000/1.jpg"
    }

    /**
     * Builds a relative path from the product and color, for example product "A100" with colorId
     * "05" gives "/hmall/test/A100/sku/1000/05.jpg".
     */
    private fun transformProductIdImage(product: String, colorId: String): String{
        return "/hmall/test/$product/sku/1000/$colorId.jpg"
    }
}
