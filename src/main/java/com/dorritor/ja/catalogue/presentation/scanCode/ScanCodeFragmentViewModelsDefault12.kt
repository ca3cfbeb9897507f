/*
 * Calls the wrapped producer on every invocation and casts the result to ViewModelStoreOwner; a
 * result of any other type throws ClassCastException.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ScanCodeFragmentViewModelsDefault12(
  private val ownerProducer: Function0<Any>
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
