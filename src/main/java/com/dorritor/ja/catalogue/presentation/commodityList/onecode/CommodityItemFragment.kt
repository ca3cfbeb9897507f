/*
 * Lays out and drives one product-list page, and defines the filter keys, stock options and sort
 * ranks that page uses. The SearchBody kept in the screen view model's userLiveData is the shared
 * state: onViewCreated fills it and starts the first request, and the sort popup, filter panels
 * and load-more rewrite it and search again. Results come back through the view model's LiveData,
 * each observed by a separate handler object that is given this fragment and works on its public
 * fields and lists. CMS mode keeps separate top and bottom state, which clearTopConfig and
 * clearBottomConfig reset together with the view model's queues.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.search.Category
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemLoading
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithImg
import com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithNoImg
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreen
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.LinkedTreeMap
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Filter button keys in button order; showBtnList pairs each with viewModel.screenBtnTitleList by
 * index, and only the first key gets the store-select action in showScreenPopup.
 */
val SCREEN_ALL = arrayOf(
    "網路商店庫存",
    "性別>分類",
    "尺寸",
    "顏色",
    "價格",
    "其他條件"
)

/**
 * The search's rank for each entry of R.array.commodity_sort, in the same order.
 */
val SORT_RANKS = arrayOf("overall", "new", "price_asc", "price_desc")

/**
 * The three stock-filter options, picked once when the file's top-level values are initialised, by
 * the two region flags of AppUtils; every branch keeps the same three-entry order.
 */
val SCREEN_STOCK_ALL = when {
    AppUtils.isHK() ->
        if (AppUtils.isGu()) {
            arrayOf("網絡旗艦店庫存 + 指定門店實際庫存", "僅網絡旗艦店庫存", "指定門店實際庫存")
        } else {
            arrayOf("網絡旗艦店庫存 + 指定門店實際庫存", "僅展示於網絡旗艦店有庫存的商品", "僅展示於指定門店有庫存的商品")
        }

    else -> {
        if (AppUtils.isGu()) {
            arrayOf(
                "網路商店+指定店舖有庫存(可ORDER&PICK)",
                "只顯示網路商店有庫存的商品",
                "只顯示指定店舖有庫存的商品(可ORDER&PICK)"
            )
        } else {
            arrayOf(
                "網路商店庫存 + 指定店舖現場庫存(ORDER & PICK)",
                "網路商店庫存",
                "指定店舖現場庫存(ORDER & PICK)"
            )
        }
    }
}

/**
 * One page of the product list (L3): a category (code), a keyword (searchKey) or a bundle
 * (bundleSpuCodeList). A category page with a CMS layout shows the CMS sections in cmsTop and
 * cmsBottom, whose product sections are filled through the view model's request queues; every
 * other page shows the search result in a two-column list that pages on load-more. The filter
 * buttons open their panel in a popup, the filter icon the full filter dialog.
 */
