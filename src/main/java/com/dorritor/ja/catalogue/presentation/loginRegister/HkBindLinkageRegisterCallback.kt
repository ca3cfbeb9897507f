/*
 * Bind-linkage response callback that ignores the response and completes registration, passing on
 * the new-registration flag given at construction.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse

class HkBindLinkageRegisterCallback(
    private val registerFragment: RegisterFragment,
    private val isNewRegister: Boolean
) : (BindLinkageResponse) -> Unit {

    override fun invoke(it: BindLinkageResponse) {
        registerFragment.registerSuccess(isNewRegister)
    }
}
