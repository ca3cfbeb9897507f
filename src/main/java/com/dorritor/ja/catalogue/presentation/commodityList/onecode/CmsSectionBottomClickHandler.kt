/*
 * Handles button clicks from sections drawn in the bottom CMS list. A bottom LineUp click is
 * stored on the fragment as a pending selection, and any other click is passed to the fragment's
 * cmsClick.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class CmsSectionBottomClickHandler(private val fragment: CommodityItemFragment) :
    (String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit {

    override fun invoke(
        type: String,
        link: String,
        title: String,
        code: String,
        item: ItemLineUp?,
        section: CommonSectionDataBinResponse.Section?,
        categoryTitle: String?,
        isBottom: Boolean,
        isLineUpFirst: Boolean
    ) {
        // In tplt mode LineUp clicks are dropped before isLineUpFirst is even recorded.
        if (fragment.tplt && type == "LineUp") return
        fragment.mIsLineUpFirst = isLineUpFirst
        if (type == "LineUp" && isBottom) {
            // The initial selection is applied once the bottom list has been laid out
            fragment.mLineUpInitSelectCode = code
            fragment.mItemLineUpInitSelect = item
            fragment.mLineUpInitSelectSection = section
            // The bottom layout listener in CmsSectionsHandler checks and resets this flag, then
            // reads the code, item and section stored just above.
            fragment.mIsLineUpInitSelectBottom = isBottom
        } else {
            // Queued bottom product requests are discarded before cmsClick handles the LineUp
            // selection.
            if (type == "LineUp" && !fragment.tplt) fragment.viewModel.bottomQueue.clear()
            fragment.cmsClick(type, link, title, code, item, section)
            fragment.lineupName = categoryTitle
        }
    }
}
