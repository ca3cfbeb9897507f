/*
 * Hands the host activity's default ViewModel factory to createViewModelLazy; requireActivity
 * throws if this runs while the fragment is detached.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class StyleFragmentActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
