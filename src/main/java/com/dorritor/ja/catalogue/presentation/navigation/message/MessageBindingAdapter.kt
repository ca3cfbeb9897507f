/*
 * Supplies a data-binding attribute that sets a navigation graph on a container view's controller.
 */
package com.dorritor.ja.catalogue.presentation.navigation.message

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController

/**
 * Binding adapter that sets a navigation graph on a FragmentContainerView.
 */
object MessageBindingAdapter {

    @JvmStatic
    @BindingAdapter("navGraphLiveData")
    fun FragmentContainerView.bindNavGraph(
        resId: Int?,
    ) {
        // A null id leaves the current graph as it is. A non-null id replaces any graph already
        // set.
        if (resId != null) {
            val navController = findNavController()
            navController.setGraph(resId)
        }
    }
}
