/*
 * Supplies ViewModel creation extras: the given producer's result when a producer exists,
 * otherwise the host activity's default extras, which needs the fragment to be attached.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