@AndroidEntryPoint
class CommodityItemFragment(
    searchKey: String?,
    code: String?,
    val initLineUpCode: String? = null,
    private val bundleSpuCodeList: ArrayList<String>? = null,
    categoryCodes: List<Category>? = null,
    private val isNeedShowImgTab: Boolean = false,
    currentIndex: Int = 0,
    private val switchTabCallBack: (Int) -> Unit = {},
) : Hilt_CommodityItemFragment() {
    /**
     * Used when the system recreates a page: it has no codes or tab callback, and
     * CommodityListFragment replaces it with a page of its own.
     */
    constructor() : this(null, null)

    // Set in onCreateView; toTop checks isInitialized because it can be called before the view
    // exists.
    lateinit var binding: FragmentCommodityItemBinding

    // Scoped to this fragment, so each page of the tabbed list keeps its own search state.
    val viewModel: ScreenViewModel by viewModels()
    val recommendViewModel: ThousandRecommedViewModel by viewModels()
    val browsingViewModel: BrowsingHistoryViewModel by viewModels()
    // Scoped to the activity, so every page shares the same store state; it is passed to the
    // filter and store dialogs.
    private val viewModelAddress: StoreViewModel by activityViewModels()

    val searchstring: String? = searchKey
    val searchCode: String? = code
    val categorys: List<Category>? = categoryCodes
    val currentFragmentIndex: Int = currentIndex

    var screenName = ""
    var tplt = false
    // Page size of every PageInfo this page sets.
    val pageSize = 20
    // Must be one of SORT_RANKS, because onViewCreated finds its label with SORT_RANKS.indexOf.
    var rankSort = "overall"

    // plain list mode
    val storageList: MutableList<LinkedTreeMap<String, Any>> = mutableListOf()
    // loadMoreFlag is set by load-more before the next page is requested and cleared by
    // doScreenSearch; pageAddFlag gates load-more, and while it is false the footer just finishes.
    var loadMoreFlag = false
    var pageAddFlag = false
    var mIsInit = true
    var preGoodsNum = 0
    var preSearchData: SearchEntity? = null
    var bmInfo: LinkedTreeMap<String, String>? = null

    // CMS mode
    val cmsTopGroupieAdapter = GroupieAdapter()
    val cmsBottomGroupieAdapter = GroupieAdapter()
    val topSectionList: MutableList<CommonSectionDataBinResponse.Section> = mutableListOf()
    val bottomSectionList: MutableList<CommonSectionDataBinResponse.Section> = mutableListOf()
    val indexListTop: MutableList<ItemPlaceWithHeight> = mutableListOf()
    val indexListBottom: MutableList<ItemPlaceWithHeight> = mutableListOf()
    var indexTop = 0
    var indexBottom = 0
    var indexTopWithScreen = 0
    var indexBottomWithScreen = 0
    val itemLoadingTop = ItemLoading()
    val itemLoadingBottom = ItemLoading()
    var preCategoryLoadTop = CategoryLoad("", 1)
    var preCategoryLoadBottom = CategoryLoad("", 1)
    val topItemCommodityList: MutableList<ItemCommodity> = mutableListOf()
    val bottomItemCommodityList: MutableList<ItemCommodity> = mutableListOf()
    val preGoodsWithTpltCommodityList: MutableList<ItemCommodity> = mutableListOf()
    val bottomItemPlaceSpaceHalfList: MutableList<ItemPlaceSpaceHalf> = mutableListOf()
    val itemSubCategoryList: MutableList<ItemSubCategory> = mutableListOf()
    val itemVideoList: MutableList<ItemVideo> = mutableListOf()
    val itemImageScrollList: MutableList<ItemImageScroll> = mutableListOf()
    var hasLineUp = false
    var lineupName: String? = null
    var mLineUpSelectedCode = ""
    var mIsLineUpFirst = false
    var mLineUpInitSelectCode = ""
    var mItemLineUpInitSelect: ItemLineUp? = null
    var mLineUpInitSelectSection: CommonSectionDataBinResponse.Section? = null
    var mIsLineUpInitSelectTop = false
    var mIsLineUpInitSelectBottom = false
    // App bar offset from the offset listener: 0 when fully expanded, more negative as the bar
    // collapses; CommodityItemScrollListener compares it with the scroll range.
    var mVerticalOffset = 0

    // filters
    var screenPopupWindow: PopupWindow? = null
    // Maps each filter key to whether its popup is open; showScreenPopup sets it to true and
    // ScreenButtonDismissAction sets it to false.
    val screenBtnMap: MutableMap<String, Boolean> = mutableMapOf()
    var screenItemLayout: ScreenItemLayout? = null
    var screenDialogFragment: ScreenDialogFragment? = null
    private val screenBtnAdapter = GroupieAdapter()
    private val screenBtnList: MutableList<ItemScreenButton> = mutableListOf()
    // Created on the first Subcategory or PopupButton click and reused with new data afterwards.
    private var cmsDialogFragment: CmsDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The filter and store dialogs take this page's view models, so the ones the system
        // restores with it are built here; the default factory needs a no-argument constructor.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                ScreenDialogFragment::class.java.name -> ScreenDialogFragment(viewModel, viewModelAddress, this@CommodityItemFragment)
                StoreSelectDialogFragment::class.java.name -> StoreSelectDialogFragment(viewModel, viewModelAddress, this@CommodityItemFragment)
                else -> super.instantiate(classLoader, className)
            }
        }
        // super.onCreate is where child fragments saved with this page are re-created, so the
        // factory above must already be set at this point.
        super.onCreate(savedInstanceState)
        // The screen name keys the speed measurement started in onViewCreated; the event is the
        // search one when there is no category code.
        screenName = FireBasePerformanceHelper.getScreenName(
            if (searchCode.isNullOrEmpty()) FireBasePerformanceHelper.EVENT_HOME_TO_SEARCH else FireBasePerformanceHelper.EVENT_HOME_TO_L3,
            "",
            searchCode ?: "",
            searchstring ?: "",
            rankSort
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it sets tplt, which decides below which skeleton shows and whether the
        // CMS sections are requested.
        val componentsPath = findCmsPage()

        binding.commoditeListRecyclerView.adapter = CommodityListItemAdapter(storageList, viewModel, this)
        binding.commoditeListRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.commoditeListRecyclerView.addOnScrollListener(CommodityItemScrollListener(this))
        binding.commoditySmartLayout.setEnableRefresh(false)
        // On load-more with pageAddFlag set, the page number in the shared SearchBody goes up by
        // one (page 1 becomes 2) and the same kind of search runs again; otherwise the footer is
        // closed without a request.
        binding.commoditySmartLayout.setOnLoadMoreListener {
            if (pageAddFlag) {
                loadMoreFlag = true
                viewModel.userLiveData.value?.pageInfo?.let { it.page += 1 }
                search()
            } else {
                binding.commoditySmartLayout.finishLoadMore()
            }
        }
        initCmsList(binding.cmsTop, cmsTopGroupieAdapter)
        initCmsList(binding.cmsBottom, cmsBottomGroupieAdapter)
        binding.cmsTop.addOnScrollListener(TopScrollListener(this, binding.cmsTop))
        binding.cmsBottom.addOnScrollListener(BottomScrollListener(this, binding.cmsBottom))
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mVerticalOffset = verticalOffset
        })
        initCategoryTab()

        binding.headerFilterBtn.setOnClickListener { showScreenDialog() }
        binding.storeSelect.setOnClickListener { showStoreSelectDialog() }
        // rankSort starts as overall, index 0 of SORT_RANKS, so the label is the first entry of
        // commodity_sort.
        binding.commoditySort.text = resources.getStringArray(R.array.commodity_sort)[SORT_RANKS.indexOf(rankSort)]
        binding.commoditySort.setOnClickListener { showSortPopup() }

        val searchResultHandler = SearchResultHandler(this)
        // Each handler is built once per view and only sees non-null values; the view lifecycle
        // owner drops these observers when the view is destroyed.
        viewModel.dataSearchMap.observe(viewLifecycleOwner) { it?.let(searchResultHandler) }
        val cmsSectionsHandler = CmsSectionsHandler(this)
        viewModel.commonSectionData.observe(viewLifecycleOwner) { it?.let(cmsSectionsHandler) }
        val topResult = CommodityItemFragmentTopResult(this)
        viewModel.searchMapTopWithScreen.observe(viewLifecycleOwner) { it?.let(topResult) }
        val topPage = SearchResultHandler.Top(this)
        viewModel.searchMapTop.observe(viewLifecycleOwner) { it?.let(topPage) }
        val bottomPage = CommodityItemFragmentBottomPage(this)
        viewModel.searchMapBottomWithScreen.observe(viewLifecycleOwner) { it?.let(bottomPage) }
        val topLoadMore = TopSearchResultHandler(this)
        viewModel.searchMapTopWithLoadMore.observe(viewLifecycleOwner) { it?.let(topLoadMore) }
        val bottomLoadMore = BottomSearchResultHandler(this)
        viewModel.searchMapBottomWithLoadMore.observe(viewLifecycleOwner) { it?.let(bottomLoadMore) }
        val bottomResult = CommodityItemFragmentBottomResult(this)
        viewModel.searchMapBottom.observe(viewLifecycleOwner) { it?.let(bottomResult) }
        val apiCallEnd = CommodityItemFragmentApiCallEnd(this)
        viewModel.failure.observe(viewLifecycleOwner) { it?.let(apiCallEnd) }
        viewModel.storeData.observe(viewLifecycleOwner, CommodityItemFragmentStorePickup(this)::invoke)

        // The first search: a category with a CMS page (not template 3) loads the sections with
        // it, any other page only the search.
        val body = viewModel.userLiveData.value ?: SearchBody()
        // A body already held by the view model is reused, but its page is reset to 1 and its rank
        // to rankSort.
        body.pageInfo = PageInfo(1, pageSize)
        body.rank = rankSort
        // A category code wins over a keyword, and the bundle code list is used only when both are
        // empty; search() follows the same order.
        when {
            !searchCode.isNullOrEmpty() -> {
                viewModel.jumpflag = true
                body.categoryCode = searchCode
            }
            !searchstring.isNullOrEmpty() -> body.description = searchstring
            else -> body.productCodeList = bundleSpuCodeList
        }
        viewModel.userLiveData.value = body
        // Template 3 pages show skeletonNonView; all other pages show skeletonView.
        if (tplt) binding.skeletonNonView.visibility = View.VISIBLE else binding.skeletonView.visibility = View.VISIBLE
        AppSpeedMonitor.onApiCallBegin(screenName)
        // Sections and the first search go out in one call only for a category page whose CMS page
        // was found and is not template 3; a template 3 category, for example, goes through
        // search() instead.
        if (!searchCode.isNullOrEmpty() && !tplt && componentsPath.isNotEmpty()) {
            viewModel.getDataWithCategory(componentsPath, body)
        } else {
            search()
        }
    }

    /**
     * Reads the CMS page of this category from the CMS config: its template decides tplt, its
     * props the components path ("" when the category has no page).
     */
    private fun findCmsPage(): String {
        if (searchCode.isNullOrEmpty()) return ""
        val pages = CMSNavUtils.getCmsConfigBean()?.pages ?: return ""
        for (entry in pages.entries) {
            // The first page whose code matches wins; its props are read unchecked as a list of
            // maps, and tplt is true only when the first entry's tplt is ProductListTemplate3.
            if (entry.value?.get("code") == searchCode) {
                val props = entry.value?.get("props") as? List<LinkedTreeMap<String, Any>>
                tplt = props?.firstOrNull()?.get("tplt") == "ProductListTemplate3"
                return props?.let { CMSNavUtils.getComponentsPath(it) } ?: ""
            }
        }
        return ""
    }

    private fun initCmsList(list: RecyclerView, adapter: GroupieAdapter) {
        // Adapter and layout manager both use 6 spans, so the adapter's spanSizeLookup sizes each
        // item against the same six-column grid.
        adapter.spanCount = 6
        list.adapter = adapter
        list.layoutManager = GridLayoutManager(list.context, 6).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
    }

    // Shared by both text tab rows; a tap only reports its index to switchTabCallBack.
    private val tabClick = object : TabPageIndicatorWithNoImg.ItemClickCallable {
        override fun itemClick(p: Int) = switchTabCallBack(p)
    }

    private fun initCategoryTab() {
        val categories = categorys
        if (categories.isNullOrEmpty()) {
            binding.noImgTopTab.visibility = View.GONE
            binding.noImgTab.visibility = View.GONE
            binding.imgTabLayout.visibility = View.GONE
            return
        }
        // The image tab replaces only the top text tab; noImgTab is filled in either case, because
        // the scroll listener shows it once the header scrolls away.
        if (isNeedShowImgTab) {
            binding.noImgTopTab.visibility = View.GONE
            binding.imgTabLayout.visibility = View.VISIBLE
            binding.imgTab.notifyDataSetChanged(categories)
            binding.imgTab.updateTabStyles(currentFragmentIndex)
            binding.imgTab.setItemClickListener(object : TabPageIndicatorWithImg.ItemClickCallable {
                override fun itemClick(p: Int) = switchTabCallBack(p)
            })
        } else {
            binding.imgTabLayout.visibility = View.GONE
            binding.noImgTopTab.visibility = View.VISIBLE
            binding.noImgTopTab.notifyDataSetChanged(categories, searchCode ?: "")
            binding.noImgTopTab.updateTabStyles(currentFragmentIndex)
            binding.noImgTopTab.setItemClickListener(tabClick)
        }
        binding.noImgTab.notifyDataSetChanged(categories, searchCode ?: "")
        binding.noImgTab.updateTabStyles(currentFragmentIndex)
        binding.noImgTab.setItemClickListener(tabClick)
    }

    /**
     * Runs the search of this page's kind with the current SearchBody.
     */
    private fun search() {
        // Does nothing until userLiveData holds a body, which onViewCreated sets before the first
        // call.
        val body = viewModel.userLiveData.value ?: return
        when {
            !searchCode.isNullOrEmpty() -> viewModel.doClassifySearch(body)
            !searchstring.isNullOrEmpty() -> viewModel.doSearch(body)
            else -> viewModel.getBundleList(body)
        }
    }

    /**
     * Called after a filter changed: the list starts again on page 1.
     */
    fun doScreenSearch() {
        // Clears loadMoreFlag and goes back to page 1 with the same page size, keeping the rest of
        // the SearchBody as it is.
        loadMoreFlag = false
        viewModel.userLiveData.value?.pageInfo = PageInfo(1, pageSize)
        LoadingDialog.show(requireActivity())
        search()
    }

    /**
     * Shows the CMS lists (true) or the plain product list (false).
     */
    fun showCms(show: Boolean) {
        binding.cmsTop.visibility = if (show) View.VISIBLE else View.GONE
        binding.cmsBottom.visibility = if (show) View.VISIBLE else View.GONE
        binding.commoditySmartLayout.visibility = if (show) View.GONE else View.VISIBLE
        // noGoods is hidden only when the CMS lists show; switching back to the plain list leaves
        // it as it was.
        if (show) binding.noGoods.visibility = View.GONE
    }

    fun clearTopConfig() {
        // Resets the top CMS list's indexes, goods and load state in both this fragment and the
        // view model, and empties the view model's top queue.
        indexListTop.clear()
        indexTop = 0
        indexTopWithScreen = 0
        topItemCommodityList.clear()
        preCategoryLoadTop = CategoryLoad("", 1)
        viewModel.categoryLoadTop = CategoryLoad("", 1)
        viewModel.topQueue.clear()
    }

    // Does the same as clearTopConfig for the bottom list, which also holds the half-width spacers
    // and the template goods list.
    fun clearBottomConfig() {
        indexListBottom.clear()
        indexBottom = 0
        indexBottomWithScreen = 0
        bottomItemCommodityList.clear()
        bottomItemPlaceSpaceHalfList.clear()
        preGoodsWithTpltCommodityList.clear()
        preCategoryLoadBottom = CategoryLoad("", 1)
        viewModel.categoryLoadBottom = CategoryLoad("", 1)
        viewModel.bottomQueue.clear()
    }

    /**
     * Clicks in the CMS sections: sub-category and popup buttons open the CMS dialog, a line-up
     * tab loads the goods of its category in place of the ones shown.
     */
    fun cmsClick(
        type: String,
        link: String,
        title: String,
        code: String,
        obj: ItemLineUp?,
        bean: CommonSectionDataBinResponse.Section?
    ) {
        when (type) {
            "Subcategory", "PopupButton" -> {
                // Only one CMS dialog instance is kept; later clicks just pass it the new link and
                // title.
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment!!.setData(link, title)
                }
                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
            "LineUp" -> {
                // A line-up tab without a code is ignored.
                if (code.isEmpty()) return
                mLineUpSelectedCode = code
                // The search runs on a copy of the page's body with the line-up code and page 1,
                // so the body in userLiveData keeps its own values; with no body there is no
                // search.
                val body = viewModel.userLiveData.value?.copy() ?: return
                body.categoryCode = code
                body.pageInfo = PageInfo(1, pageSize)
                LoadingDialog.show(requireActivity())
                // The result goes to the top list when the section is unknown (null) or is in
                // topSectionList, and to the bottom list otherwise.
                viewModel.doClassifySearchTopOrBottom(body, bean == null || topSectionList.contains(bean))
            }
        }
    }

    /**
     * Shows the number of goods of the selected line-up next to the sort control.
     */
    fun refreshLineupGoodsNum(num: Int) {
        viewModel.goodsNum = num
        // For example, num 12 shows as 12 followed by the items string.
        binding.commodityNumber.text = "$num ${resources.getString(R.string.items)}"
    }

    /**
     * Builds the filter buttons once; later calls only refresh their titles.
     */
    fun showBtnList() {
        // The empty check means the six buttons are built only once, in a three-column grid of two
        // rows; later calls only set their titles.
        if (screenBtnList.isEmpty()) {
            screenBtnAdapter.spanCount = 3
            binding.screenBtnRv.adapter = screenBtnAdapter
            binding.screenBtnRv.layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = screenBtnAdapter.spanSizeLookup
            }
            SCREEN_ALL.forEach { key ->
                val btn = ItemScreenButton(key)
                btn.setOnClick { showScreenPopup(btn) }
                screenBtnList.add(btn)
                screenBtnAdapter.add(btn)
            }
        }
        // Titles come from screenBtnTitleList by the same index, so that list needs at least six
        // entries; without a context nothing is refreshed.
        context?.let { ctx ->
            screenBtnList.forEachIndexed { i, btn -> btn.setTitle(viewModel.screenBtnTitleList[i].title, ctx) }
        }
    }

    /**
     * Refreshes goods count, filter count and the open filter panels from a search result.
     */
    fun refreshScreenUI(data: SearchEntity) {
        // productSum is read as a Double and truncated, so 35.0 becomes 35; a missing value gives
        // 0.
        val goodsNum = (data.pagesum["productSum"] as Double?)?.toInt() ?: 0
        viewModel.goodsNum = goodsNum
        binding.commodityNumber.text = "$goodsNum ${resources.getString(R.string.items)}"
        // The badge shows the sum of the three filter counts and is hidden at 0; for example,
        // counts of 2, 1 and 0 show 3.
        val filterNum = viewModel.screenNum + viewModel.stockFilterNum + viewModel.classifyScreenNum
        binding.headerNumFilter.text = filterNum.toString()
        binding.headerNumFilter.visibility = if (filterNum > 0) View.VISIBLE else View.GONE
        (screenPopupWindow?.contentView as? RecyclerView)?.let { list ->
            val adapter = list.adapter as? GroupieAdapter ?: return@let
            // An open filter popup holds one RecyclerView, and each ItemScreen in it is refreshed
            // with the new result.
            for (i in 0 until adapter.itemCount) (adapter.getItem(i) as? ItemScreen)?.refresh(data)
        }
    }

    /**
     * Shows the bundle offer of a keyword search (promotion number and description).
     */
    fun setCombinationPurchaseLable(data: SearchEntity) {
        // Uses the result's bmList first, then the saved bmInfo; with neither, the labels keep
        // their current text.
        val info = data.bmList ?: bmInfo ?: return
        binding.productlistTag.text = info["bmPromotionNumber"] ?: ""
        binding.produclistDescribe.text = info["bmDescription"] ?: ""
    }

    fun screenPopupWindowDismiss() {
        screenPopupWindow?.dismiss()
    }

    /**
     * Scrolls the page back to its top (used when its category tab is chosen again).
     */
    fun toTop() {
        if (!this::binding.isInitialized) return
        binding.appbarLayout.setExpanded(true, false)
        binding.commoditeListRecyclerView.scrollToPosition(0)
        binding.cmsTop.scrollToPosition(0)
        binding.cmsBottom.scrollToPosition(0)
    }

    private fun showScreenPopup(btn: ItemScreenButton) {
        // The open state is read before dismissing because the dismiss listener sets it to false.
        // Tapping the open button therefore only closes its popup, while tapping another button
        // closes the open popup and opens its own.
        val shown = screenBtnMap[btn.getKey()] == true
        screenPopupWindowDismiss()
        if (shown) return
        val key = btn.getKey()
        val adapter = GroupieAdapter()
        adapter.add(
            if (key == SCREEN_ALL[0]) ItemScreen(key, viewModel, { doScreenSearch() }, { showStoreSelectDialog() })
            else ItemScreen(key, viewModel, { doScreenSearch() })
        )
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The popup is a fresh list holding one ItemScreen, dropped below the button row; its
        // dismiss listener resets the button through ScreenButtonDismissAction.
        screenPopupWindow = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { ScreenButtonDismissAction(this@CommodityItemFragment, btn).invoke() }
            showAsDropDown(binding.screenBtnRv)
        }
        // This is posted because the item's view only exists after the list has laid out; until
        // then screenItemLayout keeps its previous value.
        list.post { screenItemLayout = list.findViewById(R.id.screenItemLayout) }
        btn.change(true)
        screenBtnMap[key] = true
    }

    /**
     * The sort choices in a popup below the sort bar; a chosen one becomes the search's rank and the
     * list starts again on page 1.
     */
    private fun showSortPopup() {
        screenPopupWindowDismiss()
        val names = resources.getStringArray(R.array.commodity_sort)
        val list = ListView(requireContext())
        // The entry whose rank equals rankSort is marked as chosen.
        list.adapter = SortPopAdapter(requireContext(), names.mapIndexed { i, name -> SortItem(name, SORT_RANKS[i] == rankSort) })
        val popup = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The position maps to SORT_RANKS by index, so position 2 sets price_asc; the rank goes
        // into the shared body before doScreenSearch restarts at page 1.
        list.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            rankSort = SORT_RANKS[position]
            binding.commoditySort.text = names[position]
            viewModel.userLiveData.value?.rank = rankSort
            doScreenSearch()
        }
        popup.showAsDropDown(binding.commodityListSort)
    }

    private fun showScreenDialog() {
        screenPopupWindowDismiss()
        // One filter dialog is kept and reused, unlike the store dialog, which is built anew each
        // time it opens.
        val dialog = screenDialogFragment ?: ScreenDialogFragment(viewModel, viewModelAddress, this).also {
            screenDialogFragment = it
        }
        showDialog(dialog, "screenDialogFragment")
    }

    private fun showStoreSelectDialog() {
        // The chosen store is put in storeData, whose observer in onViewCreated also receives it,
        // and the list is then searched again from page 1.
        val dialog = StoreSelectDialogFragment(viewModel, viewModelAddress, this, {
            viewModel.storeData.value = it
            doScreenSearch()
        })
        showDialog(dialog, "storeSelectDialogFragment")
    }

    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        // Any fragment already under the tag is removed in the same transaction, so at most one
        // dialog per tag is shown.
        childFragmentManager.findFragmentByTag(tag)?.let(ft::remove)
        dFragment.show(ft, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed together with the view so it does not stay on screen without it;
        // the video, sub-category and image-scroll items are released.
        screenPopupWindowDismiss()
        itemVideoList.release()
        itemSubCategoryList.release()
        itemImageScrollList.release()
    }
}
