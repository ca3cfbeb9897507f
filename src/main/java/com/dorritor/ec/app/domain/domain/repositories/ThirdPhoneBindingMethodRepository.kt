/*
 * Declares a suspend third-party phone binding call taking a map of arbitrary nullable values;
 * both the DataResult and its response may be null.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse

interface ThirdPhoneBindingMethodRepository {
  //第三方手机绑定
  suspend fun thirdPhoneBinding(params:  Map<String, Any?>): DataResult<ThirdPhoneBindingResponse?>?
}
