/*
 * Holds the nullable fields of a home media banner and converts them into two banner models of the
 * home section response: a short one with only text and model-name values, and a full one that
 * carries every field.
 */
package com.dorritor.ec.app.domain.data.datamapping.home

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

/**
 * Every field is nullable and passed on as is, with no checks or defaults.
 */
data class HomeMediaBannerDTO(val code: String?,
                              val logo: List<CommonSectionDataBinResponse.Section.Prop.PropItem.MediaBanner.Logo>?,
                              val textColor: String?,
                              val title: List<String>?,
                              val description: List<String>?,
                              val priceColor: String?,
                              val prefixPriceText: String?,
                              val price: String?,
                              val promotionText: List<String>?,
                              val promotionTextColor: String?,
                              val dualPriceColor: String?,
                              val dualPrice: String?,
                              val discountColor: String?,
                              val discount: String?,
                              val copyrightColor: String?,
                              val copyright: List<String>?,
                              val modelNameColor: String?,
                              val modelName: String?){

    fun toMediaBanner():CommonSectionDataBinResponse.Section.MediaBanner {
        return CommonSectionDataBinResponse.Section.MediaBanner(textColor,title,description,modelNameColor,modelName)
    }

    fun toFullMediaBanner():CommonSectionDataBinResponse.Section.Prop.PropItem.MediaBanner {
        // Arguments follow this class's field order positionally, so reordering either side would
        // silently swap String values of the same type.
        return CommonSectionDataBinResponse.Section.Prop.PropItem.MediaBanner(code,logo,textColor,title, description, priceColor, prefixPriceText,
        price, promotionText, promotionTextColor, dualPriceColor, dualPrice, discountColor, discount, copyrightColor, copyright,
        modelNameColor, modelName)
    }
}
