/*
 * A full-width Groupie row for a recommendation section that shows a tab strip and a horizontal
 * product list. It builds the tab strip from the names of the section's props. Bind fills
 * newProductRecommendData from the first prop's items, leaving out any whose approval is "DELIST"
 * or whose inactive is "Y", and hands that list to ThousandRecommedAdapter. Choosing a tab clears
 * and refills the same list from the chosen prop, then calls notifyDataSetChanged. The list is
 * changed in place rather than replaced, so the instance passed to the adapter is the one that
 * gets updated.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemProductRecommedLayoutBinding
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsTabLayout
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedAdapter
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.xwray.groupie.databinding.BindableItem

class ItemProductRecommend(
    private var fragment: Fragment,
    var productRecommendData: CommonSectionDataBinResponse.Section?,
    private val viewModel: ThousandRecommedViewModel,
    private val productId: String = "",
    private val productShortCode: String = "",
    private val title: String = "",
    private val click: () -> Unit = {},
) : BindableItem<ItemProductRecommedLayoutBinding>() {
    // The list handed to the adapter. Bind and every tab selection clear it and refill it in
    // place.
    var newProductRecommendData: MutableList<CommonSectionDataBinResponse.Section.Prop.PropItem> = mutableListOf()

    override fun getLayout() = R.layout.item_product_recommed_layout

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Always returns 6, whatever spanCount is. On a six-column grid this fills a whole row.
        return 6
    }

    override fun bind(viewBinding: ItemProductRecommedLayoutBinding, position: Int) {
        // The index of the prop whose items are listed. Each bind starts at 0, the first prop.
        var propIndex = 0
        // Keep only items that are neither delisted nor inactive
        productRecommendData?.let {
            newProductRecommendData.clear()
            // getOrNull leaves the list empty when props is null or has no entries.
            it.props?.getOrNull(propIndex)?.props?.forEach { item ->
                if (item.approval != "DELIST" && item.inactive != "Y")
                    newProductRecommendData.add(item)
            }
        }

        viewBinding.apply {
            val thousandRecommedRv = thousandRecommedRv
            // The adapter and layout manager are set unless props is an empty list. A null props
            // compares as null != 0, which still passes.
            if (productRecommendData?.props?.size != 0) {
                // The adapter becomes null when displayMode is null.
                thousandRecommedRv.adapter = productRecommendData?.displayMode?.let {
                    ThousandRecommedAdapter(
                        newProductRecommendData,
                        it,
                        viewModel,
                        fragment,
                        productId,
                        productShortCode,
                        title
                    ) {
                        // A click inside the adapter is forwarded to the click callback passed to
                        // this item.
                        click()
                    }
                }
                thousandRecommedRv.layoutManager =
                    LinearLayoutManager(thousandRecommedRv.context, LinearLayoutManager.HORIZONTAL, false)
            }
            // Only props with a non-null name get a tab.
            val tabs: ArrayList<String> = ArrayList()
            productRecommendData?.props?.forEach {
                it.name?.let { name ->
                    tabs.add(name)
                }
            }
            // No tab strip is built when the fragment has no context. The flag is true unless
            // titleCss is "1".
            val tabLayout: HotSpotsTabLayout? = fragment.context?.let { HotSpotsTabLayout(it, tabs, productRecommendData?.titleCss != "1") }
            tabLayout?.setOnItemSelectListener(object : HotSpotsTabLayout.OnItemSelectListener {
                override fun onItemSelect(text: String?, index: Int) {
                    // This writes to the local variable captured from this bind call.
                    propIndex = index
                    productRecommendData?.let {
                        newProductRecommendData.clear()
                        it.props?.get(propIndex)?.props?.forEach { item ->
                            if (item.approval != "DELIST" && item.approval != "DELIST" && item.inactive != "Y")
                                newProductRecommendData.add(item)
                        }
                    }
                    // The adapter is told to redraw from the refilled list. It is not replaced.
                    viewBinding.thousandRecommedRv.adapter?.notifyDataSetChanged()
                }
            })
            // Old views are cleared before adding, so a reused row does not stack a second tab
            // strip.
            layoutForTab.removeAllViews()
            layoutForTab.addView(tabLayout)
        }
    }
}
