/*
 * A zero-argument function that picks the CreationExtras for creating a view model. It uses the
 * caller's producer when one is given; otherwise it uses the owner's default extras, or empty
 * extras when the owner has none.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * The owner Lazy is read only on the fallback path, so when a producer is supplied the owner
     * is never built by this function.
     */
    private val owner by ownerDelegate

    // Extras from the producer, else the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        // The producer returns non-null CreationExtras, so extras is null only when extrasProducer
        // itself is null.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe
            // cast yield null, and CreationExtras.Empty is returned instead.
            return (factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        }
    }
}
