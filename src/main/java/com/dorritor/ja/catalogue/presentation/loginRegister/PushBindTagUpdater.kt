/*
 * Stateless push-bind response callback that only records success in the push-bind tag and never
 * navigates or completes registration.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object PushBindTagUpdater : (HKPushResponse) -> Unit {
    override fun invoke(response: HKPushResponse) {
        // Result 1 sets the tag true; every other value sets it false.
        if (response.result != 1) DefaultAppConfig.shared.setAppPushBindTag(false)
        else DefaultAppConfig.shared.setAppPushBindTag(true)
    }
}
