/*
 * Shows the classify tab as a nested navigation graph hosted in the bottomTabViewPageCollect view.
 * navToTop unwinds that graph to category_list. navToLast steps back one screen and then restores
 * the bottom bar through the activity-scoped MainBottomTabViewModel. Both fetch the NavController
 * on first use from the lateinit binding, so they need onCreateView to have run.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.classify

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
import com.dorritor.ja.catalogue.databinding.BottomClassifyFragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.bottomViewPage2.BottomBaseFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel

class BottomClassifyFragment : BottomBaseFragment() {

    companion object {
        fun newInstance() = BottomClassifyFragment()
    }

    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    private lateinit var binding: BottomClassifyFragmentBinding
    private var viewModel: BottomClassifyViewModel? = null
    private var findNavController: NavController? = null
    /**
     * After registration, each destination change calls MainActivity.initFirebaseRemoteConfig;
     * nothing is called when another activity hosts this fragment.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _: NavController, _: NavDestination, _: Bundle? ->
            //回首页更新配置
            if (activity is MainActivity)
                (activity as MainActivity).initFirebaseRemoteConfig()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_classify_fragment,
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
            findNavController = binding.bottomTabViewPageCollect.findNavController()
        }
        findNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        findNavController?.addOnDestinationChangedListener(destinationChangedListener)
        // Pops everything above category_list but keeps it; if category_list is not on the stack,
        // nothing changes.
        findNavController?.popBackStack(R.id.category_list, false)
    }

    /**
     * 回上一页面
     * */
    fun navToLast() {
        if (findNavController == null) {
            findNavController = binding.bottomTabViewPageCollect.findNavController()
        }
        findNavController?.navigateUp()
        // Sets visibility only when the bar is currently hidden, which avoids a redundant update.
        if (!mainBottomTabViewModal.isBottomBarVisible)
            mainBottomTabViewModal.setBottomNavVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Passes the nested host's view id to the base class each time the tab resumes.
        setBackCallBack(R.id.bottom_tab_view_page_collect)
    }
}
