/*
 * Hosts the account tab of a bottom-tab pager by inflating a data-bound layout whose nested
 * navigation host holds the tab's screens. navToTop and navToLast both look up that host's
 * NavController once, cache it, and then act on its back stack. navToTop also registers a
 * destination listener that asks MainActivity to initialise Firebase Remote Config on every
 * destination change. It then sends an account page view through the activity-scoped view model.
 * binding is set in onCreateView, so both navigation methods must be called only after the view is
 * created.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomAccountFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomBaseFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.CertonaUtils

class BottomAccountFragment : BottomBaseFragment() {
    lateinit var binding: BottomAccountFragmentBinding
    /**
     * Stays null until navToTop or navToLast first runs, then holds the controller found in the
     * account navigation host.
     */
    private var findNavController: NavController? = null
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, _, _ ->
            if (activity is MainActivity)
                (activity as MainActivity).initFirebaseRemoteConfig()
        }
    /**
     * Activity-scoped, so fragments of the same activity share this instance.
     */
    private val viewModel: BottomAccountViewModel by activityViewModels()
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_account_fragment, container, false
        )
        return binding.root
    }

    companion object {
        fun newInstance(): BottomAccountFragment {
            return BottomAccountFragment()
        }
    }

    // Returns the account tab to its root screen and reports the page view to Certona.
    fun navToTop() {
        if (findNavController == null)
            findNavController =
                binding.bottomTabViewPageAccount.findNavController()
        // Removing the listener before adding it again keeps a single registration however often
        // navToTop runs.
        findNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        findNavController?.addOnDestinationChangedListener(destinationChangedListener)
        // The false flag keeps my_account on the stack, so it becomes the visible screen rather
        // than being popped too.
        findNavController?.popBackStack(R.id.my_account, false)
        viewModel.submitAccount(CertonaUtils.getTrackingId(), "APPMYACCOUNT")
    }

    fun navToLast() {
        if (findNavController == null)
            findNavController =
                binding.bottomTabViewPageAccount.findNavController()
        findNavController?.navigateUp()
        // Going back always leaves the bottom bar shown, even if the screen just left had hidden
        // it.
        if (!mainBottomTabViewModal.isBottomBarVisible) mainBottomTabViewModal.setBottomNavVisible(
            true
        )
    }

    override fun onResume() {
        super.onResume()
        setBackCallBack(R.id.bottom_tab_view_page_account)
    }
}
