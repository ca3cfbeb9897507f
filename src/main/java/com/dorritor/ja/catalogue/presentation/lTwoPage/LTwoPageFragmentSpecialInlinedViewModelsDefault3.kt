/*
 * A zero-argument function that returns the ViewModelStore of an owner held behind a Lazy, for
 * code that takes a store producer.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * The delegate reads the Lazy on each access, so the owner is first built when invoke first
     * runs.
     */
    private val owner by ownerDelegate

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
