/*
 * A zero-argument producer that yields the fragment captured at construction, unchanged, on every
 * invoke.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LoginFragmentFragmentOwnerCopy(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
