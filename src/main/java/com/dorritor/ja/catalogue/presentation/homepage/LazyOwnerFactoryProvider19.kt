/*
 * Chooses the view-model factory from the lazily resolved owner when it offers a default one, else
 * from the fragment itself.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class LazyOwnerFactoryProvider19(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // Reading ownerDelegate.value forces the lazy owner, and an owner that is not
        // HasDefaultViewModelProviderFactory makes the cast yield null, which selects the
        // fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

    }

}
