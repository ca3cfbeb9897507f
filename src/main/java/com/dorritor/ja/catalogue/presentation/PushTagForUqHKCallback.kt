/*
 * Records the current time as the push-tag time whenever the response reports success.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object PushTagForUqHKCallback : (HKPushResponse) -> Unit {
    override fun invoke(it: HKPushResponse) {
        // A null or false success leaves the stored time unchanged.
        if (it.success == true) {
            DefaultAppConfig.shared.setUqHKPushTagTime(System.currentTimeMillis())
        }
    }
}
