/*
 * Supplies CreationExtras for building a view model, using the given producer when one exists and
 * otherwise the host activity's defaults.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider5(
    private val extrasProducer : (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke():  CreationExtras {
        val extrasProducer = this@ActivityViewModelExtrasProvider5.extrasProducer
        // With no producer, requireActivity throws if the fragment is not attached when this runs.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
