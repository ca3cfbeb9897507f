/*
 * Carries a flat set of nullable text settings for a pants-length product and turns them into an
 * HttpPantsLengthResponse through one mapping call.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.pantsLengthDTO

/**
 * All 23 properties are nullable, mutable strings, so even flag-like values such as the switches
 * stay text and may be null.
 */
data class PantsLengthDTO(
    var afterCopy: String?,
    var afterSaleSwitch: String?,
    var associativeSwitch: String?,
    var caseServiceSwitch: String?,
    var collectionSwitch: String?,
    var couponId: String?,
    var couponSwitch: String?,
    var employeePickUpSwitch: String?,
    var giftCase: String?,
    var isBigPromotion: String?,
    var isColorSwitch: String?,
    var isDrawSwitch: String?,
    var isPeakPromotion: String?,
    var isRecommendedSize: String?,
    var newMemberSwitch: String?,
    var orderCopy: String?,
    var orderSwitch: String?,
    var pickUpPointSwitch: String?,
    var presaleServiceSwitch: String?,
    var revision: String?,
    var similarSwitch: String?,
    var subtitleColor: String?,
    var tailorServiceSwitch: String?
){
    /**
     * Passes all 23 properties positionally, in declaration order, with nulls passed as they are.
     * Because every argument is String?, the compiler would not catch a mismatch if the order here
     * and in HttpPantsLengthResponse's parameters differed.
     */
    fun toHttpPantsLengthResponse() = HttpPantsLengthResponse(
        afterCopy, afterSaleSwitch,associativeSwitch,caseServiceSwitch,
        collectionSwitch, couponId, couponSwitch, employeePickUpSwitch,giftCase,isBigPromotion,
        isColorSwitch,isDrawSwitch,isPeakPromotion,isRecommendedSize, newMemberSwitch,
        orderCopy,orderSwitch, pickUpPointSwitch, presaleServiceSwitch,revision,
        similarSwitch, subtitleColor, tailorServiceSwitch
    )
}
