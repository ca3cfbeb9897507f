/*
 * Maps a parsed login reply into a domain LoginResponse, passing status fields through and
 * converting each token entry via LoginRespDTO.
 */
package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse

data class LoginDTO(
    val msgCode: String?,
    val msg: String?,
    val resp: List<LoginRespDTO>?,
    val success: Boolean,
    val total: Int
) {
    fun toLoginResponse(): LoginResponse {
        return LoginResponse(msgCode, msg, getTokenData(), success, total)
    }

    /**
     * A null resp gives an empty list, not null.
     */
    fun getTokenData(): ArrayList<LoginResponse.TokenData> {
        val loginRespDTOList = arrayListOf<LoginResponse.TokenData>()
        resp?.forEach {
            loginRespDTOList.add(it.toTokenData())
        }
        return loginRespDTOList
    }
}
