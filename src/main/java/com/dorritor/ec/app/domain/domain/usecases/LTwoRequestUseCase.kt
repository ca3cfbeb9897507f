/*
 * Loads L2 section data from the injected repository, picking the repository method from the path,
 * and returns the DataResult it gives.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import javax.inject.Inject

/**LTwo相关接口逻辑**/
class LTwoRequestUseCase @Inject constructor() {

    @Inject
    lateinit var httpBinMethodRepository: LTwoHttpBinMethodRepository

    suspend fun getLTwoData(
        l2Path: String,
        language: String
    ): DataResult<CommonSectionDataBinResponse> {
        // A path ending in ".json" (case-sensitive) goes to the JSON method with the language; any
        // other path goes to getL2Data and the language is dropped.
        return if (l2Path.endsWith(".json")) {
            httpBinMethodRepository.getL2DataFromJson(l2Path, language)
        } else {
            httpBinMethodRepository.getL2Data(l2Path)
        }
    }
}
