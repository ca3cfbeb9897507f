/*
 * Producer that always returns the fragment it was given.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider15(
    private val arg: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment = arg
}
