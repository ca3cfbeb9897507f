/*
 * Returns the hosting activity's view-model store, looked up anew on each call.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {

        // requireActivity throws when the fragment has no host activity.
        return fragment.requireActivity().viewModelStore

    }

}
