/*
 * Receives a recommendation response and adds a horizontal recommendation row for every title item
 * the fragment has recorded, with top titles going to componentAdapter and bottom titles to
 * componentHintAdapter. The fragment must fill both title lists before this runs, because an empty
 * list adds nothing to its adapter.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.groupie.item.ItemRecommendHorizontalItem
import com.xwray.groupie.GroupieAdapter

// Inserts a browsing-history recommendation row right after each history title item.
class ProductInfoRecommendInserter(
    private val fragment: ProductInfoFragment,
    private val componentAdapter: GroupieAdapter,
    private val componentHintAdapter: GroupieAdapter
) : Function1<NewCertonaProductListResponse?, Unit> {
    override fun invoke(response: NewCertonaProductListResponse?) {
        if (fragment.indexHistoryTopList.isNotEmpty()) {
            val adapter = componentAdapter
            for (title in fragment.indexHistoryTopList) {
                // The position is read again for each title, so rows added earlier are taken into
                // account. For example, a title at position 3 gets its row at 4.
                var i = adapter.getAdapterPosition(title)
                // A null response still adds a row, with null passed in place of the list.
                adapter.add(++i, ItemRecommendHorizontalItem(null, null, response?.resp, null, fragment.browsingViewModel, "H+", fragment, ""))
            }
        }
        if (fragment.indexHistoryBottomList.isNotEmpty()) {
            val adapter = componentHintAdapter
            for (title in fragment.indexHistoryBottomList) {
                var i = adapter.getAdapterPosition(title)
                adapter.add(++i, ItemRecommendHorizontalItem(null, null, response?.resp, null, fragment.browsingViewModel, "H+", fragment, ""))
            }
        }
    }
}
