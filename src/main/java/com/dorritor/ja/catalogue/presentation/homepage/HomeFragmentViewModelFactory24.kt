/*
 * Chooses the view model factory: the lazily resolved store owner's default factory if it offers
 * one, and otherwise the fragment's own default factory.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelFactory24(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var vmStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
        // fragment's factory, and so does a null result from an owner that does.
        if ((vmStoreOwner is HasDefaultViewModelProviderFactory)) {
            val defaultFactory = vmStoreOwner.defaultViewModelProviderFactory
            return defaultFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
