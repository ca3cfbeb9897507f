/*
 * Base for a bottom tab that hosts its own navigation graph: subclasses give the container id and
 * a refresh routine, and keep the tab's NavController and NavHostFragment in nullable fields that
 * they fill when first needed. One shared destination listener passes every change to the hosting
 * MainActivity, and setBackCallBack ties the system back button to the tab's own back stack.
 */
package com.dorritor.ja.catalogue.presentation.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.MainActivity

abstract class BottomBaseFragment : Fragment() {

    var findNavController: NavController? = null
    var navHostFragment: NavHostFragment? = null
    /**
     * The default does nothing. It receives the new destination's displayName and runs only when
     * the host activity is a MainActivity.
     */
    var destinationChangedListener: (String) -> Unit = {
    }

    //目的地变化时通知MainActivity，并回调destinationChangedListener
    var onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if(activity is MainActivity) {
                (activity as MainActivity).destinationChanged(destination)
                destinationChangedListener(destination.displayName)
            }
        }

    abstract fun refresh ()

    fun navigate(){

    }

    abstract val navHostId:Int

     fun setBackCallBack(id: Int){
        // Throws if the child manager holds nothing under this id, or if what it holds is not a
        // NavHostFragment.
        val navHost = childFragmentManager.findFragmentById(id) as NavHostFragment
        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // This also means the method must be called only while the view exists.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    // Pops the tab's own back stack first; finishes the activity once the tab is
                    // back at its start destination.
                    if (navHost.navController.previousBackStackEntry == null ||
                        !navHost.navController.popBackStack()) {
                        activity?.finish()
                    }
                }
            })
        }
    }
}
