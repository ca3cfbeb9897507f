/*
 * Declares two independent suspending calls with separate response types: a country code lookup by
 * language and a phone number check from a parameter map.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse

interface PhoneNumRepository {
    suspend fun getCountryCode(language: String): DataResult<CountryCodeResponse>

    suspend fun verifyPhoneNum(params: Map<String, Any>): DataResult<PhoneNumResponse>

}
