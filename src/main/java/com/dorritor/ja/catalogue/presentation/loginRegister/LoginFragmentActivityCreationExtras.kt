/*
 * Supplies the CreationExtras used to build a ViewModel scoped to the host activity; a
 * caller-given producer takes precedence, and without one the activity's own default extras are
 * used.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LoginFragmentActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // Uses the producer's extras if there are any, else the activity's defaults.
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras: CreationExtras?
        extras = if (extrasProducer != null) {
            extrasProducer()
        } else {
            val extras1: CreationExtras? = null
            extras1
        }
        if (extras != null) {
            return extras
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may run only while an activity hosts it.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
