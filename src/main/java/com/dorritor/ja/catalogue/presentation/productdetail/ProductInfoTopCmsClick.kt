/*
 * Adapts a nine-argument click callback so it can be passed where a Function9 is expected,
 * forwarding only type, link and title to the fragment's cmsClick and ignoring the other six
 * arguments.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class ProductInfoTopCmsClick(private val fragment: ProductInfoFragment) :
    Function9<String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean, Unit> {
    override fun invoke(type: String, link: String, title: String, unusedText: String, lineUp: ItemLineUp?, section: CommonSectionDataBinResponse.Section?, extra: String?, firstFlag: Boolean, secondFlag: Boolean) {
        fragment.cmsClick(type,link,title)
    }
}
