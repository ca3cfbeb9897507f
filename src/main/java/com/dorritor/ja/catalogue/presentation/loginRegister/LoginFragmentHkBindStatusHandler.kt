/*
 * A stateless singleton that only records a bind-linkage response's success flag as the EC and app
 * bind status.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

internal object LoginFragmentHkBindStatusHandler : (BindLinkageResponse) -> Unit {
    override fun invoke(it: BindLinkageResponse) {
        DefaultAppConfig.shared.setEcAndAppBindStatus(it.success)
    }
}
