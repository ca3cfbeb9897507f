/*
 * Groups four push calls (bind token, unbind token, receipt and topic), each a suspend function
 * that forwards its parameter map to one shared injected repository.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.repositories.HKAppPushRepository
import javax.inject.Inject

/**
 * 港区推送用例类
 *
 */
class HKAppPushUseCase @Inject constructor() {
    /**
     * All four methods read this one field, so none may run before injection sets it.
     */
    @Inject
    lateinit var hkAppPushRepository: HKAppPushRepository

    /**
     * Map values are typed Any? and may be null, and nothing here checks keys or values before the
     * repository gets them.
     */
    suspend fun bindHKAppPushToken(params: Map<String, Any?>): DataResult<com.dorritor.ec.app.domain.domain.entities.HKPushResponse> =
        hkAppPushRepository.bindHKAppPushToken(params)

    suspend fun unbindHKAppPushToken(params: Map<String, Any?>): DataResult<com.dorritor.ec.app.domain.domain.entities.HKPushResponse> =
        hkAppPushRepository.unbindHKAppPushToken(params)

    suspend fun receiptHKAppPush(params: Map<String, Any?>): DataResult<com.dorritor.ec.app.domain.domain.entities.HKPushResponse> =
        hkAppPushRepository.receiptHKAppPush(params)

    suspend fun topicHKAppPush(params: Map<String, Any?>): DataResult<com.dorritor.ec.app.domain.domain.entities.HKPushResponse> =
        hkAppPushRepository.topicHKAppPush(params)
}
