/*
 * Declares a suspend fetch of styling book data from a map of nullable string params; the result
 * may be null.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse

interface StylingBookMethodRepository {
  suspend fun getStylingBookData(params: Map<String, String?>): DataResult<HttpStylingBookBinResponse>?
}
