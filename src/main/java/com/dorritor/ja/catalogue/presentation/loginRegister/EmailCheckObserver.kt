package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse

/**
 * Hands each email check result to EmailCheckListener; a null value is skipped.
 */
class EmailCheckObserver(fragment: ForgetPasswordFragment) : Observer<EmailCheckResponse?> {
    /**
     * Built once per observer, so every emitted value reaches the same listener and fragment.
     */
    private val listener = EmailCheckListener(fragment)

    override fun onChanged(value: EmailCheckResponse?) {
        value?.let(listener)
    }
}
