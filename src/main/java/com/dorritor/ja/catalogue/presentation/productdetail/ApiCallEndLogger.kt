/*
 * Callback that ignores its string argument and reports an API-call end for EVENT_PRODUCTS to
 * AppSpeedMonitor.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor

object ApiCallEndLogger : (String) -> Unit {
    override fun invoke(it: String) {
        AppSpeedMonitor.onApiCallEnd(FireBasePerformanceHelper.EVENT_PRODUCTS)
    }
}
