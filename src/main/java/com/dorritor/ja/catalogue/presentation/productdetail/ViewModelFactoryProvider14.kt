/*
 * Chooses the ViewModelProvider.Factory. It uses the owner's default factory when the owner
 * provides one, and otherwise the fragment's own default factory.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider14(
    private val arg: Fragment,
    private val argDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading argDelegate.value resolves the lazy owner at this point.
        return (argDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?:arg.defaultViewModelProviderFactory
    }
}
