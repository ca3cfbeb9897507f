package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse
import com.dorritor.ec.app.domain.domain.repositories.UpdatePersonalDataMethodRepository
import javax.inject.Inject

/**
 * Use case responsible for updating personal data
 * through [UpdatePersonalDataMethodRepository].
 */
class UpdatePersonalDataUseCase @Inject constructor() {

    /**
     * The repository is field-injected after construction, so calling a method on an instance
     * built by hand without injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var updatePersonalDataMethodRepository: UpdatePersonalDataMethodRepository

    /**
     * Updates personal data using the given parameters.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] containing an [UpdatePersonalDataResponse].
     */
    suspend fun updatePersonalData(params: Map<String, Any?>): DataResult<UpdatePersonalDataResponse> {
        // The params map is forwarded unchanged; null values and key names are left for the
        // repository to interpret.
        return updatePersonalDataMethodRepository.updatePersonalData(params)
    }
}
