/*
 * Returns the default view-model factory of the fragment's activity on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
