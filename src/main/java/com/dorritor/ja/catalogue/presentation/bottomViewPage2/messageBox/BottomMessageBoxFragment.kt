/*
 * Hosts a nested navigation graph inside the message tab's bound layout and gives the parent two
 * actions it can call: going back to the message-box start page, or going back one page. Both
 * actions look up the NavController from the container view the first time and then reuse it, so
 * onCreateView must have run first because binding is lateinit. navToTop also calls
 * MainActivity.initFirebaseRemoteConfig on each later destination change. navToLast makes the
 * shared bottom bar visible again through the activity-scoped view model.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.messageBox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomMessageBoxFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomBaseFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel

class BottomMessageBoxFragment:BottomBaseFragment(){
    /**
     * Scoped to the activity, so the bottom bar visibility flag is shared with the activity and
     * with its other fragments.
     */
    private val mainBottomTabViewModal:MainBottomTabViewModel by activityViewModels()
    companion object {
        fun newInstance():BottomMessageBoxFragment{
            return BottomMessageBoxFragment()
        }
    }
    private lateinit var binding: BottomMessageBoxFragmentBinding
    private var viewModel: BottomMessageBoxViewModel? = null
    private var findNavController: NavController? = null
    /**
     * Kept in a field so that the remove and add in navToTop refer to the same object. The type
     * check skips the call when the fragment is detached or is hosted by a different activity.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
        if (activity is MainActivity) {
            (activity as MainActivity).initFirebaseRemoteConfig()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_message_box_fragment,
            container,
            false
        )
        return binding.root
    }

    // back to message box
    fun navToTop(){

        // Cached after the first lookup; until then, both navigation methods rely on the view from
        // onCreateView.
        if (findNavController == null) {
            findNavController = binding.bottomTabViewPageMessage.findNavController()
        }
        // The single listener is re-registered on each call, so initFirebaseRemoteConfig runs
        // once on each destination change.
        findNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        findNavController?.addOnDestinationChangedListener(destinationChangedListener)
        // With inclusive set to false, message_box stays on the stack as the top destination, and
        // every page above it is popped.
        findNavController?.popBackStack(
            R.id.message_box,
            false
        )
    }
    // back to last page
    fun navToLast(){

        if (findNavController == null) {
            findNavController = binding.bottomTabViewPageMessage.findNavController()
        }
        findNavController?.navigateUp()
        // The setter is called only when the bar is currently hidden.
        if (!mainBottomTabViewModal.isBottomBarVisible) mainBottomTabViewModal.setBottomNavVisible(true)
    }
    override fun onResume() {
        super.onResume()
        // Placed in onResume so that it runs every time the tab comes back to the foreground.
        setBackCallBack(R.id.bottom_tab_view_page_message)
    }
}
