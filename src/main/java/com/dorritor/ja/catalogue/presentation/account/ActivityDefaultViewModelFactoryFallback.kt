/*
 * Returns the host activity's default view model factory each time it is invoked, just like
 * ActivityDefaultViewModelFactory, and throws if the fragment is detached.
 */
package com.dorritor.ja.catalogue.presentation.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactoryFallback(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().    defaultViewModelProviderFactory
}
