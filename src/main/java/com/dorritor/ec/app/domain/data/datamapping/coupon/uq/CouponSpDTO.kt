/*
 * Copies height, url and width unchanged into HttpCouponBinResponseNew.Resp.Images.Sp;
 * CouponImagesDTO calls it only when its sp part is non-null.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.uq

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

class CouponSpDTO (
    val height: Int?,
    val url: String?,
    val width: Int?
) {

    /** Convert CouponSpDTO to HttpCouponBinResponseNew.Resp.Images.Sp **/
    fun toSpResponse() = HttpCouponBinResponseNew.Resp.Images.Sp(
        height, url, width
    )
}
