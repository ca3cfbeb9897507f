/*
 * Converts the member-id payload into an HttpMemberIdBinResponse, passing the nullable fields
 * through and converting each MemberIdRespDTO entry with its own toMemberId.
 */
package com.dorritor.ec.app.domain.data.datamapping.memberId

import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse

data class MemberIdDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<MemberIdRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {

    fun toMemberId(): HttpMemberIdBinResponse = HttpMemberIdBinResponse(
        msg = msg,
        msgCode = msgCode,
        resp = getRespList(),
        success = success,
        total = total
    )

    /**
     * forEach yields Unit, so the elvis return fires only when resp is null, giving an empty list.
     */
    private fun getRespList(): ArrayList<HttpMemberIdBinResponse.MemberIdResp> {
        val list: ArrayList<HttpMemberIdBinResponse.MemberIdResp> = arrayListOf()
        resp?.forEach {
            list.add(it.toMemberId())
        } ?: return list
        return list
    }
}
