/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
