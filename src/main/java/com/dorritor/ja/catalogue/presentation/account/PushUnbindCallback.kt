/*
 * Marks the app's push binding as cleared in the shared config, but only when the push response's
 * result equals 1.
 */
package com.dorritor.ja.catalogue.presentation.account

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object PushUnbindCallback : (HKPushResponse) -> Unit {
    override fun invoke(it: HKPushResponse) {
        if (it.result == 1) {
            DefaultAppConfig.shared.setAppPushBindTag(false)
        }
    }
}
