package com.dorritor.ja.catalogue.presentation.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Lets a fragment share view models scoped to its activity.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        // This will always return the ViewModelStore owned by the Fragment's activity
        return fragment.requireActivity().viewModelStore
    }
}
