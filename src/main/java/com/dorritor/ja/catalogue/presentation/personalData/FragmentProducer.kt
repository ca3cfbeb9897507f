/*
 * Wraps a fragment as a function that returns that same fragment on each call.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
