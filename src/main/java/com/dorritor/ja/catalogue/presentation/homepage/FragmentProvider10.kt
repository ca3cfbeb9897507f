/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.fragment.app.Fragment

internal class FragmentProvider10(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment

    }

}
