/*
 * Declares two suspending lookups of section data by path; the FromJson variant also takes a
 * language, and both have the same result type.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

interface LTwoMethodRepository {
    suspend fun getL2Data(l2Path:String): DataResult<CommonSectionDataBinResponse>
    suspend fun getL2DataFromJson(l2Path:String, language: String): DataResult<CommonSectionDataBinResponse>
}
