/*
 * A zero-argument function that returns the ViewModelStore of an owner held behind a Lazy, for
 * code that takes a store producer.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Each access goes through the Lazy, which builds the owner once on the first invoke and
     * reuses it afterwards.
     */
    private val owner by ownerDelegate

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
