/*
 * Handles one page of goods for the next bottom-list placeholder: goods are inserted into
 * cmsBottomGroupieAdapter where the placeholder at indexListBottom[indexBottom] sits, and
 * indexBottom then moves to the next placeholder. When the category has more goods than pageSize,
 * the placeholder is replaced by itemLoadingBottom and categoryLoadBottom is set to ask for page
 * 2. Otherwise an odd count gets a half spacer, the placeholder is removed and bottomQueue is
 * asked to process further requests. Items of the selected lineup are kept in
 * bottomItemCommodityList for CommodityItemFragmentBottomResult.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.util.Log
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf

internal class CommodityItemFragmentBottomPage(private val owner: CommodityItemFragment) : (SearchEntity) -> Unit {
    override fun invoke(it: SearchEntity) {
        if (owner.viewModel.jumpflag && !owner.tplt)
            owner.refreshLineupGoodsNum((it.pagesum["productSum"] as Double?)?.toInt() ?: 0)
        // Does nothing once every placeholder has been handled or when there are none.
        if (owner.indexListBottom?.isNotEmpty() == true && owner.indexBottom < owner.indexListBottom!!.size) {
            var index = owner.cmsBottomGroupieAdapter.getAdapterPosition(owner.indexListBottom!![owner.indexBottom])
            Log.e("tag--req", "${it.categoryCode}, index:${index}")
            it.goodsList.forEach { goods ->
                val item = ItemCommodity(goods, owner.viewModel, owner, owner.lineupName)
                owner.cmsBottomGroupieAdapter.add(index, item)
                index += 1
                if (it.categoryCode == owner.mLineUpSelectedCode) {
                    // The list is cleared only on the first goods of a selected-lineup page, so it
                    // holds just the latest page's items.
                    if (it.goodsList.indexOf(goods) == 0) owner.bottomItemCommodityList!!.clear()
                    owner.bottomItemCommodityList!!.add(item)
                }
            }
            val productSum = (it.pagesum["productSum"] as Double?)?.toInt() ?: 0
            // A missing productSum counts as 0; if pageSize were 20, a productSum of 45 leads here
            // and the loader takes the placeholder's place.
            if (productSum > owner.pageSize) {
                owner.cmsBottomGroupieAdapter.remove(owner.indexListBottom!![owner.indexBottom])
                owner.indexBottom += 1
                owner.viewModel.categoryLoadBottom.pageNum = 2
                owner.viewModel.categoryLoadBottom.categoryCode = it.categoryCode
                owner.cmsBottomGroupieAdapter.add(index, owner.itemLoadingBottom)
            } else {
                // With 7 goods, 7 % 2 = 1, so one ItemPlaceSpaceHalf follows the last goods.
                if ((it.goodsList.size % 2) == 1) {
                    // 当item的总数除以2的余数为1时
                    val space = ItemPlaceSpaceHalf()
                    // The selected lineup's spacers are tracked in bottomItemPlaceSpaceHalfList so
                    // the bottom result can remove them before reinserting goods.
                    if (it.categoryCode == owner.mLineUpSelectedCode) owner.bottomItemPlaceSpaceHalfList!!.add(space)
                    owner.cmsBottomGroupieAdapter.add(index, space)
                }
                owner.cmsBottomGroupieAdapter.remove(owner.indexListBottom!![owner.indexBottom])
                owner.indexBottom += 1
                // The queue moves on only in this branch, after a category that fits in one page.
                owner.viewModel.bottomQueue.processRequests(owner)
            }
        }
    }
}
