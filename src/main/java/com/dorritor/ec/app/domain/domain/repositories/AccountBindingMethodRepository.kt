/*
 * Declares suspend calls to bind, unbind and query third-party account bindings. Each takes
 * optional header params. Binding and unbinding share one response type and also take a map of
 * nullable string params.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountBindingBinResponse
import com.dorritor.ec.app.domain.domain.entities.accountBinding.HttpAccountCancelOrBindingBinResponse

/**
 * Every call returns a nullable DataResult, so callers must handle null before reading the result.
 */
interface AccountBindingMethodRepository {
  // 第三方账号绑定\解绑
  suspend fun accountThirdPartyBinding(
    headerParams: Map<String, String>?,
    params: Map<String, String?>
  ): DataResult<HttpAccountCancelOrBindingBinResponse>?
  suspend fun cancelAccountThirdPartyBinding(
    headerParams: Map<String, String>?,
    params: Map<String, String?>
  ): DataResult<HttpAccountCancelOrBindingBinResponse>?
  //第三方账号绑定状态查询
  suspend fun getAccountThirdPartyBinding(headerParams: Map<String, String>?): DataResult<HttpAccountBindingBinResponse>?
}
