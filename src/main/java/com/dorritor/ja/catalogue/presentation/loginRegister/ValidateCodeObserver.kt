package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse

/**
 * Hands each code validation result to ValidateEmailCodeHandler; a null value is skipped.
 */
class ValidateCodeObserver(fragment: ForgetPasswordFragment) : Observer<ValidateEmailCodeResponse?> {
    /**
     * One handler is built per observer, and every non-null result goes to that same instance.
     */
    private val listener = ValidateEmailCodeHandler(fragment)

    override fun onChanged(value: ValidateEmailCodeResponse?) {
        value?.let(listener)
    }
}
