/*
 * Resolves the activity's ViewModelStore on each invocation, which requires the fragment to be
 * attached.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
