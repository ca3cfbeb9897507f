package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse

/**
 * Hands each SMS-code result to SendPhoneCodeListener; a null value is skipped.
 */
class PhoneCodeObserver(fragment: ForgetPasswordFragment) : Observer<SendPhoneCodeResponse?> {
    /**
     * Built once per observer, so every emitted value reaches the same listener and fragment.
     */
    private val listener = SendPhoneCodeListener(fragment)

    override fun onChanged(value: SendPhoneCodeResponse?) {
        value?.let(listener)
    }
}
