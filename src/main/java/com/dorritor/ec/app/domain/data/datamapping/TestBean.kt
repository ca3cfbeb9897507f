/*
 * Holds a flat set of configuration values, mostly switches and display text, each stored as a
 * String rather than a Boolean, so callers must interpret the text themselves.
 */
package com.dorritor.ec.app.domain.data.datamapping

/**
 * No field has a default, so every value must be passed in; emailCouponId alone is typed Any.
 */
data class TestBean(
    val isBigPromotion: String,
    val isPeakPromotion: String,
    val isColorSwitch: String,
    val tailorServiceSwitch: String,
    val caseServiceSwitch: String,
    val pickUpPointSwitch: String,
    val presaleServiceSwitch: String,
    val revision: String,
    val giftCase: String,
    val couponSwitch: String,
    val isDrawSwitch: String,
    val associativeSwitch: String,
    val collectionSwitch: String,
    val similarSwitch: String,
    val orderSwitch: String,
    val afterSaleSwitch: String,
    val newMemberSwitch: String,
    val isRecommendedSize: String,
    val employeePickUpSwitch: String,
    val subtitleColor: String,
    val orderCopy: String,
    val afterCopy: String,
    val couponId: String,
    val emailCouponId: Any,
    val cartLookDocument: String,
    val stylingBookSwitch: String
)
