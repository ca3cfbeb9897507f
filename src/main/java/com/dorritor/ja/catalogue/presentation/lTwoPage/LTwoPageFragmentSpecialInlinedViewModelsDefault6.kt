/*
 * Wraps a fragment as a zero-argument function. Because Function0 is covariant, it can stand in
 * for a () -> ViewModelStoreOwner producer.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LTwoPageFragmentSpecialInlinedViewModelsDefault6(
    private val fragment: Fragment
) : Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
