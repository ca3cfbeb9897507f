/*
 * Home tab: inflates a data-bound layout whose navigate_home container holds the tab's
 * NavHostFragment. Each entry point finds and caches the NavController and NavHostFragment on
 * first use. It then removes and re-adds the shared destination listener, so repeated calls leave
 * one registration. refresh also refreshes a HomeMainFragment held by the activity-level host.
 * navToTop returns to the homepage destination, navToLast goes up one level, and onResume installs
 * back handling.
 */
package com.dorritor.ja.catalogue.presentation.navigation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomHomeFragmentBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainFragment
import com.dorritor.ja.catalogue.presentation.navigation.BottomBaseFragment

class BottomHomeFragment : BottomBaseFragment() {

    private lateinit var binding: BottomHomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_home_fragment, container, false)
        return binding.root
    }

    override fun refresh() {
        //首先刷新底部的NavHostFragment显示控制器
        if (findNavController == null) {
            // findNavController throws when no controller is set on the view yet, for example
            // before the child host exists. The field then stays null, the null-safe calls below
            // do nothing, and the next call retries.
            try{
                findNavController = binding.navigateHome.findNavController()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        if(navHostFragment == null){
            // Looks in this tab's child manager, not the activity's. The cast throws if navHostId
            // holds no NavHostFragment.
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }
        // Removing before adding keeps the listener registered only once, however often refresh
        // runs.
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        //再刷新主页面
        val fragment = (MainActivity.navHostFragment()?.childFragmentManager?.fragments?.firstOrNull { it is HomeMainFragment})
        if(fragment is HomeMainFragment){
            fragment.refresh()
        }
    }

    fun getNowNavHostFragment(): NavHostFragment?{
        if (findNavController == null) {
            try{
                findNavController = binding.navigateHome.findNavController()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        if(navHostFragment == null){
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        return  navHostFragment
    }

    fun navToTop(){

        if (findNavController == null) {
            try{
                findNavController = binding.navigateHome.findNavController()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        if(navHostFragment == null){
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // inclusive is false, so homepage stays on top. If homepage is not on the stack, the call
        // returns false and nothing changes.
        findNavController?.popBackStack(R.id.homepage,false)
    }

    /**
     * Unlike the others, this resolves neither navHostFragment nor the listener.
     */
    fun navToLast(){
        if (findNavController == null) {
            try{
                findNavController = binding.navigateHome.findNavController()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        // Pops one entry; at the start destination the stack is left as it is.
        findNavController?.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        setBackCallBack(R.id.navigate_home)
    }

    fun addListener(){
        if (findNavController == null) {
            try{
                findNavController = binding.navigateHome.findNavController()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        if(navHostFragment == null){
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)
    }

    /**
     * Same container as the one passed to setBackCallBack, so lookups and back handling work on
     * one host.
     */
    override val navHostId: Int
        get() = R.id.navigate_home
}
