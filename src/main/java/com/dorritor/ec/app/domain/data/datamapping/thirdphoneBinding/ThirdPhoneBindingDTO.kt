/*
 * Converts the phone-binding envelope DTO into ThirdPhoneBindingResponse. The msg, msgCode,
 * success and total fields pass through unchanged, while the resp entries become a token list via
 * ThirdPhoneBindRespDTO.toTokenData.
 */
package com.dorritor.ec.app.domain.data.datamapping.thirdphoneBinding

import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse

data class ThirdPhoneBindingDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<ThirdPhoneBindRespDTO>?,
    val success: Boolean,
    val total: Int
) {
    fun thirdPhoneBinding(): ThirdPhoneBindingResponse{
        return ThirdPhoneBindingResponse(this.msg,this.msgCode, getTokenData(),
        this.success, this.total)
    }

    fun getTokenData(): ArrayList<ThirdPhoneBindingResponse.TokenData>{
        val data = ArrayList<ThirdPhoneBindingResponse.TokenData>()

        // A null resp produces an empty list rather than null, and the entries keep their order.
        resp?.forEach {
            data.add(it.toTokenData())
        }
        return data
    }
}
