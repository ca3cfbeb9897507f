/*
 * Shows the manual input panel of the shared scan layout on its own and sends typed codes to the
 * activity-scoped scan view model. The result observer either opens the product detail with the
 * first hit's code or shows a not-found dialog that clears the field.
 */
package com.dorritor.ja.catalogue.presentation.scanCode.scanInput

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBinding
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * Manual code page: the input panel of the scan layout. A code longer than 12 characters is
 * looked up; a hit opens the product detail with saleEquipment BARCODE.
 */
class ScanInputFragment : Fragment() {

    private lateinit var binding: ScanCodeFragmentBinding
    /**
     * Activity-scoped, so this page shares the view model and its last result with other fragments
     * of the same activity.
     */
    private val scanCodeViewModel: ScanCodeViewModel by activityViewModels()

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
        binding.detectableLayout.visibilityOrGone(false)
        binding.scanFunTab.visibilityOrGone(false)
        binding.scanCodeTabHistory.visibilityOrGone(false)
        binding.scanCodeInput.visibilityOrGone(true)
        binding.scanCodeInputBackTitle.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }
        binding.scanCodeInputConfirm.setOnClickListener {
            val code = binding.etPwd.text?.toString() ?: ""
            // A 13-character code passes the test and is sent; a 12-character one is dropped
            // without any message.
            if (code.length > 12) {
                val queryMap = HashMap<String, Any>()
                queryMap["scanCode"] = code
                scanCodeViewModel.doRequestScanData(queryMap)
            }
        }
        scanCodeViewModel.scanCodeResultLive.observe(viewLifecycleOwner) { res ->
            val productCode = res?.resp?.firstOrNull()?.spu
            if (productCode.isNullOrEmpty()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(resources.getString(R.string.warm_reminder))
                    .setMessage(resources.getString(R.string.not_found_or_wrong_number))
                    .setNegativeButton(resources.getString(R.string.confirm)) { _, _ ->
                        binding.etPwd.setText(null)
                    }
                    .create().show()
            } else {
                val bundle = Bundle()
                // Only the product code and saleEquipment are passed; no store code is included
                // from this page.
                bundle.putString("productCode", productCode)
                bundle.putString("saleEquipment", "BARCODE")
                FragmentExt.findNavController(this)?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
            }
        }
    }
}
