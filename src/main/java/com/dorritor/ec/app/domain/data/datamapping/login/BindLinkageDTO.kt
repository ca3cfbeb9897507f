/*
 * Wraps the bind linkage reply; bindLinkage passes each field, including the same resp list, into
 * a new BindLinkageResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.login

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse

/**
 * @description DTO layer for get bind linkage custom response model
 */
data class BindLinkageDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<BindLinkageResponse.BindLinkageResp>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Non-null success and total carry over directly; the rest may be null.
     */
    fun bindLinkage(): BindLinkageResponse {
        return BindLinkageResponse(
            msg = msg,
            msgCode = msgCode,
            resp = resp,
            success = success,
            total = total
        )
    }
}
