/*
 * Turns any producer into a ViewModelStoreOwner producer by casting its result; a result that is
 * not an owner throws ClassCastException.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentOwnerProducer(private val ownerProducer:()->Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
