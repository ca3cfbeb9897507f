/*
 * Hosts the category tab's nested navigation. On refresh it returns that navigation to the
 * category list and reloads the ClassifyFragment found under the main activity's nav host. Its
 * helpers share one sequence: resolve the inherited findNavController from the navigateMenu view
 * if null, resolve the inherited navHostFragment from childFragmentManager by navHostId, then
 * detach and re-attach onDestinationChangedListener so it is registered once. Resolution depends
 * on binding, so calls before onCreateView leave the controller null and its navigation calls do
 * nothing. navToTop and refresh both pop back to category_list, and onResume rebinds the back
 * callback.
 */
package com.dorritor.ja.catalogue.presentation.navigation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomMenuFragmentBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.classify.ClassifyFragment
import com.dorritor.ja.catalogue.presentation.navigation.BottomBaseFragment

/**
 * [Category] 頁面
 */
class BottomMenuFragment : BottomBaseFragment() {

    // category navHost
    private lateinit var binding: BottomMenuFragmentBinding

    /** 取得本頁的 navHost id*/
    override val navHostId: Int
        get() = R.id.navigate_menu

    /** 刷新按鈕 對應刷新 */
    override fun refresh() {
        // Lookup failures are printed, not rethrown; the controller stays null and every ?. call
        // below is skipped.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMenu.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) {
            // 設定目前 navHost
            val nowNavHost = childFragmentManager.findFragmentById(navHostId)
            // Throws if no NavHostFragment with navHostId is among the child fragments, rather
            // than leaving the field null.
            navHostFragment = nowNavHost as NavHostFragment
        }

        // Detaching first means repeated refreshes never stack duplicate listeners.
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // Keeps category_list and drops everything above it; if category_list is not on the stack,
        // nothing is popped and the reload below still runs.
        findNavController?.popBackStack(R.id.category_list, false)

        //找出 ClassifyFragment 並重新加載
        var presenter = MainActivity.navHostFragment()
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull {
                // Takes the first ClassifyFragment among the main nav host's children; a null host
                // or no match yields null through the safe calls and the as? cast.
                it is ClassifyFragment
            } as? ClassifyFragment

        // Only reloads when a ClassifyFragment was found; otherwise refresh ends after the pop.
        presenter?.let {
            it.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager attaches the returned root to container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_menu_fragment, container, false
        )
        return binding.root
    }

    /**
     * 取出 目前 NavHostFragment
     * 並將目前 NavHostFragment 與目前控制中樞的 [NavController]加入監聽
     */
    fun getNowNavHostFragment(): NavHostFragment? {
        // Resolved lazily so the controller is looked up once the view exists and is cached for
        // later calls.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMenu.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) {
            // 設定目前 navHost
            val nowNavHost = childFragmentManager.findFragmentById(navHostId)
            // Same precondition as in refresh: the cast throws if the child fragment is missing or
            // of another type.
            navHostFragment = nowNavHost as NavHostFragment
        }

        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // Returns the cached host; after the first successful lookup, childFragmentManager is not
        // queried again.
        return navHostFragment
    }

    /**
     * 導回分類首頁
     */
    fun navToTop() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMenu.findNavController()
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

        // Same pop as refresh, but ClassifyFragment is not reloaded.
        findNavController?.popBackStack(R.id.category_list, false)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds back handling to this tab's host on every resume.
        setBackCallBack(R.id.navigate_menu)
    }

    /**
     * 本頁導航
     * 相關監聽加回
     */
    fun addListener() {
        // Repeats the resolve-and-attach steps of getNowNavHostFragment without returning the
        // host; calling it again still leaves one registration.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMenu.findNavController()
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
