/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not yet attached.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
