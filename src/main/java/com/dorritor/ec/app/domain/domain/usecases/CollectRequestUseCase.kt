/*
 * Passes collect and like requests straight to an injected CollectMethodRepository, handing each
 * parameter map through unchanged and returning the repository's DataResult. The repository
 * reference is the only state kept, and field injection must fill it before any method runs.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CollectMethodRepository

import javax.inject.Inject

class CollectRequestUseCase @Inject constructor() {

    @Inject
    lateinit var httpBinMethodRepository: CollectMethodRepository

    suspend fun getCollectData(params: Map<String, Any?>): DataResult<HttpCollectBinResponse> {
        return httpBinMethodRepository.getCollectData(params)
    }

    suspend fun removeCollect(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse> {
        return httpBinMethodRepository.removeCollect(params)
    }

    /**
     * This returns the same response type as removeCollect.
     */
    suspend fun insetLike(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse> {
        return httpBinMethodRepository.insetLike(params)
    }
}
