/*
 * Copies height, url and width unchanged into HttpCouponBinResponseNew.Resp.Images.Pc;
 * CouponImagesDTO calls it only when its pc part is non-null.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.uq

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew

class CouponPcDTO (
    val height: Int?,
    val url: String?,
    val width: Int?
) {

    /** Convert CouponPcDTO to HttpCouponBinResponseNew.Resp.Images.Pc **/
    fun toPcResponse() = HttpCouponBinResponseNew.Resp.Images.Pc(
        height, url, width
    )
}
