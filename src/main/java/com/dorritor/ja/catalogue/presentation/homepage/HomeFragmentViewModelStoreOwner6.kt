/*
 * Forwards to the given owner producer on each call, so the producer runs every time rather than
 * the owner being cached.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelStoreOwner6(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
