/*
 * Hosts the wishlist tab's nested navigation inside a bottom-navigation fragment, inflating its
 * layout and offering calls that reset, step back through or query that nested stack. Each public
 * method first looks up the nav controller and host fragment and caches them in inherited fields,
 * so any of them may be called first once the view exists. refresh and navToTop return the stack
 * to collectMainFragment, and refresh also refreshes a CollectMainFragment found through the
 * activity's host.
 */
package com.dorritor.ja.catalogue.presentation.navigation.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomWishlistFragmentBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.CollectMainFragment
import com.dorritor.ja.catalogue.presentation.navigation.BottomBaseFragment

class BottomWishlistFragment : BottomBaseFragment() {

    /**
     * Assigned only in onCreateView, and every method here reads it, so calling any of them before
     * the view is created throws.
     */
    private lateinit var binding: BottomWishlistFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_wishlist_fragment,
                container,
                false
        )

        return binding.root
    }

    override fun refresh() {
        if (findNavController == null) {
            // A failed lookup is only printed, so the controller stays null, the null-safe calls
            // below do nothing, and the next call tries again.
            try {
                findNavController = binding.navigateWishlist.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (navHostFragment == null) {
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }

        with(findNavController) {
            // Removing before adding keeps the listener registered only once, however often this
            // runs.
            this?.removeOnDestinationChangedListener(onDestinationChangedListener)
            this?.addOnDestinationChangedListener(onDestinationChangedListener)
            // Pops every destination above collectMainFragment and keeps that one, since inclusive
            // is false; if it is not on the stack, nothing is popped.
            this?.popBackStack(R.id.collectMainFragment, false)
        }
        // Takes the first CollectMainFragment among the child fragments of the activity's host; if
        // there is none or any step is null, no refresh happens.
        val collectMainFragment = MainActivity.navHostFragment()?.childFragmentManager?.fragments?.firstOrNull {
            it is CollectMainFragment
        } as? CollectMainFragment
        collectMainFragment?.refresh()
    }

    /**
     * Used by each findFragmentById lookup here and passed to setBackCallBack in onResume.
     */
    override val navHostId = R.id.navigate_wishlist

    /**
     * Runs the same lookups as refresh and returns the cached host, which is not looked up again
     * once it is set.
     */
    fun getNowNavHostFragment(): NavHostFragment? {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateWishlist.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (navHostFragment == null) {
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }

        return navHostFragment
    }

    fun navToTop() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateWishlist.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (navHostFragment == null) {
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }

        // Same reset as refresh, but CollectMainFragment is not refreshed.
        with(findNavController) {
            this?.removeOnDestinationChangedListener(onDestinationChangedListener)
            this?.addOnDestinationChangedListener(onDestinationChangedListener)
            this?.popBackStack(R.id.collectMainFragment, false)
        }
    }

    fun navToLast() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateWishlist.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Steps back one destination in the nested stack; only the controller is needed, so the
        // host lookup is skipped.
        findNavController?.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume with this tab's host id.
        setBackCallBack(R.id.navigate_wishlist)
    }

    fun addListener() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateWishlist.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (navHostFragment == null) {
            navHostFragment = childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        }
        // Registers the listener without popping the stack.
        with(findNavController) {
            this?.removeOnDestinationChangedListener(onDestinationChangedListener)
            this?.addOnDestinationChangedListener(onDestinationChangedListener)
        }
    }
}
