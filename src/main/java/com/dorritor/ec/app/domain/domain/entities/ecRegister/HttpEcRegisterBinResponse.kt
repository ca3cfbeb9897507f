/*
 * Response envelope whose success and total are declared non-null, unlike its untyped message
 * fields and optional Resp list.
 */
package com.dorritor.ec.app.domain.domain.entities.ecRegister

data class HttpEcRegisterBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Each record keeps both member_id and memberid, plus creation and update timestamps declared
     * as non-null Int values.
     */
    data class Resp(
        val channel_key: Any?,
        val channel_uid: String?,
        val code: Any?,
        val create_timestamp: Int,
        val login_status: Any?,
        val member_id: String?,
        val memberid: String?,
        val message: String?,
        val status: String?,
        val sub: String?,
        val uid: String?,
        val update_timestamp: Int
    )
}
