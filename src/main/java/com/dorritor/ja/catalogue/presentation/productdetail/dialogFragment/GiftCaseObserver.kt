/*
 * Sets up the gift-case option on the product select fragment each time a promotion switch value
 * arrives. It copies the product's case flag onto the fragment, fills the gift option list once,
 * shows or hides the packing row, and wires clicks for the option dialog and the gift info page.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.view.View
import androidx.lifecycle.Observer
import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.BigPromotionUtils

class GiftCaseObserver(private val fragment: ProductSelectFragment) : Observer<ProductInfo.Resp.BigPromotionSwitch> {
    override fun onChanged(bps: ProductInfo.Resp.BigPromotionSwitch) {
        // Uses the first response entry only; any missing link in the chain gives "N", which hides
        // the packing row below.
        fragment.caseFlag = fragment.viewModel.productInfo?.resp?.get(0)?.productSummary?.caseFlag ?: "N"
        // Filled only while empty, so later emissions never add duplicates and the first
        // emission's price stays. Index 0 is the unNeed text and index 1 is the need text with the
        // price.
        if (fragment.giftList.size == 0) {
            fragment.context?.resources?.getString(R.string.unNeed)?.let {
                fragment.giftList.add(
                    it
                )
            }
            // For example, giftCase 50 gives the need text followed by "NT$50".
            fragment.giftList.add(fragment.context?.resources?.getString(R.string.need) + "NT$" + bps.giftCase)
        }
        // The product's flag and the global case service switch must both be on.
        if (fragment.caseFlag == "Y" && BigPromotionUtils.isCaseServiceSwitch()) {
            fragment.binding.productPacking.visibility = View.VISIBLE
        } else {
            fragment.binding.productPacking.visibility = View.GONE
        }
        // Set again on every emission; the new listener replaces the old one.
        fragment.binding.distributionTextView.setOnClickListener { fragment.dialog(fragment.viewModel.packageTag,
                fragment.giftList
            ) }
        fragment.binding.giftInformation.setOnClickListener {
            val bundle = Bundle()
            // The web view destination reads its address from the "url" key.
            bundle.putString("url", fragment.giftUrl)
            fragment.navControllerToPickup?.navigate(R.id.webViewFragment, bundle)
        }
    }
}
