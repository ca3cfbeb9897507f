/*
 * Saves a contact by handing the params map to an injected repository and returning its DataResult
 * as is.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.repositories.SaveContactMethodRepository
import javax.inject.Inject

class SaveContactUseCase @Inject constructor() {

    /**
     * Field injection must run before saveContact is called, or reading this throws.
     */
    @Inject
    lateinit var saveContactMethodRepository: SaveContactMethodRepository

    suspend fun saveContact(
        params: Map<String, Any>
    ): DataResult<SaveContactResponse> {
        return saveContactMethodRepository.saveContact(params)
    }

}
