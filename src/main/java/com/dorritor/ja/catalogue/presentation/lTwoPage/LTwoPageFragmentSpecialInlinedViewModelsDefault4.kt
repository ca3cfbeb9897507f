/*
 * A zero-argument function that picks the CreationExtras for creating a view model. It uses a
 * caller-given producer when there is one; otherwise it uses the owner's defaults. The owner sits
 * behind a Lazy and is resolved only when the fallback path needs it.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * The owner is resolved on first read only, so a call that takes the producer path never
     * builds it.
     */
    private val owner by ownerDelegate

    // Extras from the producer, else the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        // The producer's return type is non-null, so extras is null only when no producer was
        // given; the else branch runs just in that case.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // CreationExtras.Empty rather than null.
            return (factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        }
    }
}
