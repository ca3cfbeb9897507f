package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

/**
 * Same nine-argument callback shape as ProductInfoTopCmsClick, also forwarding to cmsClick.
 */
class ProductInfoBottomCmsClick(private val fragment: ProductInfoFragment) :
    Function9<String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean, Unit> {
    /**
     * The parameter order is fixed by the Function9 type arguments; callers pass them by position,
     * so type, link and title must stay first.
     */
    override fun invoke(type: String, link: String, title: String, unusedText: String, lineUp: ItemLineUp?, section: CommonSectionDataBinResponse.Section?, extra: String?, firstFlag: Boolean, secondFlag: Boolean) {
        // Only type, link and title reach the fragment, and the remaining arguments are dropped.
        fragment.cmsClick(type,link,title)
    }
}
