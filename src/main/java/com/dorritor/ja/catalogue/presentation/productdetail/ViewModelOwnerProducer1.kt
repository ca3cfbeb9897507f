/*
 * Defers to the wrapped producer and calls it again on every invoke.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer1(
    private val arg: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = arg()
}
