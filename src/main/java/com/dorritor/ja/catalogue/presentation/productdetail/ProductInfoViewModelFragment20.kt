/*
 * Wraps a fragment as a function that returns that same fragment on each call.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment

class ProductInfoViewModelFragment20(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
