/*
 * Runs when a filter popup closes: it dismisses the fragment's current popup, turns the button's
 * open state off and marks its key closed in screenBtnMap.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton

class ScreenButtonDismissAction(
    private val fragment: CommodityItemFragment,
    private val btn: ItemScreenButton
) : () -> Unit {

    override fun invoke() {
        fragment.screenPopupWindow?.dismiss()
        btn.change(false)
        fragment.screenBtnMap[btn.getKey()] = false
    }
}
