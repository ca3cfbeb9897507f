/*
 * Hosts a bottom-tab page whose own navigation graph lives in binding.bottomTabViewPage, and
 * exposes calls to jump to the home destination, go up, or open a scanned product. Each of these
 * calls looks up the NavController on first use and caches it, so they need the binding to be
 * inflated first. Going home also reports a home view to the activity-scoped
 * MainBottomTabViewModel, and going up re-shows the bottom bar. On each resume, back handling is
 * attached to the inner nav host.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.BottomTabViewPage2FragmentBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomTabViewPage2Fragment :Hilt_BottomTabViewPage2Fragment() {

    companion object {
        fun newInstance() = BottomTabViewPage2Fragment()
    }

    lateinit var binding:BottomTabViewPage2FragmentBinding
    private var viewModel: BottomTabViewPage2ViewModel? = null
    /**
     * Scoped to the activity, so every fragment of that activity sees the same instance.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_tab_view_page2_fragment,
            container,
            false
        )
        return binding.root
    }

    private var findNavController :NavController?=null

    /**
     * Held as one instance so the remove call in navToTop finds the same listener it added
     * earlier; on registration the controller also reports its current destination, so the
     * callback fires once immediately.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
        if (activity is MainActivity) {
            (activity as MainActivity).initFirebaseRemoteConfig()
        }
    }

    /**
     * Each call re-registers a single destination listener, so initFirebaseRemoteConfig runs once
     * on each change.
     */
    fun navToTop(){
        if (findNavController == null){
            findNavController = binding.bottomTabViewPage.findNavController()
        }
        findNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        findNavController?.addOnDestinationChangedListener(destinationChangedListener)
        // Pops down to homepage and keeps it on the stack; if homepage is not on the stack nothing
        // is popped, yet the home submission below still runs.
        findNavController?.popBackStack(R.id.homepage,false)
        mainBottomTabViewModal.submitHome(CertonaUtils.getTrackingId(),"APPHOME")
    }

    fun navToLast(){
        if (findNavController == null){
            findNavController = binding.bottomTabViewPage.findNavController()
        }
        // After going up, the bottom bar is forced visible if it was hidden, so detail screens
        // that hid it do not leave it hidden.
        findNavController?.navigateUp()
        if(!mainBottomTabViewModal.isBottomBarVisible) {
            mainBottomTabViewModal.setBottomNavVisible(true)
        }
    }

    fun navScanToL4(productCode:String,fromSiteId:String){
        if (findNavController == null){
            findNavController = binding.bottomTabViewPage.findNavController()
        }
        // These keys must match the argument names productDetailFragment reads; saleEquipment is
        // fixed to "BARCODE" for this scan path.
        val bundle = Bundle()
        bundle.putString("productCode",productCode)
        bundle.putString("saleEquipment","BARCODE")
        bundle.putString("fromSiteId",fromSiteId)
        findNavController?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
    }


    override fun onResume() {
        super.onResume()
        // A failed lookup or cast in setBackCallBack is only printed, leaving back presses to any
        // other registered handling.
        try{
            setBackCallBack(R.id.bottom_tab_view_page)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }




}
