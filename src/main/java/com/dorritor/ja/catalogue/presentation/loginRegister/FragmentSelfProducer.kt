/*
 * Hands back the wrapped fragment itself, usable wherever a ViewModelStoreOwner producer is
 * expected.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
