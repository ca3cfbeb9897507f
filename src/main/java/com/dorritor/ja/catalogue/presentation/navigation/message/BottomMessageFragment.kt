/*
 * Hosts the message tab's nested navigation container and binds its layout to a fragment-scoped
 * MainBottomTabViewModel. The public methods share one setup: they resolve the NavController from
 * the container view and the NavHostFragment from the child fragment manager, cache both in
 * inherited fields, and re-register the inherited destination listener. refresh and navToTop then
 * pop back to the tab's root destination, which AppUtils.isHK() selects. refresh also asks the
 * matching root fragment to refresh itself.
 */
package com.dorritor.ja.catalogue.presentation.navigation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomMessageFragmentBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxFragment
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomMessageFragment : Hilt_BottomMessageFragment() {

    private lateinit var binding: BottomMessageFragmentBinding
    /**
     * viewModels() scopes this instance to the fragment, so it is not shared with the activity.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by viewModels()
    /**
     * The same id is passed to setBackCallBack and used to find the child NavHostFragment.
     */
    override val navHostId: Int
        get() = R.id.navigate_message

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_message_fragment, container, false)
        binding.viewModel = mainBottomTabViewModal
        return binding.root
    }

    override fun refresh() {
        // findNavController throws when no controller is attached to the view yet; the exception
        // is swallowed, the field stays null, and every later ?. call is skipped.
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMessage.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Must run after the child host exists, because the non-null cast throws when the lookup
        // returns null.
        if (navHostFragment == null) navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        // Removing before adding keeps repeated calls from registering the listener more than
        // once.
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)

        // inclusive = false keeps the root on the stack. For example, stylingBookFragment → detail
        // → detail ends with only stylingBookFragment when isHK() is true.
        findNavController?.popBackStack(
            if (AppUtils.isHK()) R.id.stylingBookFragment else R.id.message_box,
            false
        )
        // The root fragment is looked up among the children of MainActivity's nav host, not this
        // fragment's own host. If it is absent, nothing is refreshed.
        if (AppUtils.isHK()) {
            (MainActivity.navHostFragment()?.childFragmentManager?.fragments?.find { it is StylingBookFragment } as? StylingBookFragment)?.refresh()
        } else
            (MainActivity.navHostFragment()?.childFragmentManager?.fragments?.find { it is MessageBoxFragment } as? MessageBoxFragment)?.refresh()
    }

    fun getNowNavHostFragment(): NavHostFragment? {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMessage.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)
        return navHostFragment
    }

    fun navToTop() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMessage.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.popBackStack(
            if (AppUtils.isHK()) R.id.stylingBookFragment else R.id.message_box,
            false
        )
    }

    /**
     * Unlike the other methods, this neither resolves the host nor re-registers the listener.
     * navigateUp pops one destination and does nothing at the root.
     */
    fun navToLast() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMessage.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findNavController?.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so back presses route to this tab's container.
        setBackCallBack(R.id.navigate_message)
    }

    /**
     * Performs the shared setup without navigating.
     */
    fun addListener() {
        if (findNavController == null) {
            try {
                findNavController = binding.navigateMessage.findNavController()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (navHostFragment == null) navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as NavHostFragment
        findNavController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController?.addOnDestinationChangedListener(onDestinationChangedListener)
    }
}
