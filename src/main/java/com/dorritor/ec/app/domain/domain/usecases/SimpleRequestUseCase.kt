/*
 * A domain-layer pass-through that sends each suspending call to the matching method on the
 * injected HttpBinMethodRepository. It returns that call's DataResult unchanged and adds no
 * mapping or error handling of its own.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.TestBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostFormBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostJsonBean
import com.dorritor.ec.app.domain.domain.entities.HttpBinResponse
import com.dorritor.ec.app.domain.domain.repositories.HttpBinMethodRepository
import javax.inject.Inject

class SimpleRequestUseCase @Inject constructor() {

    /**
     * This field is set by field injection after construction, so calling any method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var httpBinMethodRepository: HttpBinMethodRepository

    suspend fun exec(): DataResult<HttpBinResponse> {
        return httpBinMethodRepository.get()
    }

    suspend fun getJson(): DataResult<TestBean> {
        return httpBinMethodRepository.getJson()
    }

    suspend fun postJson(): DataResult<TestPostJsonBean> {
        return httpBinMethodRepository.postJson()
    }

    /**
     * This delegates to the repository's postForm.
     */
    suspend fun postFrom(): DataResult<TestPostFormBean> {
        return httpBinMethodRepository.postForm()
    }
}
