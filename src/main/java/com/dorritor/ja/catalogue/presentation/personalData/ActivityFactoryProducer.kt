/*
 * Returns the host activity's default ViewModel factory; calling it before the fragment is
 * attached to an activity throws.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
