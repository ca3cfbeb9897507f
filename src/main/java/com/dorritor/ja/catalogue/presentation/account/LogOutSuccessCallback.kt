/*
 * Ignores the response's content and asks the account view model to log out whenever a response
 * arrives.
 */
package com.dorritor.ja.catalogue.presentation.account

import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse

class LogOutSuccessCallback(private val accountFragment: AccountFragment) :
    (LogOutResponse) -> Unit {
    override fun invoke(it: LogOutResponse) {
        accountFragment.viewModel.logOut()
    }
}
