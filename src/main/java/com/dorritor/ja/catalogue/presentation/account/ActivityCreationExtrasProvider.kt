/*
 * Supplies CreationExtras for a view model held by the fragment's host activity, preferring the
 * extras returned by the producer.
 */
package com.dorritor.ja.catalogue.presentation.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // Both an absent producer and a null result fall back to the activity's defaults, and
    // requireActivity throws if the fragment is detached.
    return if (extrasProducer != null) extrasProducer() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras else thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
  }
}
