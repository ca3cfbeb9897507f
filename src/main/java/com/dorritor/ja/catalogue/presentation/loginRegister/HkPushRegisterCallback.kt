/*
 * Handles a push-token bind response during registration by storing whether binding succeeded,
 * then completing registration with the new-registration flag.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

class HkPushRegisterCallback(
    private val registerFragment: RegisterFragment,
    private val isNewRegister: Boolean
) : (HKPushResponse) -> Unit {

    override fun invoke(response: HKPushResponse) {
        // Only result 1 counts as a successful bind; any other code stores false.
        if (response.result != 1) DefaultAppConfig.shared.setAppPushBindTag(false)
        else DefaultAppConfig.shared.setAppPushBindTag(true)
        registerFragment.registerSuccess(isNewRegister)
    }
}
