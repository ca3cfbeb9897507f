package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse

/**
 * Hands each phone-number check result to PhoneCheckListener; a null value is skipped.
 */
class VerifyPhoneObserver(fragment: ForgetPasswordFragment) : Observer<PhoneNumResponse?> {
    private val listener = PhoneCheckListener(fragment)

    override fun onChanged(value: PhoneNumResponse?) {
        // Null emissions stop here, so PhoneCheckListener only ever receives an actual response.
        value?.let(listener)
    }
}
