/*
 * Hands back the captured fragment on every call, serving as a fixed owner producer.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelOwner5(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
