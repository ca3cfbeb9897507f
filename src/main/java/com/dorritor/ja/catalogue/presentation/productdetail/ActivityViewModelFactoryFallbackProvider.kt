/*
 * Hands out the hosting activity's default view-model factory, looked up on each call, so the
 * fragment must be attached.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryFallbackProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
