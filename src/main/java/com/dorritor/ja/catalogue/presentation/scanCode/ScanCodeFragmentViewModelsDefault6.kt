/*
 * A zero-argument function that returns the fragment it was constructed with, on every call.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ScanCodeFragmentViewModelsDefault6(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return this.fragment
    }
}
