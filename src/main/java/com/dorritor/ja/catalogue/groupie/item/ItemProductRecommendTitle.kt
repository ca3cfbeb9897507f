/*
 * A full-width Groupie row that shows only the tab strip for a recommendation section, with one
 * tab per prop that has a name. A tab selection passes its index straight to onClick. The row
 * changes no list itself, so the caller decides what a selection shows.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedTitleLayoutBinding
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsTabLayout
import com.xwray.groupie.databinding.BindableItem

class ItemProductRecommendTitle(
    private var fragment: Fragment,
    private var productRecommendData: CommonSectionDataBinResponse.Section?,
    private var onClick: ((index: Int) -> Unit)
) : BindableItem<ItemProductRecommedTitleLayoutBinding>() {

    override fun getLayout() = R.layout.item_product_recommed_title_layout

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Always returns 6, so on a six-column grid the title fills a whole row.
        return 6
    }

    override fun bind(viewBinding: ItemProductRecommedTitleLayoutBinding, position: Int) {
        viewBinding.apply {
            val tabs: ArrayList<String> = ArrayList()
            productRecommendData?.props?.forEach {
                it.name?.let { name ->
                    tabs.add(name)
                }
            }
            // The strip is skipped when the fragment has no context. Its flag is true unless
            // titleCss is "1".
            val tabLayout: HotSpotsTabLayout? = fragment.context?.let { HotSpotsTabLayout(it, tabs, productRecommendData?.titleCss != "1") }
            tabLayout?.setOnItemSelectListener(object : HotSpotsTabLayout.OnItemSelectListener {
                override fun onItemSelect(text: String?, index: Int) {
                    onClick(index)
                }
            })
            // Views are cleared first, so rebinding a reused row leaves exactly one tab strip.
            layoutForTab.removeAllViews()
            layoutForTab.addView(tabLayout)
        }
    }
}
