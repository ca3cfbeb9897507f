/*
 * Converts a product-summary DTO, whose fields are all nullable, into the HttpCollectBinResponse
 * CollectSummaryInfo entity. toCollectSummaryInfo copies the scalar fields across under the
 * entity's own parameter names. It hands the nested colors to toColorList, which rebuilds each DTO
 * ColorListItem as the entity's ColorListItem. The DTO holds no mutable state, so the conversion
 * can be called repeatedly and builds a new entity each time.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import java.io.Serializable

/**
 * Every property is nullable and has no default, so each one must be passed to the constructor,
 * possibly as null.
 */
data class CollectSummaryInfoDTO(
    val sentenceIntroduce: String?,
    val gender: String?,
    val productCode: String?,
    val productName: String?,
    val fullName: String?,
    val pickupSupportStoreFlag: String?,
    val originPrice: Float?,
    val expressFlag: String?,
    val enabledFlag: String?,
    val approval: String?,
    val noReasonFlag: String?,
    val subTitle: String?,
    val subTitleUrl: String?,
    val subTitleMobile: String?,
    val minPrice: Float?,
    val maxPrice: Float?,
    val freightTemplateId: Any?,
    val intenCode: String?,
    val maxSize: String?,
    val minSize: String?,
    val modelSize: String?,
    val modelHeight: String?,
    val salesQty: Int?,
    val firstListTime: String?,
    val omsProductCode: String?,
    val omsProductCodeSix: String?,
    val concessionalRateFlag: String?,
    val timeLimitedFlag: String?,
    val newFlag: String?,
    val priceColor: String?,
    val labelCode: String?,
    val labelValue: String?,
    val colorShow: String?,
    val defaultColor: String?,
    val customMadeFlag: String?,
    val shortName: String?,
    val spuClass: String?,
    val categories: List<String>?,
    val categoryNames: List<String>?,
    val identity: List<String>?,
    val colorList: List<ColorListItem>?,
    val gdeptCode: String?,
    val gdeptValue: String?
) {
    /**
     * Implements java.io.Serializable, while the enclosing DTO does not; its four fields map
     * one-to-one onto the entity's color item.
     */
    data class ColorListItem(
        val chipPic: String?,
        val styleText: String?,
        val style: String?,
        val colorNo: String?
    ): Serializable

    /**
     * Names shift in the mapping: code takes omsProductCodeSix, while omsProductCode goes to
     * oms_productCode and productCode keeps its name. freightTemplateId is passed through as Any?
     * without any conversion, and null scalars stay null.
     */
    fun toCollectSummaryInfo(): HttpCollectBinResponse.CollectResponse.CollectSummaryInfo {
        // productId is always passed as an empty string, not this DTO's shortName; labelValue,
        // colorShow, defaultColor, spuClass and categoryNames are not carried over at all.
        return HttpCollectBinResponse.CollectResponse.CollectSummaryInfo(
            approval = approval,
            code = omsProductCodeSix,
            deliveryTemplateId = freightTemplateId,
            enabledFlag = enabledFlag,
            firstListTime = firstListTime,
            fullName = fullName,
            gDept = gdeptCode,
            gDeptValue = gdeptValue,
            introduce = sentenceIntroduce,
            isConcessionalRate = concessionalRateFlag,
            isExpress = expressFlag,
            isNew = newFlag,
            isNoReasonToReturn = noReasonFlag,
            isPickup = pickupSupportStoreFlag,
            isTimeDoptimal = timeLimitedFlag,
            labelCode = labelCode,
            maxPrice = maxPrice,
            maxSize = maxSize,
            minPrice = minPrice,
            minSize = minSize,
            mobileSubtitle = subTitleMobile,
            modelHeight = modelHeight,
            modelSize = modelSize,
            name = productName,
            oms_productCode = omsProductCode,
            originPrice = originPrice,
            priceColor = priceColor,
            productCode = productCode,
            sales = salesQty,
            sex = gender,
            subtitle = subTitle,
            subtitleUrl = subTitleUrl,
            productId = "",
            intenCode = intenCode,
            identity = identity,
            colorList = toColorList(),
            categories = categories,
            customMadeFlag = customMadeFlag
        )
    }

    /**
     * Never returns null, so the entity's colorList is never null. For example, a null or empty
     * colorList yields a new empty list, and two DTO items yield two entity items in the same
     * order.
     */
    private fun toColorList(): List<HttpCollectBinResponse.CollectResponse.CollectSummaryInfo.ColorListItem> {
        return if (!colorList.isNullOrEmpty()) {
            ArrayList<HttpCollectBinResponse.CollectResponse.CollectSummaryInfo.ColorListItem>().apply {
                // The !! cannot throw here because the isNullOrEmpty check above has already ruled
                // out null for this val.
                colorList!!.forEach {
                    // Each field is copied as is, so a null chipPic or colorNo remains null in the
                    // entity item.
                    this.add(
                        HttpCollectBinResponse.CollectResponse.CollectSummaryInfo.ColorListItem(
                        chipPic = it.chipPic,
                        styleText = it.styleText,
                        style = it.style,
                        colorNo = it.colorNo
                    ))
                }
            }
        } else {
            // A separate empty list is created for the null case and the empty case alike, so
            // callers cannot tell those two cases apart.
            ArrayList()
        }
    }
}
