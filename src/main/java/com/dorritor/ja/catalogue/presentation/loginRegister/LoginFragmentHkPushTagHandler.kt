/*
 * A stateless callback that maps a push-tag response to the stored push bind flag: a result of 1
 * stores true, and any other value stores false.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

internal object LoginFragmentHkPushTagHandler : (HKPushResponse) -> Unit {
    override fun invoke(it: HKPushResponse) {
        if (it.result == 1) {
            DefaultAppConfig.shared.setAppPushBindTag(true)
        } else {
            DefaultAppConfig.shared.setAppPushBindTag(false)
        }
    }
}
