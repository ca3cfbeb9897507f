/*
 * Producer that always returns the fragment it was constructed with.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider10(
    private val arg: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment = arg
}
