/*
 * Adapts a fixed Fragment into a no-argument function that returns that same instance on every
 * call.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment

class RegisterFragmentOwnerFragment(private val thisViewModels: Fragment):()->Fragment{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
