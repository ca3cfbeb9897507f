/*
 * Forwards a phone binding request to an injected HTTP repository and hands back its DataResult as
 * is.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository
import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse
import javax.inject.Inject

class PhoneBindingUseCase @Inject constructor() {

    @Inject
    lateinit var phoneBindingHttpMethodRepository: PhoneBindingHttpMethodRepository

    /**
     * The params map is passed on unchanged, with no key or value checks here.
     */
    suspend fun phoneBinding(
        params: Map<String, Any>
    ): DataResult<PhoneBindingResponse> {
        return phoneBindingHttpMethodRepository.phoneBinding(params)
    }

}
