/*
 * Chooses CreationExtras for a lazily supplied ViewModel owner: first an explicit producer, then
 * defaults from an owner implementing HasDefaultViewModelProviderFactory, with empty extras as the
 * last fallback.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LoginFragmentOwnerCreationExtrasCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // Producer's extras first, then the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras: CreationExtras?
        extras = if (extrasProducer != null) {
            extrasProducer()
        } else {
            val extras1: CreationExtras? = null
            extras1
        }
        if (extras != null) {
            return extras
        }

        // The Lazy is forced only at this point, so a producer that supplies extras means the
        // owner is never resolved by this call.
        val owner = ownerDelegate.value
        val extras1: CreationExtras?
        extras1 = if (owner as? HasDefaultViewModelProviderFactory != null) {
            (owner as HasDefaultViewModelProviderFactory?)!!.defaultViewModelCreationExtras
        } else {
            val extras2: CreationExtras? = null
            extras2
        }
        // For an owner lacking default extras, CreationExtras.Empty is returned rather than null,
        // so callers always receive a usable, though entry-free, value.
        return extras1 ?: CreationExtras.Empty
    }
}
