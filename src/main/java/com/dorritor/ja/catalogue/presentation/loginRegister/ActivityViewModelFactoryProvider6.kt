/*
 * Yields the host activity's default view model factory, looked up afresh on each call.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider6(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is detached at call time.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory  =fragment.requireActivity().defaultViewModelProviderFactory
}
