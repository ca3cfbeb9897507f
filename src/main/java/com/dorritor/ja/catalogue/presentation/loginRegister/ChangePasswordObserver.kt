package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse

/**
 * Hands each change-password result, with the typed password, to ChangePasswordListener; a null value is skipped.
 */
class ChangePasswordObserver(fragment: ForgetPasswordFragment, password: String) : Observer<ChangePasswordResponse?> {
    /**
     * One listener is built per observer, so every response goes out with the same fragment and
     * password.
     */
    private val listener = ChangePasswordListener(fragment, password)

    override fun onChanged(value: ChangePasswordResponse?) {
        value?.let(listener)
    }
}
