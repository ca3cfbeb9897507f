/*
 * Inserts a page of top-list results where the loading row sits, then either re-adds the loading
 * row or ends the list, as the bottom handler does. Unlike it, products whose category is the
 * selected line-up are collected into topItemCommodityList regardless of tplt, and the spacer that
 * ends the list is not kept in a list.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf
import com.xwray.groupie.Group
import com.xwray.groupie.Item

/**
 * 顶部商品列表结果处理器
 */
internal class TopSearchResultHandler(private val fragment: CommodityItemFragment) : ((SearchEntity) -> Unit) {

    override fun invoke(data: SearchEntity) {
        val searchEntity = data
        var positionIndex = fragment.cmsTopGroupieAdapter.getAdapterPosition(fragment.itemLoadingTop as Item)
        // The loading row is gone, so the results are discarded; a false tplt still lets the queue
        // move on.
        if (positionIndex == -1) {
            if (!fragment.tplt) {
                fragment.viewModel.topQueue.processRequests(fragment)
            }
            return
        }
        fragment.cmsTopGroupieAdapter.remove(fragment.itemLoadingTop as Group)
        searchEntity.goodsList.forEachIndexed { _, map ->
            val itemCommodity = ItemCommodity(map, fragment.viewModel,fragment, fragment.lineupName)
            fragment.cmsTopGroupieAdapter.add(positionIndex++, itemCommodity as Group)
            if (searchEntity.categoryCode == fragment.mLineUpSelectedCode) {
                fragment.topItemCommodityList.add(itemCommodity)
            }
        }
        val calcCurrentTotalGoods = (searchEntity.pagesum["productSum"] as Double?)?.toInt() ?: 0
        // Example: productSum 30, pageSize 20, page 1 gives 30 > 20, so page 2 is queued and the
        // loading row returns after the new items.
        if (calcCurrentTotalGoods > (fragment.pageSize * fragment.viewModel.categoryLoadTop.pageNum)) {
            fragment.viewModel.categoryLoadTop.pageNum = (fragment.viewModel.categoryLoadTop.pageNum + 1)
            fragment.viewModel.categoryLoadTop.categoryCode = searchEntity.categoryCode
            fragment.cmsTopGroupieAdapter.add(positionIndex, fragment.itemLoadingTop as Group)
        } else {
            if (!fragment.tplt) {
                if (searchEntity.goodsList.size % 2 == 1) {
                    // Fills the empty half of the last row when the final page has an odd count.
                    fragment.cmsTopGroupieAdapter.add(positionIndex, ItemPlaceSpaceHalf() as Group)
                }
                fragment.viewModel.topQueue.processRequests(fragment)
            }
        }
    }
}
