/*
 * Reports the end of an API call for the owning fragment's screen to AppSpeedMonitor, ignoring the
 * string it receives.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.utils.AppSpeedMonitor

internal class CommodityItemFragmentApiCallEnd(private val owner: CommodityItemFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        AppSpeedMonitor.onApiCallEnd(owner.screenName)
    }
}
