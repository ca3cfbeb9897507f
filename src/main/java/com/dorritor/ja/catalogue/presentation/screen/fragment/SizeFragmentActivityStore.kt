/*
 * Hands the host activity's ViewModelStore to createViewModelLazy, so the ViewModel belongs to the
 * activity rather than this fragment.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SizeFragmentActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
