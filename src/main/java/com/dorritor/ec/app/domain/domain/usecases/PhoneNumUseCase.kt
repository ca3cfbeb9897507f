/*
 * Wraps two phone number calls, verification and country dialing code lookup, each a suspend
 * pass-through to one injected repository that returns its DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import javax.inject.Inject

class PhoneNumUseCase @Inject constructor() {

    /**
     * Set by field injection after construction; both methods read it, so neither may run before
     * injection.
     */
    @Inject
    lateinit var phoneNumMethodRepository: PhoneNumMethodRepository

    //验证手机号
    suspend fun verifyPhoneNum(
        params: Map<String, Any>
    ): DataResult<PhoneNumResponse> {
        return phoneNumMethodRepository.verifyPhoneNum(params)
    }

    //获取国家电话区号
    suspend fun getCountryCode(
       language:String
    ): DataResult<CountryCodeResponse> {
        return phoneNumMethodRepository.getCountryCode(language)
    }

}
