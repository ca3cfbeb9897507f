/*
 * Handles one page of goods for the next top-list placeholder in the same way as the bottom list:
 * goods are inserted into cmsTopGroupieAdapter at the position of indexListTop[indexTop], and
 * indexTop then advances. More goods than pageSize replaces the placeholder with itemLoadingTop
 * and sets categoryLoadTop to page 2. Otherwise an odd count gets a half spacer, the placeholder
 * is removed and topQueue processes further requests. Selected-lineup items go into
 * topItemCommodityList; half spacers here are not tracked in a list.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf

internal class CommodityItemFragmentTopResult(private val owner: CommodityItemFragment) : (SearchEntity) -> Unit {
    override fun invoke(it: SearchEntity) {
        if (owner.viewModel.jumpflag && !owner.tplt) owner.refreshLineupGoodsNum((it.pagesum["productSum"] as Double?)?.toInt() ?: 0)
        // Skips everything once all placeholders are handled or none exist.
        if (owner.indexListTop?.isNotEmpty() == true && owner.indexTop < owner.indexListTop!!.size) {
            var index = owner.cmsTopGroupieAdapter.getAdapterPosition(owner.indexListTop!![owner.indexTop])
            it.goodsList.forEach { goods ->
                val item = ItemCommodity(goods, owner.viewModel, owner, owner.lineupName)
                owner.cmsTopGroupieAdapter.add(index, item)
                index += 1
                if (it.categoryCode == owner.mLineUpSelectedCode) {
                    if (it.goodsList.indexOf(goods) == 0) owner.topItemCommodityList.clear()
                    owner.topItemCommodityList.add(item)
                }
            }
            val productSum = (it.pagesum["productSum"] as Double?)?.toInt() ?: 0
            // A missing productSum counts as 0, so the placeholder is finished and the queue
            // continues.
            if (productSum > owner.pageSize) {
                owner.cmsTopGroupieAdapter.remove(owner.indexListTop!![owner.indexTop])
                owner.indexTop += 1
                owner.viewModel.categoryLoadTop.pageNum = 2
                owner.viewModel.categoryLoadTop.categoryCode = it.categoryCode
                owner.cmsTopGroupieAdapter.add(index, owner.itemLoadingTop)
            } else {
                if ((it.goodsList.size % 2) == 1) {
                    // 当item的总数除以2的余数为1时
                    val space = ItemPlaceSpaceHalf()
                    owner.cmsTopGroupieAdapter.add(index, space)
                }
                owner.cmsTopGroupieAdapter.remove(owner.indexListTop!![owner.indexTop])
                owner.indexTop += 1
                // The queue moves on only after a category whose goods fit in one page.
                owner.viewModel.topQueue.processRequests(owner)
            }
        }
    }
}
