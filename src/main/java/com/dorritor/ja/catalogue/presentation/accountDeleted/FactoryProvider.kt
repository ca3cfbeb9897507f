/*
 * Picks the view-model factory, using the owner's default factory when the owner offers one and
 * the fragment's own otherwise.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    /**
     * The safe cast makes any owner lacking HasDefaultViewModelProviderFactory fall back to the
     * fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
