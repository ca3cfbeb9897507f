/*
 * Applies a search response to the commodity list screen held by CommodityItemFragment, reading
 * and writing its fields and calling its helpers directly. The main handler hides the loading
 * views, keeps an unfiltered baseline and decides whether more pages exist. It then either appends
 * a load-more page or clears storageList and shows the CMS sections, the goods or the empty view.
 * Top swaps the earlier goods of the top lineup list in cmsTopGroupieAdapter for the new ones.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import timber.log.Timber

/**
 * Handle search result.
 * If not loading more, reset storage.
 * Load more if loadMoreFlag is true. (when load, dismiss loadmore mode)
 * Add list to storage.
 * Judge if there is still more data to load by storageList.size + goodsList.size < goodsNum
 * No Template: if common section has data, show common section.
 */
internal class SearchResultHandler(private val fragment: CommodityItemFragment) :
        Function1<SearchEntity, Unit> {
    override fun invoke(it: SearchEntity) {
        // The loading dialog and both skeletons are hidden on every response, empty or not, before
        // any list work.
        LoadingDialog.dismiss(fragment.activity)
        AppSpeedMonitor.onApiCallEnd(fragment.screenName)
        fragment.binding.skeletonNonView.visibility = View.GONE
        fragment.binding.skeletonView.visibility = View.GONE
        // The total arrives as a Double in pagesum, e.g. 55.0 becomes 55; a missing key gives 0,
        // while a value of another type makes the cast throw.
        val goodsNum = (it.pagesum["productSum"] as Double?)?.toInt() ?: 0
        // The count and response are kept as a baseline only while no screen, stock or classify
        // filter is active, so filtered results never overwrite it.
        if (fragment.viewModel.screenNum <= 0 && fragment.viewModel.stockFilterNum <= 0
                && fragment.viewModel.classifyScreenNum <= 0) {
            fragment.preGoodsNum = goodsNum
            fragment.preSearchData = it
        }
        fragment.viewModel.specialFlag = it.specialEditionFlag == "Y"
        //first load

        if (fragment.mIsInit) {
            // Cleared at once so the labels and store name below come from the first response
            // only.
            fragment.mIsInit = false
            // With jumpflag and no special edition the second button reads 分類; every other case
            // reads 性別>分類.
            SCREEN_ALL[1] = if(fragment.viewModel.jumpflag){
                if(fragment.viewModel.specialFlag.not())  "分類"  else "性別>分類"
            }else{
                "性別>分類"
            }
            fragment.viewModel.screenBtnTitleList[1].title = SCREEN_ALL[1]
            fragment.binding.store.text = it.storeName
            fragment.screenItemLayout?.store = it.storeName?:""
            fragment.viewModel.storeData.value?.displayName = it.storeName
        }
        fragment.showBtnList()
        fragment.refreshScreenUI(it)
        // More pages exist while the items held after this response stay below the server total,
        // e.g. 20 stored + 20 new < 55 keeps paging on; a fresh load (a new sort or filter) keeps
        // none of the items stored now.
        fragment.pageAddFlag = (if (fragment.loadMoreFlag) fragment.storageList.size else 0) + it.goodsList.size < goodsNum
        Timber.i(
                "L3 search data num: storageList:${fragment.storageList.size}" +
                        "--it.goodsList:${it.goodsList.size}--goodsNum:${goodsNum}--loadMoreFlag:${fragment.loadMoreFlag}"
        )
        // pageAddFlag above is computed from storageList before either branch changes it, so that
        // order must be kept; the flag is consumed here, so the next response is a fresh load
        // unless it is set again.
        if (fragment.loadMoreFlag) { //loadmore
            fragment.loadMoreFlag = false
            // Starts right after the old last index, so the inserted range covers only the new
            // rows; with an empty list this is 0.
            val positionStart =  fragment.storageList.size
            val lastSyncListSize: Int = fragment.storageList.size
            fragment.storageList.addAll(it.goodsList)
            // Equals the new page size, e.g. 40 stored plus 15 new inserts 15 rows starting at 40.
            val itemCount: Int =fragment.storageList.size - lastSyncListSize
            fragment.binding.commoditeListRecyclerView.adapter?.notifyItemRangeInserted(
                    positionStart,
                    itemCount
            )
            fragment.binding.commoditySmartLayout.finishLoadMore()
        } else {
            // A fresh load drops all stored items; the list stays empty when CMS sections are
            // shown or the total is zero or less.
            fragment.storageList.clear()
            // Only under jumpflag is the empty text replaced, with the HK or TW wording chosen by
            // region.
            if(fragment.viewModel.jumpflag){
                if (AppUtils.isHK()){
                    fragment.binding.noGoods.text=fragment.resources.getString(R.string.no_stock_product_tplt_hk)
                }else{
                    fragment.binding.noGoods.text=fragment.resources.getString(R.string.no_stock_product_tplt_tw)
                }
                if(fragment.tplt.not()){
                    // With && binding tighter, CMS is a candidate when no filter is active and
                    // either the sort is overall or a lineup code other than empty and noCode is
                    // selected.
                    if (fragment.viewModel.screenNum <= 0&&fragment.viewModel.stockFilterNum <= 0
                            &&fragment.viewModel.classifyScreenNum <= 0&&(fragment.rankSort=="overall"||fragment.mLineUpSelectedCode!=""&&fragment.mLineUpSelectedCode!="noCode")) {
                        //show cms
                        val commonSectionData = fragment.viewModel.commonSectionData.value
                        // When CMS has sections, only the CMS is shown and the goods are not added
                        // to the list.
                        if (commonSectionData?.dataList != null && commonSectionData.dataList!!.isNotEmpty()) {
                            fragment.showCms(true)
                        } else {
                            //handle goodsNum=-1
                            if (goodsNum <= 0) {
                                // Any total of zero or less, including a missing one, hides the
                                // list and shows the empty view.
                                fragment.binding.commoditySmartLayout.visibility = View.GONE
                                fragment.binding.noGoods.visibility = View.VISIBLE
                            } else {
                                fragment.binding.commoditySmartLayout.visibility = View.VISIBLE
                                fragment.binding.noGoods.visibility = View.GONE
                                fragment.storageList.addAll(it.goodsList)
                                fragment.binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                            }

                        }
                    } else {
                        fragment.showCms(false)
                        if (goodsNum <= 0) {
                            fragment.binding.commoditySmartLayout.visibility = View.GONE
                            fragment.binding.noGoods.visibility = View.VISIBLE
                        } else {
                            fragment.binding.commoditySmartLayout.visibility = View.VISIBLE
                            fragment.binding.noGoods.visibility = View.GONE
                            fragment.storageList.addAll(it.goodsList)
                            fragment.binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }else{
                    if (goodsNum <= 0) {
                        fragment.binding.commoditySmartLayout.visibility = View.GONE
                        fragment.binding.noGoods.visibility = View.VISIBLE
                    } else {
                        fragment.binding.commoditySmartLayout.visibility = View.VISIBLE
                        fragment.binding.noGoods.visibility = View.GONE
                        fragment.storageList.addAll(it.goodsList)
                        fragment.binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                    }
                    fragment.showCms(false)
                }
            }else{
                // Without jumpflag the empty text is left as it is and showCms is not called.
                if (goodsNum <= 0) {
                    fragment.binding.commoditySmartLayout.visibility = View.GONE
                    fragment.binding.noGoods.visibility = View.VISIBLE
                } else {
                    fragment.binding.commoditySmartLayout.visibility = View.VISIBLE
                    fragment.binding.noGoods.visibility = View.GONE
                    fragment.storageList.addAll(it.goodsList)
                    fragment.binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
        // The combination label and recommendations apply only when a search term is set.
        if (!fragment.searchstring.isNullOrEmpty()){
            if (!it.bmList.isNullOrEmpty()){
                fragment.binding.searchInclude.wrap.visibility= View.GONE
                fragment.binding.productlistCombinationLable.visibility= View.VISIBLE
                fragment.bmInfo = it.bmList
                fragment.setCombinationPurchaseLable(it)
            }else if (it.bmList.isNullOrEmpty() && fragment.bmInfo?.isNotEmpty() == true){
                fragment.binding.searchInclude.wrap.visibility= View.GONE
                fragment.binding.productlistCombinationLable.visibility= View.VISIBLE
                fragment.setCombinationPurchaseLable(it)
            }else{
                fragment.binding.searchInclude.wrap.visibility= View.VISIBLE
                fragment.binding.productlistCombinationLable.visibility= View.GONE
            }

            // The recommendation scheme depends on whether the search found goods: nosearch1_rr
            // for none, search1_rr otherwise.
            if (goodsNum<=0){
                fragment.viewModel.getCertonaProductId("APPSEARCH/" + fragment.searchstring,"nosearch1_rr")
            }else{
                fragment.viewModel.getCertonaProductId("APPSEARCH/" + fragment.searchstring,"search1_rr")
            }
        }

        val sd=fragment.screenDialogFragment
        sd?.refresh(it)
    }

    /**
     * Handles the response for the top lineup list; nothing is inserted unless
     * topItemCommodityList already holds earlier items, which mark where the new goods go.
     */
    class Top(private val fragment: CommodityItemFragment) : (SearchEntity) -> Unit {

        override fun invoke(result: SearchEntity) {
            LoadingDialog.dismiss(fragment.activity)
            val productSum = result.pagesum["productSum"]?.toInt() ?: 0
            fragment.refreshLineupGoodsNum(productSum)
            fragment.preCategoryLoadTop = CategoryLoad(result.categoryCode, 1)

            fragment.topItemCommodityList?.let { list ->
                if (list.isNotEmpty()) {
                    // The first earlier item gives the insertion index; if it is no longer in the
                    // adapter, indexTopWithScreen keeps its old value and nothing is removed.
                    if (fragment.cmsTopGroupieAdapter.getAdapterPosition(list[0]) >= 0) {
                        fragment.indexTopWithScreen = fragment.cmsTopGroupieAdapter.getAdapterPosition(list[0])
                        fragment.cmsTopGroupieAdapter.removeAll(list)
                    }
                    result.goodsList.forEach {
                        val itemCommodity = ItemCommodity(it, fragment.viewModel, fragment, fragment.lineupName)
                        fragment.cmsTopGroupieAdapter.add(fragment.indexTopWithScreen, itemCommodity)
                        // Advancing the index keeps goods in response order and leaves it just
                        // after the last one, where the loading item goes.
                        fragment.indexTopWithScreen++
                        if (result.categoryCode == fragment.mLineUpSelectedCode) {
                            // For the selected lineup the tracked items are replaced by the new
                            // ones, clearing on the first goods.
                            if (result.goodsList.indexOf(it) == 0) fragment.topItemCommodityList?.clear()
                            fragment.topItemCommodityList?.add(itemCommodity)
                        }
                    }
                    // The loading item of the earlier goods is removed first, so it never appears
                    // twice and does not stay after goods that fit in one page.
                    if (fragment.cmsTopGroupieAdapter.getAdapterPosition(fragment.itemLoadingTop) > -1)
                        fragment.cmsTopGroupieAdapter.remove(fragment.itemLoadingTop)
                    // More than one page, e.g. 55 with pageSize 20, queues page 2 for this
                    // category and appends the loading item.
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
}
