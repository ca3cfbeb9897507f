/*
 * Adapts any () -> ViewModelStoreOwner into this Function0 subclass, passing the call straight
 * through.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on each invoke with no caching here, so repeated calls may return
        // different owners.
        return ownerProducer()
    }
}
