/*
 * Splices a page of bottom-list results into the grid in place of the loading row, then either
 * puts the loading row back for the next page or ends the list. The loading row's adapter position
 * is the anchor, and products go in there one after another. When the list ends or the loading row
 * is gone, a false tplt lets the bottom queue process its pending requests.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf
import com.xwray.groupie.Group
import com.xwray.groupie.Item

/**
 * 底部商品列表结果处理器
 */
internal class BottomSearchResultHandler(private val fragment: CommodityItemFragment) : ((SearchEntity) -> Unit) {

    override fun invoke(data: SearchEntity) {
        val searchEntity = data
        var positionIndex = fragment.cmsBottomGroupieAdapter.getAdapterPosition(fragment.itemLoadingBottom as Item)
        // -1 means the loading row is no longer in the adapter, so this page is dropped.
        if (positionIndex == -1) {
            if (!fragment.tplt) {
                fragment.viewModel.bottomQueue.processRequests(fragment)
            }
            return
        }
        // Removal lets the first product take the loading row's slot; positionIndex ends just past
        // the last product inserted.
        fragment.cmsBottomGroupieAdapter.remove(fragment.itemLoadingBottom as Group)
        searchEntity.goodsList.forEachIndexed { _, map ->
            val itemCommodity = ItemCommodity(map, fragment.viewModel,fragment, fragment.lineupName)
            fragment.cmsBottomGroupieAdapter.add(positionIndex++, itemCommodity as Group)
            if (fragment.tplt) {
                fragment.preGoodsWithTpltCommodityList.add(itemCommodity)
            } else {
                if (searchEntity.categoryCode == fragment.mLineUpSelectedCode) {
                    fragment.bottomItemCommodityList.add(itemCommodity)
                }
            }
        }
        // Example: productSum 45, pageSize 20, page 2 gives 45 > 40, so page 3 is queued; on page
        // 3, 45 > 60 fails and the list ends.
        val calcCurrentTotalGoods = (searchEntity.pagesum["productSum"] as Double?)?.toInt() ?: 0
        if (calcCurrentTotalGoods > (fragment.pageSize * fragment.viewModel.categoryLoadBottom.pageNum)) {
            fragment.viewModel.categoryLoadBottom.pageNum = (fragment.viewModel.categoryLoadBottom.pageNum + 1)
            fragment.viewModel.categoryLoadBottom.categoryCode = searchEntity.categoryCode
            fragment.cmsBottomGroupieAdapter.add(positionIndex, fragment.itemLoadingBottom as Group)
        } else {
            if (!fragment.tplt) {
                if (searchEntity.goodsList.size % 2 == 1) {
                    val itemPlaceSpaceHalf = ItemPlaceSpaceHalf()
                    // The selected line-up's spacer is kept in a list so it can be found later; it
                    // fills the half-empty last row of an odd count.
                    if (searchEntity.categoryCode == fragment.mLineUpSelectedCode) fragment.bottomItemPlaceSpaceHalfList.add(itemPlaceSpaceHalf)
                    fragment.cmsBottomGroupieAdapter.add(positionIndex, itemPlaceSpaceHalf as Group)
                }
                fragment.viewModel.bottomQueue.processRequests(fragment)
            }
        }
    }
}
