/*
 * Yields the ViewModelProvider.Factory for a lookup whose owner comes from a Lazy. The owner is
 * resolved on first use and the fragment serves as fallback.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LoginFragmentOwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    // Owner's default factory if it has one, else the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy owner; AndroidX fragments and ComponentActivity both implement
        // HasDefaultViewModelProviderFactory, so for them the first branch applies.
        val owner = ownerDelegate.value
        val factory: ViewModelProvider.Factory?
        factory = if (owner as? HasDefaultViewModelProviderFactory != null) {
            (owner as HasDefaultViewModelProviderFactory?)!!.defaultViewModelProviderFactory
        } else {
            val factory1: ViewModelProvider.Factory? = null
            factory1
        }
        // Reached for owners such as a bare ViewModelStoreOwner; the fragment's default factory
        // throws IllegalStateException if the fragment is not attached.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
