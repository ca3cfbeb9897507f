/*
 * Wraps ownerProducer as a zero-argument function. Each call runs ownerProducer again, and nothing
 * is cached here.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ScanCodeFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
