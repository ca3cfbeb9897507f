/*
 * Passes the bind-linkage response's success flag to the shared app config's Ec-and-app bind
 * status, on success and on failure alike.
 */
package com.dorritor.ja.catalogue.presentation.account

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object BindEcAndAppCallback : (BindLinkageResponse) -> Unit {
    override fun invoke(it: BindLinkageResponse) {
        DefaultAppConfig.shared.setEcAndAppBindStatus(it.success)
    }
}
