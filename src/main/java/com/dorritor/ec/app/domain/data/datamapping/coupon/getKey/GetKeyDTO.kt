/*
 * Maps a key-response payload to HttpCouponGetKeyBinResponse, copying the scalar fields as they
 * are and converting each GetKeyRespDTO through toGetKeyResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.coupon.getKey

import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponGetKeyBinResponse

class GetKeyDTO (
    val msg: Any?,
    val msgCode: String?,
    val resp: List<GetKeyRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {

    /** Convert GetKeyDTO to HttpCouponGetKeyBinResponse **/
    fun toHttpGetKey() = HttpCouponGetKeyBinResponse(
        msg, msgCode, getRespList(), success, total
    )

    /** Get GetKeyRespDTO to Resp List **/
    private fun getRespList():List<HttpCouponGetKeyBinResponse.Resp>{
        val list = ArrayList<HttpCouponGetKeyBinResponse.Resp>()
        // A null or empty resp gives an empty list, never null, and mapped items keep their input
        // order.
        if (resp != null && resp.size > 0) {
            for (resp in resp) {
                val item = resp.toGetKeyResp()
                list.add(item)
            }
        }
        return list
    }
}
