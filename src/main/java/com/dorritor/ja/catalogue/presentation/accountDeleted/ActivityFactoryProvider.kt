/*
 * Supplies the host activity's default view-model factory, looked up afresh on each call.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {
    /**
     * Throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
