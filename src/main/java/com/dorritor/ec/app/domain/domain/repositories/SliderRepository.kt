/*
 * Suspending contract that loads slider data for an untyped parameter map and returns it wrapped
 * in a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse

interface SliderRepository {
    suspend fun getSlider(params: Map<String, Any?>): DataResult<SliderResponse>
}
