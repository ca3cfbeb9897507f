/*
 * Copies one entry's nullable cipher unchanged into HttpMemberIdBinResponse.MemberIdResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.memberId

import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse

data class MemberIdRespDTO(
    val cipher: String?
) {

    fun toMemberId(): HttpMemberIdBinResponse.MemberIdResp = HttpMemberIdBinResponse.MemberIdResp(
        cipher = cipher
    )
}
