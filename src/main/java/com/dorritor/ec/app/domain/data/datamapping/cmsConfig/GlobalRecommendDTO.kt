/*
 * Holds one recommended-product record in a flat data-mapping shape and turns it into the domain
 * GlobalRecommend. The DTO does no parsing, checking or defaulting itself, and toGlobalRecommend
 * passes every property across unchanged in a single constructor call. A caller first obtains a
 * GlobalRecommendDTO, then calls toGlobalRecommend to get the domain object. Both classes use the
 * same Color type, so colour entries need no separate mapping.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Color
import com.dorritor.ec.app.domain.domain.cmsConfig.GlobalRecommend

/**
 * All properties are read-only, and as a data class its equality, hashCode and copy cover every
 * one of them. Flags such as isNew and enabledFlag stay String, not Boolean, and properties typed
 * Any or Any? pass through with no interpretation. Only the nullable ones may be null: the score
 * fields, hasStock and the timeLimited pair.
 */
data class GlobalRecommendDTO(
        val activeTags: String,
        val approval: String,
        val caseFlag: String,
        val caseServiceSwitch: String,
        val categories: List<String>,
        val code: String,
        val colorList: List<Color>,
        val currSystemTime: Long,
        val customMadeFlag: String,
        val deliveryTemplateId: Any,
        val designScore: Any?,
        val enabledFlag: String,
        val evaluationCount: Int,
        val fabricScore: Any?,
        val firstListTime: String,
        val fullName: String,
        val gDept: String,
        val gDeptValue: String,
        val identity: List<String>,
        val inactive: String,
        val introduce: String,
        val isConcessionalRate: String,
        val isExpress: String,
        val isNew: String,
        val isNoReasonToReturn: String,
        val isPickup: String,
        val isShoesOrSocks: String,
        val isTimeDoptimal: String,
        val label: String,
        val levels: List<Int>,
        val listYearSeason: String,
        val mainPic: String,
        val makePantsLengthFlag: String,
        val material: String,
        val maxPrice: Int,
        val maxSize: String,
        val maxVaryPrice: String,
        val minPrice: Int,
        val minSize: String,
        val minVaryPrice: String,
        val mobileSubtitleUrl: String,
        val modelHeight: String,
        val modelSize: String,
        val name: String,
        val objectVersionNumber: Int,
        val oms_productCode: String,
        val originPrice: Int,
        val planOnDate: Long,
        val presaleServiceSwitch: String,
        val priceColor: String,
        val productCode: String,
        val productLabel: List<String>,
        val remark: String,
        val sales: Int,
        val score: Any?,
        val sex: String,
        val sizeCategory: String,
        val sizeScore: Any?,
        val stylingBook: String,
        val subTitlePc: String,
        val subtitle: String,
        val subtitleUrl: String,
        val tailorServiceSwitch: String,
        val taobaoID: String,
        val workmanshipScore: Any?,
        val hasStock: String?,
        val timeLimitedBegin: Any?,
        val timeLimitedEnd: Any?
){
    // The arguments are positional, so their order must match GlobalRecommend's parameter order
    // exactly. Swapping two neighbours of the same type, such as maxSize and maxVaryPrice, would
    // still compile but put values in the wrong fields. A new property must be added to
    // GlobalRecommend and to this list in the same position.
    fun toGlobalRecommend(): GlobalRecommend = GlobalRecommend(
            activeTags, approval, caseFlag, caseServiceSwitch, categories,
            code, colorList, currSystemTime, customMadeFlag, deliveryTemplateId, designScore,
            enabledFlag, evaluationCount, fabricScore, firstListTime,
            fullName, gDept, gDeptValue, identity, inactive, introduce,
            isConcessionalRate, isExpress, isNew, isNoReasonToReturn,
            isPickup, isShoesOrSocks, isTimeDoptimal, label, levels,
            listYearSeason, mainPic, makePantsLengthFlag, material, maxPrice,
            maxSize, maxVaryPrice, minPrice, minSize,
            minVaryPrice, mobileSubtitleUrl, modelHeight, modelSize, name,
            objectVersionNumber, oms_productCode, originPrice,
            planOnDate, presaleServiceSwitch, priceColor, productCode,
            productLabel, remark, sales, score, sex,
            sizeCategory, sizeScore, stylingBook, subTitlePc, subtitle,
            subtitleUrl, tailorServiceSwitch, taobaoID, workmanshipScore,
            hasStock, timeLimitedBegin, timeLimitedEnd
    )

}
