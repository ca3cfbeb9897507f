/*
 * Forwards account-binding requests to an injected repository: fetching the current binding,
 * binding, and cancelling a binding. Each suspend method passes its header map, plus a parameter
 * map for the two write calls, straight through and returns the repository's DataResult unchanged.
 * The repository must therefore be injected before any of these methods is called.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.AccountBindingHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountCancelOrBindingBinResponse
import javax.inject.Inject

class AccountBindingRequestUseCase @Inject constructor(){

    /**
     * Set by field injection after the empty constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var httpBinMethodRepository: AccountBindingHttpBinMethodRepository

    /**
     * 連携情報の取得処理
     * @param headerParams Map<String, String>
     * */
    suspend fun getAccountBindingData(headerParams : Map<String, String>) : DataResult<HttpAccountBindingBinResponse> {
        return httpBinMethodRepository.getAccountThirdPartyBinding(headerParams)
    }

    /**
     * 連携解除の処理
     * @param headerParams Map<String, String>
     * @param params Map<String, String>
     * */
    suspend fun doCancelAccountBinding(headerParams : Map<String, String>,params: Map<String, String>) : DataResult<HttpAccountCancelOrBindingBinResponse> {
        return httpBinMethodRepository.cancelAccountThirdPartyBinding(headerParams, params)
    }

    /**
     * 連携の処理
     * @param headerParams Map<String, String>
     * @param params Map<String, String>
     * */
    suspend fun doAccountBinding(headerParams : Map<String, String>, params: Map<String, String>) : DataResult<HttpAccountCancelOrBindingBinResponse> {
        return httpBinMethodRepository.accountThirdPartyBinding(headerParams, params)
    }

}
