/*
 * Applies a gift-case choice to the fragment: it sets packFlag and updates the distribution
 * spinner and the gift-case price text to match.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.toFloatOrInt

class GiftCaseLambda constructor(
    private val fragment: ProductHomeFragment,
    private val promotionSwitch: ProductInfo.Resp.BigPromotionSwitch
):(String) -> Unit {
    override fun invoke(it: String) {
        // Any value other than these two leaves packFlag and both views unchanged.
        when (it) {
            "no_need" -> {
                fragment.packFlag = false
                fragment.binding.distributionSpinner.setText(fragment.context?.resources?.getString(R.string.unNeed))
                // Declining the gift case shows a price of zero after the currency unit.
                fragment.binding.giftCasePriceTv.setText(AppUtils.priceUnit + " " + "0")
            }
            "need" -> {
                fragment.packFlag = true
                // Only when AppUtils.isGu() is true does the spinner label also carry the unit and
                // gift-case price in full-width brackets; otherwise it shows just the label.
                fragment.binding.distributionSpinner.setText(if (AppUtils.isGu()) {
                    fragment.context?.resources?.getString(R.string.need) + "（" + AppUtils.priceUnit + (promotionSwitch.giftCase.toFloatOrInt()) + "）"
                }else{
                    fragment.context?.resources?.getString(R.string.need).toString()
                })
                fragment.binding.giftCasePriceTv.text = AppUtils.priceUnit + " " + (promotionSwitch.giftCase.toFloatOrInt())
            }
        }
    }
}
