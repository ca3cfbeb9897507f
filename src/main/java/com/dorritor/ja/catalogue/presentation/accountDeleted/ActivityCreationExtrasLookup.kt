/*
 * Supplies CreationExtras for ViewModel creation: the producer's result if one is given, else the
 * host activity's defaults; requireActivity throws when detached.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasLookup(private val extrasProducer: (() -> CreationExtras)?,
                                            private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
