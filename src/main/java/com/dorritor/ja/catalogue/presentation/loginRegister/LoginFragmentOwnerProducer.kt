/*
 * Wraps another owner producer and calls it again on every invoke, so the owner returned is
 * whatever that producer gives at that moment.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LoginFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
