/*
 * Shows the cart tab as a nested navigation graph hosted in the bottomTabViewPageCart view.
 * navToTop unwinds that graph to collectMainFragment, and navToLast steps back one screen. Both
 * look up the graph's NavController on first use from the binding, so they need onCreateView to
 * have run. Bottom bar visibility is kept in the activity-scoped MainBottomTabViewModel, which is
 * switched back on after stepping back or when the tab becomes visible again.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomCartFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomBaseFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel

class BottomCartFragment : BottomBaseFragment() {

    companion object {
        fun newInstance() = BottomCartFragment()
    }

    /**
     * Activity-scoped, so every fragment of the host activity gets the same instance.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    private lateinit var binding: BottomCartFragmentBinding
    private var viewModel: BottomCartViewModel? = null
    private var findNavController: NavController? = null
    /**
     * Once added, this runs right away for the current destination and again for each later change
     * in the nested graph.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _: NavController, _: NavDestination, _: Bundle? ->
            //回首页更新配置
            if (activity is MainActivity)
                (activity as MainActivity).initFirebaseRemoteConfig()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_cart_fragment,
            container,
            false
        )
        return binding.root
    }


    /**
     * 返回第一层
     * */
    fun navToTop() {
        if (findNavController == null) {
            findNavController = binding.bottomTabViewPageCart.findNavController()
        }
        // Removing the listener first stops a second registration when navToTop runs again.
        findNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        findNavController?.addOnDestinationChangedListener(destinationChangedListener)
        // false keeps collectMainFragment on the stack; if it is not on the stack, nothing is
        // popped.
        findNavController?.popBackStack(R.id.collectMainFragment, false)
    }

    /**
     * 回上一页面
     * */
    fun navToLast() {
        if (findNavController == null) {
            findNavController = binding.bottomTabViewPageCart.findNavController()
        }
        findNavController?.navigateUp()
        if (!mainBottomTabViewModal.isBottomBarVisible)
            mainBottomTabViewModal.setBottomNavVisible(true)
    }


    override fun onResume() {
        super.onResume()
        setBackCallBack(R.id.bottom_tab_view_page_cart)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the tab becomes visible; hiding it leaves the bar state unchanged.
        if (!hidden) {
            if (!mainBottomTabViewModal.isBottomBarVisible)
                mainBottomTabViewModal.setBottomNavVisible(true)
        }
    }

}
