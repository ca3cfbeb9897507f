/*
 * Shows the history panel of the shared scan layout on its own and fills it from the local scan
 * history table. The list is loaded when the view is created and again after clear, which deletes
 * every row. Back pops the navigation stack.
 */
package com.dorritor.ja.catalogue.presentation.scanCode.scanHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBinding
import com.dorritor.ja.catalogue.presentation.scanCode.adapter.ScanHistoryAdapter
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * Scan history page: the history panel of the scan layout, listing the scan history table;
 * "clear" empties the table.
 */
class ScanHistoryFragment : Fragment() {

    private lateinit var binding: ScanCodeFragmentBinding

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
        // The other three panels are hidden explicitly, since they share this one layout.
        binding.detectableLayout.visibilityOrGone(false)
        binding.scanCodeInput.visibilityOrGone(false)
        binding.scanFunTab.visibilityOrGone(false)
        binding.scanCodeTabHistory.visibilityOrGone(true)
        binding.scanCodeHistoryBackTitle.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }
        // Rows are deleted first and the list is rebuilt afterwards, so the empty list and the
        // no-data text appear at once.
        binding.scanHistoryClearButton.setOnClickListener {
            ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao().deleteAllScanHistoryEntity()
            showHistory()
        }
        // The initial load happens once the panel and listeners are in place.
        showHistory()
    }

    private fun showHistory() {
        // All rows are read in one call each time the list is built.
        val historyEntity = ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao().getAll()
        // The store code is not known on this page, so the default one is passed on.
        binding.scanHistoryRecycler.adapter = ScanHistoryAdapter(ArrayList<ScanHistoryEntity>(historyEntity), "UQ01", requireActivity())
        binding.scanHistoryRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The no-data text is visible only when the table is empty.
        binding.scanCodeHistoryNoData.visibilityOrGone(historyEntity.isEmpty())
    }
}
