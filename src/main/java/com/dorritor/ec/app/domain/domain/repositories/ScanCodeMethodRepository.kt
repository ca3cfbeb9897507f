/*
 * Declares one suspending call that turns a parameter map into a scan code result wrapped in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse

interface ScanCodeMethodRepository {
    suspend fun getScanCodeResult(params: Map<String, Any>): DataResult<HttpScanCodeBinResponse>
}
