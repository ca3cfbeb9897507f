/*
 * Puts the goods from a search response into the lower list, at the next unused placeholder that
 * CmsSectionHandler recorded in indexListBottom. Each call uses one placeholder and advances
 * indexBottom.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.xwray.groupie.GroupieAdapter

class BottomCommodityInserter(
    private val fragment: ProductInfoFragment,
    private val componentHintAdapter: GroupieAdapter
) : Function1<SearchEntity, Unit> {
    override fun invoke(commodityList: SearchEntity) {
        // When no placeholder is left, or none were recorded, the call does nothing and the goods
        // are not shown.
        if (fragment.indexListBottom != null && fragment.indexListBottom.isNotEmpty() && fragment.indexBottom < fragment.indexListBottom.size) {
            // Start inserting at an even position
            val index = componentHintAdapter.getAdapterPosition(fragment.indexListBottom[fragment.indexBottom]).let {
                // For example, a placeholder at position 5 makes the goods start at 6. At position
                // 4, three goods fill 4, 5 and 6 and push the placeholder to 7.
                if (it % 2 == 1) {
                    it + 1
                } else {
                    it
                }
            }
            var position = index
            // Items are added one after another from the start position, so they keep the order of
            // goodsList.
            commodityList.goodsList.forEach { commodityEntity ->
                componentHintAdapter.add(position++, ItemCommodity(commodityEntity, fragment.screenViewModel, fragment))
            }
            fragment.indexBottom++
        }
    }
}
