/*
 * Forwards the params map, whose values may be of any type, to thirdPhoneBinding on the injected
 * repository and returns its DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.ThirdPhoneBindingHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse
import javax.inject.Inject

class ThirdPhoneBindingUseCase @Inject constructor() {

    /**
     * The injector must fill this field before thirdPhoneBinding runs, because reading an unset
     * lateinit field throws.
     */
    @Inject
    lateinit var thirdPhoneBindingHttpBinMethodRepository: ThirdPhoneBindingHttpBinMethodRepository

    suspend fun thirdPhoneBinding(params:Map<String,Any>): DataResult<ThirdPhoneBindingResponse> {
        return thirdPhoneBindingHttpBinMethodRepository.thirdPhoneBinding(params)
    }
}
