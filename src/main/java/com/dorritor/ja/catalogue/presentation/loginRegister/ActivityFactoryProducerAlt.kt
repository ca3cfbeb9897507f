/*
 * Returns the host activity's default ViewModel factory at call time; calling before the fragment
 * is attached throws.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerAlt(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
