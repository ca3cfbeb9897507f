/*
 * Returns the view-model store of the fragment's activity, so view models kept there outlive the
 * fragment.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
