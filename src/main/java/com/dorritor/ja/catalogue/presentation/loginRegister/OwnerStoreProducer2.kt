/*
 * Resolves a ViewModelStore by calling the supplied owner producer on every invocation, so the
 * owner is looked up late.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () ->
ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
