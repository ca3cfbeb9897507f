/*
 * Fills one RecyclerView row with a nested list, built from whichever of three data sources is
 * non-null: thousand-recommend props first, then store product groups, then browsing history. The
 * nested GroupieAdapter is built once per adapter position and cached in a map, so rebinding the
 * same position reuses it instead of rebuilding the children. Because the constructor data never
 * changes, a cached adapter never changes either. For browsing history, each child reports its
 * view back so the outer list can grow to the tallest child, tracked in maxHeight.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.RecommendHorizontalBinding
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.groupiex.plusAssign

class ItemRecommendHorizontalItem(
    private val newThousandsRecommendData: List<CommonSectionDataBinResponse.Section.Prop.PropItem>?,
    private val newStoreRecommendData: List<CommonSectionDataBinResponse.Section.ProductGroupLineData>?,
    private val browsingHistoryData: List<NewCertonaProductListResponse.PropItem>?,
    private val recommendViewModel: ThousandRecommedViewModel?,
    private val browsingViewModel: BrowsingHistoryViewModel?,
    private val displayMode: String?,
    private val fragment: Fragment,
    private val urlLink: String,
    private val productId: String = "",
    private val productShortCode: String = "",
    private val title: String = "",
    private val horizontalMargin: Int = 0,
    private val click: () -> Unit = {}
) : BindableItem<RecommendHorizontalBinding>() {

    // Keys are the adapter position as a string, with one map per data source. For a given
    // instance, only the map of the first non-null source is ever filled.
    private val thousandRecommedAdapter = HashMap<String, GroupieAdapter>()
    private val storeRecommendAdapter = HashMap<String, GroupieAdapter>()
    private val itemAdapter = HashMap<String, GroupieAdapter>()
    // Raised only by the browsing-history height listener below, and only to a larger value.
    var maxHeight: Int = 0
    override fun bind(viewBinding: RecommendHorizontalBinding, position: Int) {
        // Branches are tested top to bottom, so when several lists are non-null only the first is
        // shown. If all three are null, the RecyclerView's adapter and layout manager are left
        // untouched.
        when {
            newThousandsRecommendData != null -> {
                with(viewBinding.recommendRv) {
                    if (thousandRecommedAdapter[position.toString()] == null) {
                        val mainAdapter = GroupieAdapter()
                        thousandRecommedAdapter[position.toString()] = mainAdapter
                        newThousandsRecommendData.forEach { s ->
                            s.isGrid = displayMode != "SV"
                            // Every child forwards its click to this item's click callback, so one
                            // handler serves the whole nested list.
                            mainAdapter += ItemThousandRecommendItem(
                                s,
                                recommendViewModel,
                                displayMode,
                                fragment,
                                urlLink,
                                productId,
                                productShortCode,
                                title,
                                horizontalMargin,
                                isHorizontal = true,
                                click = {
                                    click()
                                }
                            )
                        }
                        adapter = mainAdapter
                    } else
                        adapter = thousandRecommedAdapter[position.toString()]

                    // A new layout manager is set on every bind, even when a cached adapter is
                    // reused. "SV" stacks children vertically; any other mode, null included,
                    // scrolls horizontally.
                    layoutManager = LinearLayoutManager(
                        context,
                        if (displayMode == "SV") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                        false
                    )
                }

            }

            newStoreRecommendData != null -> {
                with(viewBinding.recommendRv) {
                    // Uses the same per-position cache as above; store items always scroll
                    // horizontally, whatever the displayMode.
                    adapter = if (storeRecommendAdapter[position.toString()] != null) storeRecommendAdapter[position.toString()]
                    else {
                        val mainAdapter = GroupieAdapter()
                        storeRecommendAdapter[position.toString()] = mainAdapter
                        newStoreRecommendData.forEach {
                            mainAdapter += ItemStoreRecommendItem(
                                it,
                                recommendViewModel,
                                displayMode,
                                fragment,
                                urlLink,
                                isHorizontal = true
                            )
                        }
                        mainAdapter
                    }
                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
            }

            browsingHistoryData != null -> {
                with(viewBinding.recommendRv) {
                    adapter = if (itemAdapter[position.toString()] != null) itemAdapter[position.toString()]
                    else {
                        val mainAdapter = GroupieAdapter()
                        itemAdapter[position.toString()] = mainAdapter
                        browsingHistoryData.forEach {
                            mainAdapter += ItemBrowsingHistory(
                                it,
                                fragment,
                                displayMode,
                                browsingViewModel
                            ).apply {
                                // Grow the list height to fit the tallest measured item.
                                itemHeightListener = { view ->
                                    view.post {
                                        // Posting waits until the child has been laid out, so
                                        // view.width holds its real width. Measuring with that
                                        // exact width and an unspecified height gives the child's
                                        // natural height.
                                        view.measure(
                                            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                        )

                                        // The height only grows. For children measuring 200, 260
                                        // and 240 px, maxHeight goes to 200 and then 260, and the
                                        // 240 child is ignored, leaving the list 260 tall. A child
                                        // that matches the current height is skipped without
                                        // updating maxHeight.
                                        if (viewBinding.recommendRv.layoutParams.height != view.measuredHeight
                                            && maxHeight < view.measuredHeight
                                        ) {
                                            maxHeight = view.measuredHeight
                                            // Reassigning layoutParams, rather than only changing
                                            // height, makes the RecyclerView request a new layout.
                                            viewBinding.recommendRv.layoutParams =
                                                viewBinding.recommendRv.layoutParams.apply {
                                                    height = view.measuredHeight
                                                }
                                        }
                                    }
                                }
                            }
                        }
                        mainAdapter
                    }
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<RecommendHorizontalBinding>) {
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int = R.layout.recommend_horizontal

    // Claims six spans whatever spanCount the grid passes in.
    override fun getSpanSize(spanCount: Int, position: Int) = 6
}
