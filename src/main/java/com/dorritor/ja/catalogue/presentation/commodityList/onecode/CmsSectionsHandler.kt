/*
 * Rebuilds the fragment's two CMS lists from a section response, or shows commoditySmartLayout
 * instead when the list is null or empty or tplt is set. The sectionId of each section decides
 * whether it goes to the top or the bottom list. Product lists with a subcategory code become
 * placeholder rows plus queued requests, and other sections are drawn directly by CMSNavUtils. The
 * queues are processed here only if no LineUp section has been seen; otherwise global layout
 * listeners replay a pending LineUp selection through cmsClick.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class CmsSectionsHandler(private val fragment: CommodityItemFragment) : (CommonSectionDataBinResponse) -> Unit {

    override fun invoke(sections: CommonSectionDataBinResponse) {
        // dataList can be null, and null is handled the same as an empty list by the else branch.
        val list = sections.dataList

        if (!list.isNullOrEmpty() && !fragment.tplt) {
            fragment.binding.commoditySmartLayout.visibility = View.GONE
            fragment.binding.cmsTop.visibility = View.VISIBLE
            fragment.binding.cmsBottom.visibility = View.VISIBLE
            // Lists, configs and adapters are reset first so that a repeated response replaces
            // what the previous one drew instead of appending to it.
            fragment.topSectionList.clear()
            fragment.bottomSectionList.clear()
            fragment.clearTopConfig()
            fragment.clearBottomConfig()
            fragment.cmsTopGroupieAdapter.clear()
            fragment.cmsBottomGroupieAdapter.clear()
            fragment.itemSubCategoryList.clear()
            fragment.itemVideoList.clear()

            list.forEach { section ->
                if (section.componentType == "LineUp") {
                    // lineupName takes the categoryTitle of the first prop, so when there are
                    // several LineUp sections the last one processed wins. hasLineUp later stops
                    // the queues being processed here.
                    fragment.lineupName = section.props?.firstOrNull()?.categoryTitle
                    fragment.hasLineUp = true
                }
                // Sections with an id up to 10 go to the top list, the rest to the bottom list
                if ((section.sectionId ?: 0) <= 10) {
                    // A null sectionId counts as 0 and lands in the top list, so id 10 goes to the
                    // top and id 11 to the bottom.
                    if (section.componentType == "ProductItemList" && !section.subcategoryCode.isNullOrEmpty()) {
                        fragment.topSectionList.add(section)
                        // The empty ItemPlaceWithHeight holds a row in the adapter and is tracked
                        // in indexListTop. Its data is only queued in topQueue, not fetched yet.
                        val index = ItemPlaceWithHeight()
                        fragment.cmsTopGroupieAdapter.add(index)
                        fragment.indexListTop.add(index)
                        fragment.viewModel.topQueue.addRequest(fragment.viewModel.getTopRequest(section.subcategoryCode ?: ""))
                    } else {
                        // Other component types are drawn straight into the top adapter. Their
                        // button clicks go through CmsClickHandler, with null strings turned into
                        // empty ones.
                        CMSNavUtils.drawCMSData(
                            section,
                            fragment.cmsTopGroupieAdapter,
                            fragment,
                            fragment.recommendViewModel,
                            fragment.browsingViewModel,
                            fragment.itemImageScrollList,
                            fragment.itemVideoList,
                            fragment.itemSubCategoryList,
                            fragment.binding.cmsTop,
                            "",
                            null,
                            code = fragment.initLineUpCode,
                            sectionList = fragment.topSectionList,
                            buttonClick = { type, link, title, code, item, bean, data, isTop, first ->
                                CmsClickHandler(fragment)(type.orEmpty(), link.orEmpty(), title.orEmpty(), code.orEmpty(), item, bean, data, isTop, first)
                            }
                        )
                    }
                } else {
                    if (section.componentType == "LineUp") {
                        fragment.lineupName = section.props?.firstOrNull()?.categoryTitle
                        fragment.hasLineUp = true
                    }
                    // This is the bottom counterpart of the top placeholder branch, using
                    // cmsBottomGroupieAdapter, indexListBottom and bottomQueue.
                    if (section.componentType == "ProductItemList" && !section.subcategoryCode.isNullOrEmpty()) {
                        fragment.bottomSectionList.add(section)
                        val index = ItemPlaceWithHeight()
                        fragment.cmsBottomGroupieAdapter.add(index)
                        fragment.indexListBottom.add(index)
                        fragment.viewModel.bottomQueue.addRequest(
                            fragment.viewModel.getBottomRequest(section.subcategoryCode ?: "")
                        )
                    } else {
                        // Bottom sections route their clicks through CmsSectionBottomClickHandler,
                        // so a bottom LineUp click is deferred until layout.
                        CMSNavUtils.drawCMSData(
                            section,
                            fragment.cmsBottomGroupieAdapter,
                            fragment,
                            fragment.recommendViewModel,
                            fragment.browsingViewModel,
                            fragment.itemImageScrollList,
                            fragment.itemVideoList,
                            fragment.itemSubCategoryList,
                            fragment.binding.cmsBottom,
                            "",
                            null,
                            code = fragment.initLineUpCode,
                            sectionList = fragment.bottomSectionList,
                            buttonClick = { type, link, title, code, item, bean, data, isTop, first ->
                                CmsSectionBottomClickHandler(fragment)(type.orEmpty(), link.orEmpty(), title.orEmpty(), code.orEmpty(), item, bean, data, isTop, first)
                            }
                        )
                    }
                }
            }
            // Top and bottom requests are sent now only when no LineUp was seen. With a LineUp,
            // the queues wait for the selection path, which clears them.
            if (!fragment.tplt && !fragment.hasLineUp) {
                fragment.viewModel.topQueue.processRequests(fragment)
                fragment.viewModel.bottomQueue.processRequests(fragment)
            }
            // This runs on every layout of cmsTop but acts only while mIsLineUpInitSelectTop is
            // set. The flag is cleared first, so one pending selection triggers one cmsClick,
            // after topQueue has been emptied.
            fragment.binding.cmsTop.viewTreeObserver.addOnGlobalLayoutListener {
                if (fragment.mIsLineUpInitSelectTop && !fragment.tplt) {
                    fragment.mIsLineUpInitSelectTop = false
                    fragment.viewModel.topQueue.clear()
                    fragment.cmsClick("LineUp", "", "", fragment.mLineUpInitSelectCode, fragment.mItemLineUpInitSelect, fragment.mLineUpInitSelectSection)
                }
            }
            // This is the bottom counterpart. CmsSectionBottomClickHandler sets
            // mIsLineUpInitSelectBottom and the stored selection that is replayed here.
            fragment.binding.cmsBottom.viewTreeObserver.addOnGlobalLayoutListener {
                if (fragment.mIsLineUpInitSelectBottom && !fragment.tplt) {
                    fragment.mIsLineUpInitSelectBottom = false
                    fragment.viewModel.bottomQueue.clear()
                    fragment.cmsClick("LineUp", "", "", fragment.mLineUpInitSelectCode, fragment.mItemLineUpInitSelect, fragment.mLineUpInitSelectSection)
                }
            }
        } else {
            // With no sections, or in tplt mode, the plain commodity layout is shown and both CMS
            // lists are hidden.
            fragment.binding.commoditySmartLayout.visibility = View.VISIBLE
            fragment.binding.cmsTop.visibility = View.GONE
            fragment.binding.cmsBottom.visibility = View.GONE
        }
    }
}
