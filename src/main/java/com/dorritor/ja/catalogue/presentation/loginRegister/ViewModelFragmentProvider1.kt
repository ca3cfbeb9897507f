package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, unchanged, on every call.
 */
class ViewModelFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override  fun invoke(): Fragment = fragment
}
