/*
 * Declares two parameterless suspending reads, personal data and user addresses, each returning
 * its own response type wrapped in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ec.app.domain.domain.entities.useraddress.UserAddressResponse

interface PersonalDataMethodRepository {
    suspend fun getPersonalData(): DataResult<PersonalDataResponse>
    suspend fun getUserAddress(): DataResult<UserAddressResponse>
}
