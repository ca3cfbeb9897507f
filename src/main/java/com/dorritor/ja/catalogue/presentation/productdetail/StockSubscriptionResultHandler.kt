/*
 * Turns a stock-subscription response into user feedback on the product detail fragment. On
 * success it sends a general Firebase event with the current SKU code and shows a confirmation
 * dialog. Any other result shows a failure dialog. Both dialogs have only a submit button, given
 * an empty click listener.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Context
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils

class StockSubscriptionResultHandler(
    private val fragment: ProductDetailFragment
) : (StockSubscriptionResponse) -> Unit {
    override fun invoke(it: StockSubscriptionResponse) = with(fragment) {
        // success is nullable, so null is handled like false and shows the failure dialog.
        if (it.success == true) {
            //库存订阅成功
            FirebaseHelper(requireContext()).sendGeneralEvent("complete", viewModel.currentSkuCode, "backinstock")
            // The body text comes from the current promotion config and becomes an empty body when
            // no promotion is loaded.
            DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
                requireContext(),
                title = resources.getString(R.string.successful_registration_of_arrival_notification_title),
                content = BigPromotionUtils.promotion?.productStockSubSuc ?: "",
                submitBtnText = resources.getString(R.string.successful_registration_of_arrival_notification_btn),
                submitBtnClickListener = {

                })
        }
        else {
            DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
                requireContext(),
                title = resources.getString(R.string.successful_registration_of_arrival_notification_fail_title),
                content = resources.getString(R.string.successful_registration_of_arrival_notification_fail),
                submitBtnText = requireContext().getString(R.string.submit),
                submitBtnClickListener = {
                })
        }
    }
}
