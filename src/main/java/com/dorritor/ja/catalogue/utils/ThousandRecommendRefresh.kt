/*
 * Replaces the recommendation items shown in a GroupieAdapter with those of the child list at the
 * given index. Each call first removes the previous spacer and items, or the blank placeholder, at
 * their adapter position. It then inserts one item per product that is not delisted or inactive.
 * The shared itemThousandRecommendItems list must mirror what the adapter shows between calls. If
 * nothing qualifies, the blank placeholder returns; otherwise a spacer pads an incomplete last
 * row.
 */
package com.dorritor.ja.catalogue.utils

import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.ItemBlankSpace
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign

class ThousandRecommendRefresh(private val itemThousandRecommendItems: MutableList<ItemThousandRecommendItem>,
                               private val groupieAdapter: GroupieAdapter,
                               private val itemBlankSpace: ItemBlankSpace,
                               private val section: CommonSectionDataBinResponse.Section,
                               private val recommendViewModel: ThousandRecommedViewModel,
                               private val fragment:Fragment,
                               private val urlLink:String,
                               private val productId:String,
                               private val productShortCode:String):(Int)->Unit {
  /**
   * Spacer after an incomplete last row, kept so the next call removes it first.
   */
  private var itemPlaceSpace: ItemPlaceSpace? = null

  override fun invoke(index: Int) {
    itemPlaceSpace?.let { groupieAdapter.remove(it) }
    itemPlaceSpace = null
    val positionRecommend: Int
    if (itemThousandRecommendItems.isNotEmpty()) {
      // The first shown item marks where the block starts, so new items land in the same slot.
      positionRecommend = groupieAdapter.getAdapterPosition(itemThousandRecommendItems[0])
      groupieAdapter.removeAll(itemThousandRecommendItems)
    } else {
      positionRecommend = groupieAdapter.getAdapterPosition(itemBlankSpace)
      groupieAdapter.remove(itemBlankSpace)
    }
    itemThousandRecommendItems.clear()
    // With no child list at this index, the placeholder goes back and nothing else is added.
    if (section.props?.get(index)?.props == null) groupieAdapter.add(positionRecommend, itemBlankSpace)
    section.props?.get(index)?.props?.let { thousandRecommendItems ->
      var newPositionRecommend = positionRecommend
      thousandRecommendItems.forEach {
        if (it.approval != "DELIST" && it.inactive != "Y") {
          val item = ItemThousandRecommendItem(it, recommendViewModel, section.displayMode, fragment, CMSNavUtils.eventPush(urlLink), productId, productShortCode, section.name.orEmpty())
          itemThousandRecommendItems.add(item)
          groupieAdapter.add(newPositionRecommend, item)
          // Each insert moves the next slot by one, keeping list order.
          newPositionRecommend += 1
        }
      }
      if (itemThousandRecommendItems.isEmpty()) {
        groupieAdapter.add(newPositionRecommend, itemBlankSpace)
      } else {
        when (section.displayMode) {
          "H3" -> {
            // Three per row: 7 items leave 7 % 3 = 1, so a spacer follows; 6 items need none.
            if (itemThousandRecommendItems.size % 3 != 0) {
              // The spacer is inserted right after the inserted items.
              itemPlaceSpace = ItemPlaceSpace().also { groupieAdapter.add(newPositionRecommend, it) }
            }
          }
          else -> {
            // Two per row here: 5 items give 5 % 2 = 1 and add a spacer.
            if (itemThousandRecommendItems.size % 2 != 0) {
              itemPlaceSpace = ItemPlaceSpace().also { groupieAdapter.add(newPositionRecommend, it) }
            }
          }
        }
      }
    }
  }
}
