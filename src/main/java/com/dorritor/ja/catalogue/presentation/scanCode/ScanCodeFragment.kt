/*
 * Switches one inflated layout between four panels (scanner, help, manual input, history) so that
 * exactly one is visible at a time. On view creation it first starts a location-based store
 * lookup, then shows the scanner panel, wires the controls and observes lookup results for as long
 * as the view exists. The history list is read from the local scan history table each time the
 * history panel opens or is cleared, and it is built with the store code current at that moment.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.scanCode.adapter.ScanHistoryAdapter
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Scan screen inside the navigation graph: the scanner area with three tabs (how-to, manual code
 * input, scan history). A code entered by hand is looked up through [ScanCodeViewModel]; a hit
 * opens the product detail with saleEquipment BARCODE and the nearest store as fromSiteId.
 */
@AndroidEntryPoint
class ScanCodeFragment : Hilt_ScanCodeFragment() {

    private lateinit var binding: ScanCodeFragmentBinding
    /**
     * Scoped to this fragment, unlike the activity-scoped instance used by the separate input
     * page, so the two do not share results.
     */
    internal val scanCodeViewModel: ScanCodeViewModel by viewModels()
    /**
     * Used only for the city lookup that can replace the default store code.
     */
    private val storePickupViewModel: StorePickupViewModel by viewModels()

    /**
     * Store code sent with the product detail; it keeps this default until the location-based
     * store lookup returns a store.
     */
    var fromSiteId: String = "UQ01"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.scan_code_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before any control is wired, so the store code has the best chance of being set
        // before the history list is built.
        getLocation()
        // Passing the scanner panel as the shown view hides the help, input and history panels.
        showPanel(binding.detectableLayout, binding.scanCodeInput, binding.scanFunTab, binding.scanCodeTabHistory, binding.detectableLayout)

