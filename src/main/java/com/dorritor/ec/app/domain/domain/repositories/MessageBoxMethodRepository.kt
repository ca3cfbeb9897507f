/*
 * Declares one suspending message box query driven by an untyped parameter map and returning
 * HttpMessageBoxBinResponse.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

interface MessageBoxMethodRepository {
    suspend fun getMessageBox(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse>
}
