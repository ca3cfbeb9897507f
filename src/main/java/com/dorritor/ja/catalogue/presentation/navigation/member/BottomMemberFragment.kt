/*
 * Hosts the member tab's nested navigation inside a BottomBaseFragment and gives the rest of the
 * app helpers to reach its NavController. Each helper first resolves the inherited
 * findNavController from the inflated navigateMember view if it is still null. Most helpers then
 * also resolve the inherited navHostFragment from childFragmentManager by navHostId. Because this
 * depends on binding, onCreateView must have run first. getNowNavHostFragment, navToTop and
 * addListener remove and re-add onDestinationChangedListener, so it stays registered once, and
 * onResume rebinds the back callback to this tab's host id.
 */
package com.dorritor.ja.catalogue.presentation.navigation.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomMemberFragmentBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.navigation.BottomBaseFragment

/**
 * [MEMBER] 頁面
 */
class BottomMemberFragment : BottomBaseFragment() {

    // 會員 navHost
    private lateinit var binding: BottomMemberFragmentBinding
    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * get through activityViewModels.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    /** 取得本頁的 navHost id*/
    override val navHostId: Int
        get() = R.id.navigate_member

    /** 刷新按鈕 對應刷新 */
    override fun refresh() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching (attachToRoot = false); the fragment manager attaches the
        // returned root to container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_member_fragment, container, false
        )
        return binding.root
    }

    /**
     * 取出 目前 NavHostFragment
     * 並將目前 NavHostFragment 與目前控制中樞的 [NavController]加入監聽
     */
    fun getNowNavHostFragment(): NavHostFragment? {
        // The lookup is done once and cached; a failure, such as binding not yet set before
        // onCreateView, is only printed and leaves the controller null, so each later
        // findNavController?. call here does nothing.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMember.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) {
            // 設定目前 navHost
            val nowNavHost = childFragmentManager.findFragmentById(navHostId)
            // Needs a child fragment with navHostId that is a NavHostFragment; otherwise this cast
            // throws instead of leaving the field null.
            navHostFragment = nowNavHost as NavHostFragment
        }

        // Removing before adding keeps a single registration: calling this three times still
        // leaves the listener attached once.
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        return navHostFragment
    }

    /**
     * 導回會員首頁
     */
    fun navToTop() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMember.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) {
            // 設定目前 navHost
            val nowNavHost = childFragmentManager.findFragmentById(navHostId)
            navHostFragment = nowNavHost as NavHostFragment
        }

        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // Pops every destination above my_account and keeps my_account itself (inclusive = false);
        // if my_account is not on the back stack, nothing is popped.
        findNavController?.popBackStack(R.id.my_account, false)
    }

     /**
     * 本頁 除 navHost以外還有其他頁面
     * 導回上一頁
     */
    fun navToLast() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMember.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Unlike the other helpers, this neither resolves navHostFragment nor attaches the
        // listener before going up.
        findNavController?.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so back handling is bound to this tab's host each time the tab
        // returns to view.
        setBackCallBack(R.id.navigate_member)
    }

    /**
     * 本頁導航
     * 相關監聽加回
     */
    fun addListener() {
        // Same resolve-and-attach steps as getNowNavHostFragment without returning the host;
        // repeated calls still leave one registration.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMember.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) {
            // 設定目前 navHost
            val nowNavHost = childFragmentManager.findFragmentById(navHostId)
            navHostFragment = nowNavHost as NavHostFragment
        }

        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)
    }
}
