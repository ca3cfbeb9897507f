/*
 * Shows a barcode-scanning camera by inflating the scan_code_camera layout, and lets callers look
 * up the scanner view inside whatever view they pass in.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.dorritor.ja.catalogue.R

class ScanCameraFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.scan_code_camera, container, false)
    }

    /**
     * Returns null if the given view's hierarchy has no zxing_qrcode_scanner child, so pass the
     * inflated layout from onCreateView and null-check the result.
     */
    fun getScanner(view: View): DecoratedBarcodeView? {
        return view.findViewById(R.id.zxing_qrcode_scanner)
    }

    companion object {

        fun newInstance() =
            ScanCameraFragment()
    }
}
