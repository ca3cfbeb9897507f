/*
 * Loads the message box by passing the caller's parameter map to the injected repository and
 * returning its DataResult.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import javax.inject.Inject

class MessageBoxUseCase @Inject constructor() {

    /**
     * Inside getMessageBox, this name refers to the property, not the type, because the property
     * shadows it.
     */
    @Inject
    lateinit var MessageBoxBinMethodRepository: MessageBoxBinMethodRepository

    suspend fun getMessageBox(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse> = MessageBoxBinMethodRepository.getMessageBox(params)

}
