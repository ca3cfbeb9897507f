/*
 * Holds one item of a register reply and maps it to HttpEcRegisterBinResponse.Resp, passing its
 * fields in the constructor's order.
 */
package com.dorritor.ec.app.domain.data.datamapping.ecRegister

import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse

class EcRegisterRespDTO(
    val access_token: String?,
    val message: String?,
    val channel_key: String?,
    val channeluid: String?,
    val code: Any?,
    val member_id: String?,
    val memberid: String?,
    val messages: String?,
    val status: String?,
    val sub: String?,
    val uid: String?,
) {
    /**
     * access_token and message are not passed on. The fourth and twelfth arguments are fixed at 0
     * and the fifth is a literal, so those Resp positions never carry reply data.
     */
    fun toEcRegisterRespResponse(): HttpEcRegisterBinResponse.Resp =
        HttpEcRegisterBinResponse.Resp(
            channel_key,
            channeluid,
            code,
            0,
            "",
            member_id,
            memberid,
            messages,
            status,
            sub,
            uid,
            0,
        )
}
