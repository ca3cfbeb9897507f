/*
 * Handles a barcode lookup response. An empty result shows a reminder dialog whose confirm button
 * clears the input field. A found spu is first passed to the fragment's exchangeScanToDetail. It
 * is then opened on the product detail screen along with the BARCODE sale channel and the
 * fragment's fromSiteId.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import android.app.AlertDialog
import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpScanCodeBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import kotlin.jvm.internal.Lambda

internal class ScanCodeFragmentScanResult(
    private val fragment: ScanCodeFragment,
    private val scanInputEditText: PwdEditText?,
) : Lambda<Unit>(1),
    (HttpScanCodeBinResponse) -> Unit {
    override fun invoke(res: HttpScanCodeBinResponse) {
        // A null list, an empty list, or a null or empty spu on the first entry all count as not
        // found.
        if (null == res.resp || res.resp?.size == 0 || res.resp?.firstOrNull()?.spu.isNullOrEmpty()) {
            val mDialog = AlertDialog.Builder(fragment.requireContext())
            mDialog.setTitle(fragment.resources.getString(R.string.warm_reminder))
            mDialog.setMessage(fragment.resources.getString(R.string.not_found_or_wrong_number))
            // If scanInputEditText is null, confirming only closes the dialog.
            mDialog.setNegativeButton(fragment.resources?.getString(R.string.confirm)) { dialog, which ->
                scanInputEditText?.setText(null)
            }
            mDialog.create().show()
        } else {
            res.resp?.firstOrNull()?.spu?.let {
                fragment.exchangeScanToDetail(it)
            }
            val bundle = Bundle()
            bundle.putString("productCode", res.resp?.firstOrNull()?.spu)
            bundle.putString("saleEquipment", "BARCODE")
            bundle.putString("fromSiteId", fragment.fromSiteId)
            val navHostFragment = MainActivity.navHostFragment()
            // Without a nav host fragment no navigation happens, even though exchangeScanToDetail
            // has already run.
            if (navHostFragment != null) {
                FragmentExt.findNavController(navHostFragment)?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
            }
        }
    }

}
