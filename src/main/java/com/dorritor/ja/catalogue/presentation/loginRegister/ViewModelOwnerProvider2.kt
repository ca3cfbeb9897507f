package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invocation, so it returns whatever owner that producer yields at
 * that moment.
 */
class ViewModelOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override  fun invoke(): ViewModelStoreOwner = ownerProducer()
}
