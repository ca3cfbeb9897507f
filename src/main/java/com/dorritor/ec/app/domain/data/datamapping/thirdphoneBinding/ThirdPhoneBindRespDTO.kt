/*
 * Copies the six token fields of a phone-binding response entry, one for one and in declaration
 * order, into ThirdPhoneBindingResponse.TokenData.
 */
package com.dorritor.ec.app.domain.data.datamapping.thirdphoneBinding

import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse

data class ThirdPhoneBindRespDTO(
    val access_token: String,
    val env: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
) {
    fun toTokenData(): ThirdPhoneBindingResponse.TokenData {
      return  ThirdPhoneBindingResponse.TokenData(this.access_token,this.env,this.expires_in,
            this.refresh_token,this.scope,this.token_type)
    }
}
