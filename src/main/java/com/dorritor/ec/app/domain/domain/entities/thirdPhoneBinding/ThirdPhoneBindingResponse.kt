/*
 * Holds the reply to a third-party phone binding: message, code, success flag, total and an
 * optional list of issued tokens.
 */
package com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding

data class ThirdPhoneBindingResponse(val msg:String?,
                                               val msgCode:String?,
                                               val resp:List<TokenData>?,
                                               val success:Boolean,
                                               val total:Int
)
{
  /**
   * Each token entry carries access and refresh tokens, lifetime, scope, type and env, all
   * non-null.
   */
  data class TokenData(
    val access_token: String,
    val env: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
  )
}
