package com.dorritor.ja.catalogue.presentation.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Resolves the activity's store on each call, so view models are shared across every fragment of
 * that activity.
 */
internal class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
