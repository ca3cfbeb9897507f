/*
 * Passes the caller's string-to-string map untouched to getStylingBookData on the injected
 * repository and returns its DataResult as is, so any parameter checking or error wrapping is left
 * to the repository.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.StylingBookHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse
import javax.inject.Inject

class StylingBookRequestUseCase @Inject constructor() {

    @Inject
    lateinit var httpBinMethodRepository: StylingBookHttpBinMethodRepository

    suspend fun getStylingBookData(params: Map<String, String>): DataResult<HttpStylingBookBinResponse>{
        return httpBinMethodRepository.getStylingBookData(params)

    }

}
