/*
 * Supplies view-model creation extras: the given producer's result when there is a producer,
 * otherwise the hosting activity's default extras.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
