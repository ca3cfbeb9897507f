/*
 * Returns the fragment given at construction on every call, as a zero-argument producer of the
 * kind ownerProducer expects.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ScanCodeFragmentViewModelsDefault11(
  private val fragment: Fragment
) : Lambda<Fragment>(0),
    Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
