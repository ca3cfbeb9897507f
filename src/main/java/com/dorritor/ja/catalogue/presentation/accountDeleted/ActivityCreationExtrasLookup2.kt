/*
 * Returns the given producer's CreationExtras, or the host activity's default extras when no
 * producer is given; throws if the fragment is detached.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasLookup2(private val extrasProducer: (() -> CreationExtras)?,
                                             private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
