/*
 * Makes the system back button pop the child NavHostFragment's back stack, finishing the activity
 * only when that stack has nothing left to pop.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.navigation.NavHostFragment

abstract class BottomBaseFragment:Fragment() {
    fun setBackCallBack(id:Int) {
        val navHostFragment =
            childFragmentManager.findFragmentById(id) as NavHostFragment
        // viewLifecycleOwner throws unless the view exists, so call this between onCreateView and
        // onDestroyView.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!navHostFragment.navController.popBackStack()) {
                        activity?.finish()
                    }
                }
            }
        )
    }


}
