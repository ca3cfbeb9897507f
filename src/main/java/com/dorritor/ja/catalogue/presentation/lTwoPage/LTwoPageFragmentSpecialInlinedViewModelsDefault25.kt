package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument function that supplies a ViewModelProvider.Factory. Reading owner goes through
 * the Lazy, so the owner is resolved at the first invoke, not at construction. Because the class
 * implements Function0, an instance can be passed wherever a () -> ViewModelProvider.Factory
 * producer is expected.
 */
class LTwoPageFragmentSpecialInlinedViewModelsDefault25(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    private val owner by ownerDelegate

    // Prefer the owner's default factory, otherwise fall back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return (factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
