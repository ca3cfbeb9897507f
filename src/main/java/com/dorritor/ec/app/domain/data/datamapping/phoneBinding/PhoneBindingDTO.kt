/*
 * Maps a phone-binding reply into a PhoneBindingResponse: phoneBinding copies the message fields
 * and builds the token list through getTokenData, which converts each PhoneBindingRespDTO with
 * toTokenData.
 */
package com.dorritor.ec.app.domain.data.datamapping.phoneBinding

import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse

data class PhoneBindingDTO (
        val msg: String?,
        val msgCode: String?,
        val resp: List<PhoneBindingRespDTO>?,
        val success: Boolean,
        val total: Int
){
        fun phoneBinding(): PhoneBindingResponse {
                return PhoneBindingResponse(msg, msgCode, getTokenData(), success, total)
        }


        fun getTokenData(): ArrayList<PhoneBindingResponse.TokenData> {
                val  tokenDatas = ArrayList<PhoneBindingResponse.TokenData>()

                // A null resp yields an empty list rather than null, and elements keep their
                // order.
                resp?.let { list ->
                        for(element in list){
                                tokenDatas.add(element.toTokenData())
                        }
                }

                return tokenDatas
        }
}
