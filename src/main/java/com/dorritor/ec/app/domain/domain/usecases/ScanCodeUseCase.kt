/*
 * Forwards a parameter map to the injected repository's getScanCodeResult and returns its
 * DataResult unchanged, with no checks or mapping of its own.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse
import javax.inject.Inject

class ScanCodeUseCase @Inject constructor() {

    /**
     * Set by field injection after construction, so calling getSCanCodeResult before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scanCodeBinMethodRepository: ScanCodeBinMethodRepository

    suspend fun getSCanCodeResult(params: Map<String, Any>): DataResult<HttpScanCodeBinResponse> {
        return scanCodeBinMethodRepository.getScanCodeResult(params)
    }


}
