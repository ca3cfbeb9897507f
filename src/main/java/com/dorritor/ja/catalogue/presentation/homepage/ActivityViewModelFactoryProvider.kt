/*
 * Returns the hosting activity's default view-model factory, looked up on every call.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // The lookup happens at call time, so the fragment must be attached then or
        // requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory

    }

}
