/*
 * Exposes personal data and user address lookups as suspend calls that forward to an injected
 * repository and return its DataResult unchanged, without mapping or error handling.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ec.app.domain.domain.entities.useraddress.UserAddressResponse
import com.dorritor.ec.app.domain.domain.repositories.PersonalDataMethodRepository
import javax.inject.Inject

class PersonalDataUseCase @Inject constructor() {

    /**
     * Field injection fills this after construction, so calling either method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var personalDataMethodRepository: PersonalDataMethodRepository

    suspend fun getPersonalData():
            DataResult<PersonalDataResponse> {
        return personalDataMethodRepository.getPersonalData()
    }

    suspend fun getUserAddress():
            DataResult<UserAddressResponse> {
        return personalDataMethodRepository.getUserAddress()
    }

}
