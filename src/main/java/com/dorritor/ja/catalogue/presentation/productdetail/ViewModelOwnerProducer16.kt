/*
 * Calls the wrapped owner producer on each invoke and returns its result unchanged.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer16(
    private val arg: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = arg()
}
