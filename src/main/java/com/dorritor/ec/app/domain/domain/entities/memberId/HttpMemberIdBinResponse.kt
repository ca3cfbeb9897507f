/*
 * Models a response whose nullable resp list holds entries that each carry one nullable cipher
 * string.
 */
package com.dorritor.ec.app.domain.domain.entities.memberId

data class HttpMemberIdBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<MemberIdResp>?,
    val success: Boolean?,
    val total: Int?
) {
    data class MemberIdResp(
        val cipher: String?
    )
}
