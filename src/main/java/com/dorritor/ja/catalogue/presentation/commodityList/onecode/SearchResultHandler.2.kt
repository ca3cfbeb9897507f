package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

/**
 * Inserts a page of search results into the top CMS list at the position the previous results
 * occupied.
 */
class SearchResultHandler(private val fragment: CommodityItemFragment) : (SearchEntity) -> Unit {

    override fun invoke(result: SearchEntity) {
        // The loading dialog is dismissed before anything else, so it closes even when no list is
        // updated.
        LoadingDialog.dismiss(fragment.activity)
        // A missing productSum counts as 0, so no count is shown and no load-more item is added.
        val productSum = result.pagesum["productSum"]?.toInt() ?: 0
        fragment.refreshLineupGoodsNum(productSum)
        fragment.preCategoryLoadTop = CategoryLoad(result.categoryCode, 1)

        fragment.topItemCommodityList?.let { list ->
            if (list.isNotEmpty()) {
                // The old goods are removed only if they are still in the adapter; otherwise the
                // last known insert position is reused.
                if (fragment.cmsTopGroupieAdapter.getAdapterPosition(list[0]) >= 0) {
                    fragment.indexTopWithScreen = fragment.cmsTopGroupieAdapter.getAdapterPosition(list[0])
                    fragment.cmsTopGroupieAdapter.removeAll(list)
                }
                result.goodsList.forEach {
                    val itemCommodity = ItemCommodity(it, fragment.viewModel, fragment, fragment.lineupName)
                    // Each item goes right after the previous one; for example, starting at 4 with
                    // 3 goods, they fill positions 4 to 6 and the index ends at 7.
                    fragment.cmsTopGroupieAdapter.add(fragment.indexTopWithScreen, itemCommodity)
                    fragment.indexTopWithScreen++
                    if (result.categoryCode == fragment.mLineUpSelectedCode) {
                        // The tracked list is replaced only for the selected category, cleared on
                        // the first item. indexOf compares by equality, so a repeated first item
                        // clears it again.
                        if (result.goodsList.indexOf(it) == 0) fragment.topItemCommodityList?.clear()
                        fragment.topItemCommodityList?.add(itemCommodity)
                    }
                }
                // A second page exists only when the total exceeds pageSize, so the loading item
                // is added and the next request is set to page 2.
                if ((result.pagesum["productSum"]?.toInt() ?: 0) > fragment.pageSize) {
                    fragment.viewModel.categoryLoadTop.pageNum = 2
                    fragment.viewModel.categoryLoadTop.categoryCode = result.categoryCode
                    fragment.cmsTopGroupieAdapter.add(fragment.indexTopWithScreen, fragment.itemLoadingTop)
                }
                fragment.binding.cmsTop.scrollToPosition(0)
            }
        }
    }
}
