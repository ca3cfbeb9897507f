/*
 * Puts the goods from a search response into the upper list, at the next unused placeholder that
 * CmsSectionHandler recorded in indexListTop. Each call uses one placeholder and advances
 * indexTop.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.xwray.groupie.GroupieAdapter

class TopCommodityInserter(
    private val fragment: ProductInfoFragment,
    private val componentAdapter: GroupieAdapter
) : Function1<SearchEntity, Unit> {
    override fun invoke(commodityList: SearchEntity) {
        // When no placeholder is left, or none were recorded, the call does nothing and the goods
        // are not shown.
        if (fragment.indexListTop != null && fragment.indexListTop.isNotEmpty() && fragment.indexTop < fragment.indexListTop.size) {
            // Start inserting at an even position
            val index = componentAdapter.getAdapterPosition(fragment.indexListTop[fragment.indexTop]).let {
                // For example, a placeholder at position 3 makes the goods start at 4. At position
                // 2, three goods fill 2, 3 and 4 and push the placeholder to 5.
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
                componentAdapter.add(position++, ItemCommodity(commodityEntity, fragment.screenViewModel, fragment))
            }
            fragment.indexTop++
        }
    }
}
