/*
 * Returns the host activity's default view model factory on each call, and requireActivity throws
 * while the fragment is detached.
 */
package com.dorritor.ja.catalogue.presentation.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().    defaultViewModelProviderFactory
}
