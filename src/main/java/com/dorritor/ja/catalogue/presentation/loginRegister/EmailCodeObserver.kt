package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse

/**
 * Hands each email-code result to SendEmailCodeListener; a null value is skipped.
 */
class EmailCodeObserver(fragment: ForgetPasswordFragment) : Observer<SendEmailCodeResponse?> {
    /**
     * Built once per observer, so every emitted value reaches the same listener and fragment.
     */
    private val listener = SendEmailCodeListener(fragment)

    override fun onChanged(value: SendEmailCodeResponse?) {
        value?.let(listener)
    }
}
