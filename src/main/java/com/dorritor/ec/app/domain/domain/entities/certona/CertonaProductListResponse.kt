/*
 * Models a product list reply as plain immutable values with no behavior of their own. An outer
 * record carries a success flag, a message pair, a count and a list of nested product items. Every
 * property is nullable, so a field missing from incoming data becomes null rather than an error.
 * Readers must therefore check for null at each level: the response, the list itself and each
 * item's fields. Both the outer and the nested class implement Serializable, so the whole object
 * graph, list included, can be written through Java serialization, provided the values held in the
 * Any-typed fields are serializable too.
 */
package com.dorritor.ec.app.domain.domain.entities.certona

import java.io.Serializable

/**
 * As a data class it gets equals, hashCode, toString and copy from these five constructor
 * properties. Two responses compare equal only when all five match, and resp is compared element
 * by element through PropItem's own generated equals. The total count is stored apart from resp,
 * and nothing here makes total equal resp's size: a response may hold a total of 40 alongside a
 * resp of 10 items. msg and msgCode are typed Any?, so a caller must check the runtime type before
 * using either as text or a number.
 */
data class CertonaProductListResponse(
        val msg : Any?,
        val msgCode : Any?,
        val resp : List<PropItem>?,
        val success : Boolean?,
        val total : Int?
): Serializable {
    /**
     * Nested as a data class that implements Serializable, so it can be written inside the outer
     * list or alone through Java serialization. Most flags are Strings, not Booleans, and prices split into Int fields (minPrice,
     * maxPrice, originPrice) and String fields (minVaryPrice, maxVaryPrice), so callers must parse
     * and compare within one kind. Time fields are Long values, so currSystemTime can be compared
     * directly against epLimitEndTime or timeLimitedBegin and timeLimitedEnd.
     */
    data class PropItem (
            val productCollectStatus : String?,
            val activeTags : String?,
            val approval : String?,
            val caseFlag : String?,
            val caseServiceSwitch : String?,
            val categories : List<String>?,
            val code : String?,
            val colorList : List<String>?,
            val currSystemTime : Long?,
            val customMadeFlag : String?,
            val deliveryTemplateId : Any?,
            val designScore : String?,
            val enabledFlag : String?,
            val evaluationCount : Int?,
            val fabricScore : String?,
            val firstListTime : String?,
            val fullName : String?,
            val gDept : String?,
            val gDeptValue : String?,
            val groupCode : String?,
            val identity : List<String>?,
            val inactive : String?,
            val introduce : String?,
            val isConcessionalRate : String?,
            val isExpress : String?,
            val isNew : String?,
            val isNoReasonToReturn : String?,
            val isPickup : String?,
            val isShoesOrSocks : String?,
            val isTimeDoptimal : String?,
            val label : String?,
            val levels : List<Int>?,
            val listYearSeason : String?,
            val mainPic : String?,
            val makePantsLengthFlag : String?,
            val material : String?,
            val maxPrice : Int?,
            val maxSize : String?,
            val maxVaryPrice : String?,
            val minFinalInseam : String?,
            val minPrice : Int?,
            val minSize : String?,
            val minVaryPrice : String?,
            val mobileSubtitleUrl : String?,
            val modelHeight : String?,
            val modelSize : String?,
            val name : String?,
            val objectVersionNumber : Int?,
            val oms_productCode : String?,
            val originPrice : Int?,
            val planOnDate : Long?,
            val presaleServiceSwitch : String?,
            val priceColor : String?,
            val productCode : String?,
            val productLabel : List<String>?,
            val remark : String?,
            val sales : Int?,
            val score : String?,
            val sex : String?,
            val sizeCategory : String?,
            val sizeScore : Any?,
            val stylingBook : String?,
            val subTitlePc : String?,
            val subtitle : String?,
            val subtitleUrl : String?,
            val tailorServiceSwitch : String?,
            val taobaoID : String?,
            val workmanshipScore : String?,
            val boxForGift : String?,
            val epLimitEndTime : Long?,
            val epLimitFlag : String?,
            val leftTopSpot : String?,
            val link : String?,
            val linkName : String?,
            val rightBottomSpot : String?,
            val hasStock : String?,
            val timeLimitedBegin : Long?,
            val timeLimitedEnd : Long?
    ) : Serializable
}
