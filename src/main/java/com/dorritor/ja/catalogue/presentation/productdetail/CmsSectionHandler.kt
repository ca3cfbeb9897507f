/*
 * Builds the product detail's two CMS lists from a section response. Sections with an id up to 10
 * go to componentAdapter on productInfoCms, and the rest go to componentHintAdapter on
 * productInfoCmsExt. Each section becomes one of four things: a title anchor for similar or
 * history products, a placeholder plus a queued subcategory request, drawn CMS content, or drawn
 * content followed by a recommendation placeholder. The fragment's anchor lists and counters are
 * filled during the loop, before the queues are processed, so that TopCommodityInserter and
 * BottomCommodityInserter find their placeholders in queue order. Afterwards the similar and
 * history lookups run, and both RecyclerViews get their adapters and grids.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryHelper
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemTitle
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.CertonaItem
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.overTurn
import com.xwray.groupie.GroupieAdapter
import kotlin.math.min

class CmsSectionHandler(
    private val fragment: ProductInfoFragment,
    private val componentAdapter: GroupieAdapter,
    private val componentHintAdapter: GroupieAdapter
) : Function1<CommonSectionDataBinResponse?, Unit> {
    override fun invoke(result: CommonSectionDataBinResponse?) {
        val resultData = result?.dataList
        // The lower list is hidden when the last section in the response has an id of 10 or less.
        // For example, ids [3, 7] hide it and ids [3, 12] leave it as it is. Nothing here makes it
        // visible again, and a null or empty response leaves it untouched.
        if (resultData?.lastOrNull()?.sectionId?.let { it <= 10 } == true) {
            fragment.binding.productInfoCmsExt.isVisible = false
        }
        resultData?.let { resultDataList ->
            fragment.certonaCmsItemList.clear()
            fragment.certonaCmsItemListHint.clear()
            fragment.indexListTop.clear()
            fragment.indexTop = 0
            fragment.indexListBottom.clear()
            fragment.indexBottom = 0
            resultDataList.forEach { data ->
                data.sectionId?.let { sectionId ->
                    // Sections up to id 10 go to the upper list, the rest to the lower one
                    if (sectionId <= 10) {
                        // This branch needs the promotion config to have similarSwitch set to "Y".
                        // With "N", or with no config, a similarProduct module falls through to
                        // drawCMSData.
                        if (data.componentType == "productModule" && data.content == "similarProduct" && BigPromotionUtils.getPromotion()?.similarSwitch == "Y") {
                            // Only the title is added here. The flag makes sure that a single
                            // getSimilarList call is made after the loop, however many similar
                            // sections there are.
                            ItemTitle(data.title, null, null, false).also {
                                componentAdapter.add(it)
                                fragment.indexSimilarTopList.add(it)
                                fragment.needRequestSimilar = true
                            }
                        } else if (data.componentType == "history") {
                            // History titles take data.name, while similar titles take data.title.
                            ItemTitle(data.name, null, null, false).also {
                                componentAdapter.add(it)
                                fragment.indexHistoryTopList.add(it)
                                fragment.needRequestHistory = true
                            }
                        } else if (data.componentType == "ProductItemList" && !data.subcategoryCode.isNullOrEmpty()) {
                            // The adapter position of this placeholder is where
                            // TopCommodityInserter later puts the goods. Placeholders and requests
                            // are added in the same order, so the n-th response pairs with the
                            // n-th placeholder.
                            ItemPlaceSpace().also {
                                componentAdapter.add(it)
                                fragment.indexListTop.add(it)
                            }
                            // The request is only queued here. It is sent when processRequests
                            // runs after the loop.
                            fragment.viewModel.topQueue.addRequest(
                                fragment.viewModel.getTopRequest(
                                    data.subcategoryCode ?: ""
                                )
                            )
                        } else {
                            // Every other section type is drawn by CMSNavUtils into the upper
                            // adapter. Clicks go to ProductInfoTopCmsClick, and orEmpty turns null
                            // click fields into empty strings.
                            CMSNavUtils.drawCMSData(
                                data,
                                componentAdapter,
                                this@CmsSectionHandler.fragment,
                                fragment.recommendViewModel,
                                fragment.browsingViewModel,
                                fragment.itemImageScrollList,
                                fragment.itemVideoList,
                                fragment.itemSubCategoryList,
                                fragment.binding.productInfoCms,
                                "",
                                null,
                                false,
                                false,
                                "",
                                "",
                                null,
                                groupCode = fragment.viewModel.currentGroupCode,
                                fragment.viewModel.currentPid,
                                fragment.viewModel.productShortCode,
                                fragment.viewModel.productInfo?.resp?.firstOrNull()?.productSummary,
                                fragment.viewModel.productInfo?.resp?.firstOrNull()?.productImages?.mStorePic?.firstOrNull(),
                                buttonClick = { type, link, title, code, item, bean, data, isTop, first ->
                                    ProductInfoTopCmsClick(fragment)(type.orEmpty(), link.orEmpty(), title.orEmpty(), code.orEmpty(), item, bean, data, isTop, first)
                                }
                                )
                            // Because && binds tighter than ||, every PersonalRecommend section
                            // gets a placeholder when recopfSwitch is not "Y", including when
                            // there is no config. When it is "Y", only sections whose belongType
                            // is "recommend" get one. For example, switch "Y" with belongType
                            // "other" adds nothing.
                            if(data.componentType == "PersonalRecommend" && (BigPromotionUtils.getPromotion()?.recopfSwitch != "Y" || BigPromotionUtils.getPromotion()?.recopfSwitch == "Y" && data.belongType == "recommend")){
                                // Each matching section overwrites recoPFParam, so the last one
                                // across both lists wins. The fallback is "association_view" when
                                // recommendType is null.
                                fragment.recoPFParam = data.recommendType ?: "association_view"
                                ItemPlaceSpace().also {
                                    componentAdapter.add(it)
                                    // Each placeholder is kept together with its section data in
                                    // certonaCmsItemList.
                                    fragment.certonaCmsItemList.add(CertonaItem(data,it))
                                }
                            }

                        }
                    } else {
                        // This branch works like the upper one, but it writes to
                        // componentHintAdapter, the bottom anchor lists, bottomQueue and
                        // productInfoCmsExt.
                        if (data.componentType == "productModule" && data.content == "similarProduct" && BigPromotionUtils.getPromotion()?.similarSwitch == "Y") {
                            ItemTitle(data.title, null, null, false).also {
                                componentHintAdapter.add(it)
                                fragment.indexSimilarBottomList.add(it)
                                fragment.needRequestSimilar = true
                            }
                        } else if (data.componentType == "history") {
                            ItemTitle(data.name, null, null, false).also {
                                componentHintAdapter.add(it)
                                fragment.indexHistoryBottomList.add(it)
                                fragment.needRequestHistory = true
                            }
                        } else if (data.componentType == "ProductItemList" && !data.subcategoryCode.isNullOrEmpty()) {
                            ItemPlaceSpace().also {
                                componentHintAdapter.add(it)
                                fragment.indexListBottom.add(it)
                            }
                            fragment.viewModel.bottomQueue.addRequest(
                                fragment.viewModel.getBottomRequest(
                                    data.subcategoryCode ?: ""
                                )
                            )
                        } else {
                            // Unlike the upper call, no store picture argument is passed, and
                            // clicks go to ProductInfoBottomCmsClick.
                            CMSNavUtils.drawCMSData(
                                data,
                                componentHintAdapter,
                                this@CmsSectionHandler.fragment,
                                fragment.recommendViewModel,
                                fragment.browsingViewModel,
                                fragment.itemImageScrollList,
                                fragment.itemVideoList,
                                fragment.itemSubCategoryList,
                                fragment.binding.productInfoCmsExt,
                                "",
                                null,
                                false,
                                false,
                                "",
                                "",
                                null,
                                groupCode = fragment.viewModel.currentGroupCode,
                                fragment.viewModel.currentPid,
                                fragment.viewModel.productShortCode,
                                fragment.viewModel.productInfo?.resp?.firstOrNull()?.productSummary,
                                buttonClick = { type, link, title, code, item, bean, data, isTop, first ->
                                    ProductInfoBottomCmsClick(fragment)(type.orEmpty(), link.orEmpty(), title.orEmpty(), code.orEmpty(), item, bean, data, isTop, first)
                                }
                            )
                            if(data.componentType == "PersonalRecommend" && (BigPromotionUtils.getPromotion()?.recopfSwitch != "Y" || BigPromotionUtils.getPromotion()?.recopfSwitch == "Y" && data.belongType == "recommend")){
                                fragment.recoPFParam = data.recommendType ?: "association_view"
                                ItemPlaceSpace().also {
                                    componentHintAdapter.add(it)
                                    // Lower recommendation placeholders are kept apart from the
                                    // upper ones, in certonaCmsItemListHint.
                                    fragment.certonaCmsItemListHint.add(CertonaItem(data,it))
                                }
                            }
                        }
                    }
                }
            }
            // The queues are processed only after every section has been added. By then each
            // placeholder the inserters look up is already in its adapter and in the index list.
            fragment.viewModel.topQueue.processRequests(fragment)
            fragment.viewModel.bottomQueue.processRequests(fragment)
            if (fragment.needRequestSimilar) {
                fragment.viewModel.getSimilarList()
            }
            if (fragment.needRequestHistory) {
                // Product codes are taken from the browsing history database after overTurn has
                // been applied to it.
                val historyList: ArrayList<String> = ArrayList()
                val historyLists = BrowsingHistoryHelper.getDatabase(
                    AndroidKotlinCleanMVVMApp.instance() as Context
                ).getAll()?.overTurn()
                // Nothing is requested when the database returns null or no entries.
                if (!historyLists.isNullOrEmpty()) {
                    // At most nearLookProductLimit entries are taken, or 30 when the config or its
                    // limit is missing. For example, 50 stored entries with no limit keep the
                    // first 30, and entries whose hasStock is "N" are then skipped.
                    historyLists.subList(
                        0,
                        min(
                            historyLists.size,
                            BigPromotionUtils.getPromotion()?.nearLookProductLimit ?: 30
                        )
                    )
                        .forEach {
                            if (it?.hasStock != "N") {
                                val pc = it?.productCode ?: ""
                                historyList.add(pc)
                            }
                        }
                }
                // The request and its observer are set up only when at least one in-stock code
                // remains. The observer is tied to the fragment's view lifecycle, and
                // ProductInfoRecommendInserter receives the results for both adapters.
                if (historyList.isNotEmpty()) {
                    fragment.viewModel.getHistoryProductList(historyList)
                    fragment.viewModel.historyProductList.observe(
                        fragment.viewLifecycleOwner,
                        ProductInfoRecommendInserter(fragment, componentAdapter, componentHintAdapter)::invoke
                    )
                }
            }
        }
        // Adapters and layout managers are attached on every call, even when the response is null,
        // so both lists always have an adapter.
        fragment.binding.productInfoCms.adapter = componentAdapter
        fragment.binding.productInfoCms.layoutManager =
            GridLayoutManager(fragment.binding.productInfoCms.context, 6).also {
                // Auto-measure lets each RecyclerView size itself to its content.
                it.isAutoMeasureEnabled = true
                it.spanSizeLookup = componentAdapter.spanSizeLookup
            }
        fragment.binding.productInfoCmsExt.adapter = componentHintAdapter
        fragment.binding.productInfoCmsExt.layoutManager =
            GridLayoutManager(fragment.binding.productInfoCmsExt.context, 6).also {
                it.isAutoMeasureEnabled = true
                it.spanSizeLookup = componentHintAdapter.spanSizeLookup
            }
    }
}
