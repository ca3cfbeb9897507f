/*
 * Hands out the host activity's view model store, giving view models activity scope rather than
 * fragment scope.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
