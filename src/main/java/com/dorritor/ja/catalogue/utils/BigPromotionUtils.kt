/*
 * Holds the single promotion configuration shared across the app and answers feature and
 * delivery-type questions from it. Most queries return false when no promotion is set; the last
 * five pass the possibly null flag to isY or isYOrNull instead.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity

object BigPromotionUtils {
    var promotion: PromotionEntity? = null
        /**
         * The JvmName renames avoid JVM signature clashes with the explicit getPromotion and
         * setPromotionBean functions, so Java callers see promotionValue and promotionBeanValue.
         */
        @JvmName("promotionValue") get
    var promotionBean: PromotionEntity?
        get() = promotion
        @JvmName("promotionBeanValue") set(value) { promotion = value }

    fun getPromotion() = promotion

    fun setPromotionBean(promotion: PromotionEntity?) {
        this.promotion = promotion
    }

    fun isShowSimilarProducts(): Boolean {
        val p = promotion ?: return false
        // Only an exact "Y" enables this; "N", any other value or null gives false.
        return if (p.similarSwitch == "N") {
            false
        } else {
            p.similarSwitch == "Y"
        }
    }


    fun isCaseServiceSwitch(): Boolean {
        val p = promotion ?: return false
        return if (p.caseServiceSwitch == "N") {
            false
        } else {
            p.caseServiceSwitch == "Y"
        }
    }

    // 是否存在该配送方式
    fun isCaseDeliveryType(type: String): Boolean {
        val p = promotion ?: return false
        // A null delivery-type field counts as not supported.
        return p.caseDeliveryType?.contains(type) ?: false
    }

    // 是否存在该配送方式
    fun isHemDeliveryType(type: String): Boolean {
        val p = promotion ?: return false
        return p.hemDeliveryType?.contains(type) ?: false
    }

    // 是否存在该配送方式
    fun isSupportDeliveryTypes(type: String): Boolean {
        val p = promotion ?: return false
        return p.supportDeliveryTypes?.contains(type) ?: false
    }

    /**
     * 是否显示客服
     */
    fun isShowService(): Boolean {
        val p = promotion
        // Unlike the other flags, this one uses isYOrNull, so its result for a missing promotion
        // rests on that extension.
        return p?.customerServiceShow.isYOrNull()
    }

    // 是否显示点赞
    fun isShowCommentLike(): Boolean {
        val p = promotion
        return p?.reviewsLikeDisplaySwitch.isY()
    }

    // 是否显示点差未点赞功能
    fun isShowCommentDislike(): Boolean {
        val p = promotion
        return p?.commentSupportDislikeOperationFlag.isY()
    }

    fun isShowOrderPickTip(): Boolean {
        val p = promotion
        return p?.orderPickTip.isY()
    }

    fun isShowNewMemberDialog(): Boolean {
        val p = promotion
        return p?.newMemberSwitch.isY()
    }
}
