/*
 * Declares one parameterless suspend fetch of HttpMTProNumBinResponse data wrapped in a non-null
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.moreThanProductNum.HttpMTProNumBinResponse

interface MTProNumMethodRepository {

    suspend fun getNumData(): DataResult<HttpMTProNumBinResponse>


}
