/*
 * Rebuilds the pants-length options on each promotion switch emission, decides whether the
 * change-length row is shown, and wires three click handlers. The tailor switch is stored on the
 * view model. Together with the product's makePantsLengthFlag it sets fragment.changeLengthFlag,
 * which always matches the row's visibility.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.view.View
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.ToolUtils

class PantsLengthObserver(private val fragment: ProductSelectFragment) : Observer<ProductInfo.Resp.BigPromotionSwitch> {
    override fun onChanged(bps: ProductInfo.Resp.BigPromotionSwitch) {
        // A null switch counts as "N", so the row stays hidden.
        fragment.viewModel.currentTailorServiceSwitch = bps.tailorServiceSwitch ?: "N"
        // Cleared first, so each emission leaves at most two entries in fixed order: noChange,
        // then modification. It does not grow across emissions.
        fragment.selectPantsLengthList.clear()
        fragment.context?.resources?.getString(R.string.noChange)?.let {
            fragment.selectPantsLengthList.add(
                it
            )
        }
        fragment.context?.let {
            // The second entry comes through ToolUtils.readString and is left out when that
            // returns null.
            ToolUtils.readString(it, R.string.modification)?.let { it1 ->
                fragment.selectPantsLengthList.add(
                    it1
                )
            }
        }
        // The row shows only when both values are "Y". For example, a switch of "Y" with a product
        // flag of "N" hides it and sets changeLengthFlag to false.
        if (fragment.viewModel.currentTailorServiceSwitch == "Y") {
            if (fragment.viewModel.productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag == "Y") { //裤长定制开关
                fragment.binding.changePantsLength.visibility = View.VISIBLE
                fragment.changeLengthFlag = true
            } else {
                fragment.binding.changePantsLength.visibility = View.GONE
                fragment.changeLengthFlag = false
            }
        } else {
            fragment.binding.changePantsLength.visibility = View.GONE
            fragment.changeLengthFlag = false
        }
        fragment.binding.pantsDistributionTextView.setOnClickListener {
            // The option dialog opens only after a SKU code is set; otherwise the
            // Please_size_and_color toast is shown.
            if (fragment.currentSkuCode != "") {
                fragment.dialog(
                    fragment.viewModel.pantsLengthTag1, fragment.selectPantsLengthList)
            } else {
                CommonToastUtils.show(R.string.Please_size_and_color)
            }
        }
        fragment.binding.pantsLengthTextView.setOnClickListener {
            // This dialog lists pantsLengthList, which this observer does not fill, under its own
            // tag.
            fragment.dialog(
                fragment.viewModel.pantsLengthTag2, fragment.pantsLengthList
            )
        }
        fragment.binding.measureMode.setOnClickListener {
            fragment.webView(fragment.pantsLengthUrl, true)
        }
    }

}
