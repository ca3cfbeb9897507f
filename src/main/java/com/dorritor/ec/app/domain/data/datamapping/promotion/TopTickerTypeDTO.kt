/*
 * Groups nine TopTickerItemDTO slots, one per property. Any slot may be null, and the property
 * names keep their underscored spelling as written.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

data class TopTickerTypeDTO(
    val A_allPage: TopTickerItemDTO?,
    val A_l2: TopTickerItemDTO?,
    val A_l2_5: TopTickerItemDTO?,
    val A_l3: TopTickerItemDTO?,
    val A_l4: TopTickerItemDTO?,
    val A_search: TopTickerItemDTO?,
    val A_wishlist: TopTickerItemDTO?,
    val A_message: TopTickerItemDTO?,
    val B_allPage: TopTickerItemDTO?
)
