/*
 * Forwards slider requests to an injected repository, returning its DataResult unchanged.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.repositories.SliderRepository
import javax.inject.Inject

/**
 * Use case that forwards slider requests to SliderRepository
 */
class SliderUseCase @Inject constructor(){
    /**
     * Must be set before getSlider runs; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sliderRepository: SliderRepository

    /**
     * params goes to the repository as given, with no checks.
     */
    suspend fun getSlider(params: Map<String, Any>): DataResult<SliderResponse> {
        return sliderRepository.getSlider(params)
    }
}