        // One listener object serves both tab buttons and all four back controls.
        val panelClick = ScanCodeFragmentPanelClick(
            this,
            binding.detectableLayout,
            binding.scanCodeInput,
            binding.scanFunTab,
            binding.scanCodeTabHistory,
        )
        binding.scanFun.setOnClickListener(panelClick)
        binding.scanInput.setOnClickListener(panelClick)
        binding.scanCodeFunBackTitle.setOnClickListener(panelClick)
        binding.scanCodeInputBackTitle.setOnClickListener(panelClick)
        binding.scanCodeHistoryBackTitle.setOnClickListener(panelClick)
        binding.scanHistoryGoBack.setOnClickListener(panelClick)
        binding.scanHistory.setOnClickListener(
            ScanCodeFragmentHistoryClick(
                this,
                binding.scanFunTab,
                binding.detectableLayout,
                binding.scanCodeInput,
                binding.scanCodeTabHistory,
                binding.scanHistoryRecycler,
                binding.scanCodeHistoryNoData,
            )
        )
        // Logs the scan event before leaving the screen.
        binding.scanCodeBackTitle.setOnClickListener {
            FirebaseHelper(requireContext()).sendAnEvent(FirebaseHelper(requireContext()).EVENT_PRODUCTSCAN_SCAN, "product_scan", "")
            FragmentExt.findNavController(this)?.popBackStack()
        }
        binding.scanHistoryClearButton.setOnClickListener {
            // Every stored scan is deleted, and reloading the list then shows the no-data text.
            ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao().deleteAllScanHistoryEntity()
            showHistory(binding.scanHistoryRecycler, binding.scanCodeHistoryNoData)
        }
        binding.scanCodeInputConfirm.setOnClickListener {
            // Empty or missing text becomes an empty string, which fails the length test below, so
            // nothing is sent.
            val code = binding.etPwd.text?.toString() ?: ""
            // Only codes longer than 12 characters (a 13-digit barcode) are looked up, as on the
            // scan activity.
            if (code.length > 12) {
                // The lookup answer comes back through scanCodeResultLive, not from this call.
                val queryMap = HashMap<String, Any>()
                queryMap["scanCode"] = code
                scanCodeViewModel.doRequestScanData(queryMap)
            }
        }
        val scanResult = ScanCodeFragmentScanResult(this, binding.etPwd)
        // Tied to the view's lifecycle so the observer goes away with the view; null results are
        // skipped.
        scanCodeViewModel.scanCodeResultLive.observe(viewLifecycleOwner) { it?.let(scanResult) }
    }

    /**
     * Called with the product code of a successful lookup, just before the product detail opens:
     * the keyboard closes and the scanner panel is shown again for the way back.
     */
    fun exchangeScanToDetail(productCode: String) {
        // The keyboard is closed first so it does not stay open over the next screen.
        KeyBoardUtil.closeKeyboard(binding.etPwd)
        // Leaves the scanner panel showing for when the user comes back.
        showPanel(binding.detectableLayout, binding.scanCodeInput, binding.scanFunTab, binding.scanCodeTabHistory, binding.detectableLayout)
    }

    private fun getLocation() {
        // A detached fragment has no context, so no lookup is started.
        val context = context ?: return
        // No permission is requested here; without it the default store code stays in place.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // If GPS has no last known fix the method stops, and the default store code stays.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        val params = HashMap<String, Any>()
        params["latitude"] = location.latitude.toString()
        params["longitude"] = location.longitude.toString()
        // Coordinates are sent as strings under the keys latitude and longitude.
        storePickupViewModel.getCity(params)
        // The observer receives the same coordinates together with this fragment.
        storePickupViewModel.cityData.observe(
            viewLifecycleOwner,
            ScanCodeFragmentSamObserver<CityEntity?>(ScanCodeFragmentGetFromSiteId(location.longitude, location.latitude, this))
        )
    }

    private fun showHistory(scanResultRecycler: RecyclerView, scanCodeResultNum: TextView) {
        // All rows are read at once, each time the history panel is shown.
        val historyEntity = ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao().getAll()
        // The store code is read when the list is built, so a store found later applies only the
        // next time the history panel opens.
        scanResultRecycler.adapter = ScanHistoryAdapter(ArrayList<ScanHistoryEntity>(historyEntity), fromSiteId, requireActivity())
        scanResultRecycler.layoutManager = LinearLayoutManager(scanResultRecycler.context, LinearLayoutManager.VERTICAL, false)
        // The no-data text shows only for an empty table, for example right after clearing.
        scanCodeResultNum.visibility = if (historyEntity.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {

        private fun showPanel(
            scanCodeLayout: RelativeLayout,
            scanLayout: ConstraintLayout,
            titleLayout: ConstraintLayout,
            scanResultLayout: ConstraintLayout,
            shown: View,
        ) {
            // Views are compared by identity; exactly one panel becomes visible, or none if shown
            // matches none of the four.
            scanCodeLayout.visibility = if (shown === scanCodeLayout) View.VISIBLE else View.GONE
            scanLayout.visibility = if (shown === scanLayout) View.VISIBLE else View.GONE
            titleLayout.visibility = if (shown === titleLayout) View.VISIBLE else View.GONE
            scanResultLayout.visibility = if (shown === scanResultLayout) View.VISIBLE else View.GONE
        }

        /**
         * Tab and back clicks: "how to scan" shows the help panel, "input" the manual code panel,
         * every back control the scanner again.
         */
        @JvmStatic
        fun handlePanelClick(
            fragment: ScanCodeFragment,
            scanCodeLayout: RelativeLayout,
            scanLayout: ConstraintLayout,
            titleLayout: ConstraintLayout,
            scanResultLayout: ConstraintLayout,
            view: View?,
        ) {
            val helper = FirebaseHelper(fragment.requireContext())
            // A null view, or any id other than the two tabs, falls through to the scanner panel.
            when (view?.id) {
                R.id.scan_fun -> {
                    helper.sendAnEvent(helper.EVENT_PRODUCTSCAN_MANUAL, "product_scan", "")
                    showPanel(scanCodeLayout, scanLayout, titleLayout, scanResultLayout, titleLayout)
                }
                R.id.scan_input -> {
                    helper.sendAnEvent(helper.EVENT_PRODUCTSCAN_INPUTCODE, "product_scan", "")
                    showPanel(scanCodeLayout, scanLayout, titleLayout, scanResultLayout, scanLayout)
                }
                else -> {
                    helper.sendAnEvent(helper.EVENT_PRODUCTSCAN_SCAN, "product_scan", "")
                    showPanel(scanCodeLayout, scanLayout, titleLayout, scanResultLayout, scanCodeLayout)
                }
            }
        }

        /**
         * History tab: shows the stored scans (newest list from the scan history table) and the
         * no-data text when there are none.
         */
        @JvmStatic
        fun handleHistoryClick(
            fragment: ScanCodeFragment,
            titleLayout: ConstraintLayout,
            scanCodeLayout: RelativeLayout,
            scanLayout: ConstraintLayout,
            scanResultLayout: ConstraintLayout,
            scanResultRecycler: RecyclerView,
            scanCodeResultNum: TextView,
            view: View?,
        ) {
            val helper = FirebaseHelper(fragment.requireContext())
            helper.sendAnEvent(helper.EVENT_PRODUCTSCAN_HISTORY, "product_scan", "")
            // The panel is switched first and then filled, so an empty table shows the no-data
            // text on the visible panel.
            showPanel(scanCodeLayout, scanLayout, titleLayout, scanResultLayout, scanResultLayout)
            fragment.showHistory(scanResultRecycler, scanCodeResultNum)
        }
    }
}
