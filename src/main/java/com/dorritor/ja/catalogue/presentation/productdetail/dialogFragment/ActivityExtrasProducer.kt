/*
 * Supplies view model creation extras, preferring the given producer and falling back to the host
 * activity's defaults.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity is only reached when extrasProducer is null, and it throws if the fragment
     * is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
