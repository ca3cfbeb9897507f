/*
 * Immutable data holders describe a product-list response: an envelope with a success flag,
 * message fields, a total and a list of product items, each item carrying optional color entries.
 * Every property is nullable, so absent values arrive as null and each one must be checked before
 * use. The envelope and its nested item and color classes all implement java.io.Serializable, so
 * the whole tree can be written with Java serialization. That only works if whatever is stored in
 * the Any? fields is itself serializable at run time.
 */
package com.dorritor.ec.app.domain.domain.entities.certona

import java.io.Serializable

/**
 * As data classes, equals, hashCode and copy cover every constructor property. resp can be null as
 * well as empty, and total is held separately and is never derived from the size of resp here.
 */
data class NewCertonaProductListResponse(
   val msg: Any?,
   val msgCode: Any?,
   val resp: List<PropItem>?,
   val success: Boolean?,
   val total: Int?
): Serializable
{
    // Prices are Float, while planOnDate, epLimitEndTime and the timeLimited bounds are Long.
    // Fields like isNew, hasStock and enabledFlag are Strings, not Booleans, so read them by
    // comparing text.
    data class PropItem(
        val collectStatus: String?,
        val activeTags: String?,
        val approval: String?,
        val caseFlag: String?,
        val categories: List<String>?,
        val code: String?,
        val colorList: List<ColorListItem>?,
        val customMadeFlag: String?,
        val deliveryTemplateId: Any?,
        val designScore: String?,
        val enabledFlag: String?,
        val evaluationCount: Int?,
        val fabricScore: String?,
        val firstListTime: String?,
        val fullName: String?,
        val gDept: String?,
        val gDeptValue: String?,
        val groupCode: String?,
        val identity: List<String>?,
        val introduce: String?,
        val isConcessionalRate: String?,
        val isExpress: String?,
        val isNew: String?,
        val isNoReasonToReturn: String?,
        val isShoesOrSocks: String?,
        val isTimeDoptimal: String?,
        val label: String?,
        val listYearSeason: String?,
        val mainPic: String?,
        val mainFirstPic: String?,
        val makePantsLengthFlag: String?,
        val maxPrice: Float?,
        val maxSize: String?,
        val maxVaryPrice: String?,
        val minFinalInseam: String?,
        val minPrice: Float?,
        val minSize: String?,
        val minVaryPrice: String?,
        val mobileSubtitleUrl: String?,
        val modelHeight: String?,
        val modelSize: String?,
        val name: String?,
        val objectVersionNumber: Int?,
        val oms_productCode: String?,
        val originPrice: Float?,
        val planOnDate: Long?,
        val priceColor: String?,
        val productCode: String?,
        val remark: String?,
        val sales: Int?,
        val score: String?,
        val sex: String?,
        val sizeCategory: String?,
        val sizeScore: Any?,
        val subTitlePc: String?,
        val subtitle: String?,
        val subtitleUrl: String?,
        val workmanshipScore: String?,
        val boxForGift : String?,
        val epLimitEndTime: Long?,
        val epLimitFlag: String?,
        val hasStock: String?,
        val timeLimitedBegin: Long?,
        val timeLimitedEnd: Long?
    ): Serializable {
        // Each element of colorList is one of these entries, and all four of its fields are
        // optional strings.
        data class ColorListItem(
            val chipPic: String?,
            val styleText: String?,
            val style: String?,
            val colorNo: String?
        ): Serializable
    }
}
