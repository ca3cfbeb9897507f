/*
 * A zero-argument function that supplies a ViewModelProvider.Factory. It takes the factory from an
 * owner held behind a Lazy, with the fragment's own factory as the fallback.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * The Lazy is resolved at the first invoke, so building this object does not create the owner.
     */
    private val owner by ownerDelegate

    // Prefer the owner's default factory, otherwise fall back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        // Fragment always has a defaultViewModelProviderFactory, so this expression never yields
        // null, even for an owner without its own default.
        return (factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
