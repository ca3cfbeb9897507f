/*
 * Supplies the CreationExtras for a view model owned by a fragment's activity: the caller's
 * producer when given, otherwise the activity's default extras.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
