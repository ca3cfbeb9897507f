/*
 * Whatever the contact-save result holds, requests user data and sends it to
 * RegisterTwUserDataHandler, observed for the fragment view's lifetime.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse

class RegisterTwSaveContactHandler(private val fragment: RegisterFragment): (SaveContactResponse) -> Unit{
    override fun invoke(saveContactResponse: SaveContactResponse) {
        fragment.viewModel.getUserData()
        fragment.viewModel.getUserDataResultBean.observe(fragment.viewLifecycleOwner, RegisterTwUserDataHandler(fragment))
    }
}
