/*
 * Reacts to an alteration option picked in the pants-length dialog. The change, TASSELS,
 * CLEAR_LINE and DARK_LINE options each record an alteration mode on the fragment and enable the
 * length input with a matching label, but only when a SKU is selected. Without a SKU, the dialog
 * is reset through checkDefault and a toast asks for size and color, using a separate string for
 * HK. The no_change option disables the length input whatever the SKU. After any option, the sit
 * tip text is refreshed again if the inventory time text is visible.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.core.view.isVisible
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils

class PantsLengthLambda constructor(
    private val fragment: ProductHomeFragment,
    private val pantLengthDialog: PantLengthDialog):
    (String) -> Unit {
    override fun invoke(it: String) {
        when (it) {
            "change" -> if (fragment.currentSkuCode != "") {
                fragment.showSitTipText()
                // The change option takes its mode from the fragment's CLEAR_LINE field, while the
                // CLEAR_LINE option below sets the literal string.
                fragment.alterMode = fragment.CLEAR_LINE
                fragment.enablePantLengthValue(fragment.requireContext().resources.getString(R.string.modification))
            } else {
                pantLengthDialog.checkDefault()
                CommonToastUtils.show(fragment.resources.getString(if(AppUtils.isHK()){
                    R.string.Please_size_and_color_hk
                } else{
                    R.string.Please_size_and_color
                }))
            }
            "TASSELS" -> if (fragment.currentSkuCode != "") {
                fragment.showSitTipText()
                fragment.alterMode = "TASSELS"
                fragment.enablePantLengthValue(fragment.requireContext().resources.getString(R.string.modification_tassels))
            } else {
                pantLengthDialog.checkDefault()
                CommonToastUtils.show(fragment.resources.getString(if(AppUtils.isHK()){
                    R.string.Please_size_and_color_hk
                } else{
                    R.string.Please_size_and_color
                }))
            }
            "CLEAR_LINE" -> if (fragment.currentSkuCode != "") {
                fragment.showSitTipText()
                fragment.alterMode = "CLEAR_LINE"
                fragment.enablePantLengthValue(fragment.requireContext().resources.getString(R.string.modification_clear_line))
            } else {
                pantLengthDialog.checkDefault()
                CommonToastUtils.show(fragment.resources.getString(if(AppUtils.isHK()){
                    R.string.Please_size_and_color_hk
                } else{
                    R.string.Please_size_and_color
                }))
            }
            "no_change" -> {
                fragment.showSitTipText()
                // This option needs no SKU, so it never shows the toast.
                fragment.unEnablePantLengthValue()
            }
            "DARK_LINE" -> if (fragment.currentSkuCode != "") {
                fragment.showSitTipText()
                fragment.alterMode = "DARK_LINE"
                fragment.enablePantLengthValue(fragment.requireContext().resources.getString(R.string.modification_dark_line))
            } else {
                pantLengthDialog.checkDefault()
                CommonToastUtils.show(fragment.resources.getString(if(AppUtils.isHK()){
                    R.string.Please_size_and_color_hk
                } else{
                    R.string.Please_size_and_color
                }))
            }
        }
        // This runs after every option, unknown ones included, so showSitTipText can run twice in
        // one call.
        if (fragment.binding.inventoryTimeText.isVisible) {
            fragment.showSitTipText()
        }
    }
}
