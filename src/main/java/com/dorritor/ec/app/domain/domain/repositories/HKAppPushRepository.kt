/*
 * Contract for push token binding and unbinding, receipt queries and topic calls. All four take a
 * map with nullable values and return HKPushResponse.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse

interface HKAppPushRepository {

    /**
     * Binding and unbinding take the same map type, so callers build their parameters the same
     * way.
     */
    suspend fun bindHKAppPushToken(
        params: Map<String, Any?>
    ): DataResult<HKPushResponse>

    suspend fun unbindHKAppPushToken(
        params: Map<String, Any?>
    ): DataResult<HKPushResponse>

    //查询消息回执
    suspend fun receiptHKAppPush(
        params: Map<String, Any?>
    ): DataResult<HKPushResponse>

    suspend fun topicHKAppPush(
        params: Map<String, Any?>
    ): DataResult<HKPushResponse>


}
