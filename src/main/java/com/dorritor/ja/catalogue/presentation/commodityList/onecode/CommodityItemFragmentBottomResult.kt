/*
 * Replaces the selected lineup's goods in the bottom list with a new result, after dismissing the
 * loading dialog and updating the goods count. preCategoryLoadBottom is set to page 1 of the
 * returned category. The old items and their tracked half spacers are removed, the new goods go in
 * where the first old item was, and itemLoadingBottom is put after them when productSum exceeds
 * pageSize. The adapter is left untouched when bottomItemCommodityList is null or empty.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

internal class CommodityItemFragmentBottomResult(private val owner: CommodityItemFragment) : (SearchEntity) -> Unit {
    override fun invoke(it: SearchEntity) {
        LoadingDialog.dismiss(owner.activity)
        owner.refreshLineupGoodsNum((it.pagesum["productSum"] as Double?)?.toInt() ?: 0)
        owner.preCategoryLoadBottom = CategoryLoad(it.categoryCode, 1)
        if (owner.bottomItemCommodityList?.isNotEmpty() == true) {
            // If the first old item is no longer in the adapter, nothing is removed and the goods
            // go in at the indexBottomWithScreen left from earlier.
            if (owner.cmsBottomGroupieAdapter.getAdapterPosition(owner.bottomItemCommodityList!![0]) >= 0) {
                if (owner.bottomItemPlaceSpaceHalfList?.isNotEmpty() == true) {
                    owner.bottomItemPlaceSpaceHalfList!!.forEach { space ->
                        if (owner.cmsBottomGroupieAdapter.getAdapterPosition(space) > -1) owner.cmsBottomGroupieAdapter.remove(space)
                    }
                    owner.bottomItemPlaceSpaceHalfList!!.clear()
                }
                // The old first item's position becomes the insertion point, so the new goods take
                // the old ones' place.
                owner.indexBottomWithScreen = owner.cmsBottomGroupieAdapter.getAdapterPosition(owner.bottomItemCommodityList!![0])
                owner.cmsBottomGroupieAdapter.removeAll(owner.bottomItemCommodityList!!)
            }
            it.goodsList.forEach { goods ->
                val item = ItemCommodity(goods, owner.viewModel, owner, owner.lineupName)
                owner.cmsBottomGroupieAdapter.add(owner.indexBottomWithScreen, item)
                // After the loop indexBottomWithScreen points just past the last new item, where
                // the loader may be added.
                owner.indexBottomWithScreen += 1
                if (it.categoryCode == owner.mLineUpSelectedCode) {
                    if (it.goodsList.indexOf(goods) == 0) owner.bottomItemCommodityList!!.clear()
                    owner.bottomItemCommodityList!!.add(item)
                }
            }

            val productSum = (it.pagesum["productSum"] as Double?)?.toInt() ?: 0
            // The loader of the earlier goods is removed first, so it never appears twice and does
            // not stay after goods that fit in one page.
            if (owner.cmsBottomGroupieAdapter.getAdapterPosition(owner.itemLoadingBottom) > -1)
                owner.cmsBottomGroupieAdapter.remove(owner.itemLoadingBottom)
            if (productSum > owner.pageSize) {
                owner.viewModel.categoryLoadBottom.pageNum = 2
                owner.viewModel.categoryLoadBottom.categoryCode = it.categoryCode
                owner.cmsBottomGroupieAdapter.add(owner.indexBottomWithScreen, owner.itemLoadingBottom)
            }
            // Scrolls the bottom list back to its start after the goods are replaced.
            owner.binding.cmsBottom.scrollToPosition(0)
        }
    }

}
