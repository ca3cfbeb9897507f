/*
 * Suspending contract for sending a phone code; it takes a Long t next to the untyped parameter
 * map and returns a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse

interface SendPhoneCodeRepository {
    suspend fun sendPhoneCode(
        t : Long,
        params: Map<String, Any?>
    ): DataResult<SendPhoneCodeResponse>
}
