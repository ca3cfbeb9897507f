/*
 * Builds HttpCouponBinResponseNew.Resp.Images from optional pc and sp parts; a null part stays
 * null through the safe call instead of being converted.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.uq

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

class CouponImagesDTO (
    val pc: CouponPcDTO?,
    val sp: CouponSpDTO?
) {

    /** Convert CouponImagesDTO to HttpCouponBinResponseNew.Resp.Images **/
    fun toImagesResponse() = HttpCouponBinResponseNew.Resp.Images(
        pc?.toPcResponse(), sp?.toSpResponse()
    )
}
