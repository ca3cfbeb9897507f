/*
 * Handles the push result: a result of 1 sets the app's push bind tag to false, and null or any
 * other value changes nothing.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object HKPushResultHandler : (HKPushResponse) -> Unit {
    override fun invoke(data: HKPushResponse) {
        data.result?.let {
            if (it == 1) DefaultAppConfig.shared.setAppPushBindTag(false)
        }
    }
}
