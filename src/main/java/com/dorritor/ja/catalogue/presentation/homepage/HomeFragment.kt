/*
 * Builds a home feed as a RecyclerView backed by a Groupie adapter in a six-span grid, and picks
 * one of two layouts from the "position" argument. With a position, it renders one full-screen
 * carousel entry's media, titles, category and product blocks, then draws the CMS home sections.
 * Without one, it draws every home section and shows product lists as placeholders. In both
 * layouts, product requests are queued on productViewModel.topQueue in placeholder order, and an
 * observer fills the placeholder at indexTop with each result before starting the next request.
 * The page is built on the first onResume of each view, and visible rows send analytics view
 * events, with the record of sent events cleared on pause or hide.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel
import com.dorritor.ja.catalogue.databinding.HomeFragmentBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCategory
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemProductItem
import com.dorritor.ja.catalogue.groupie.item.ItemProductSkeleton
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemTitle
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.ItemVideoOrImage
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.isY
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.recyclervideo.RecyclerBannerView
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated Hilt_HomeFragment base, which is why it extends
 * that class rather than Fragment directly.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    internal lateinit var binding: HomeFragmentBinding

    /**
     * Pixels scrolled from the top, read by updateScrollbar to place the thumb.
     */
    var scrollOffset = 0
    /**
     * Distance the to-top button slides down when hidden; initPage loads it from the dp_54
     * dimension and hideToTopButton reuses it.
     */
    private var buttonHideOffset = 0f
    /**
     * Index of the next placeholder (skeleton or place space) still waiting for product data;
     * reset to 0 when the page is built and advanced once per response.
     */
    private var indexTop: Int = 0
    /**
     * Full scrollable height, used as the divisor in updateScrollbar; at or below the visible
     * extent the thumb fills the whole track.
     */
    internal var totalContentHeight = 0

    /**
     * Guards showToTopButton and hideToTopButton so a repeated call does not restart the 300 ms
     * animation.
     */
    internal var isButtonVisible = false

    /**
     * Scoped to the parent fragment, so the parent and this fragment share one HomeViewModel
     * instance.
     */
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })
    private val screenViewModel: ScreenViewModel by viewModels()
    private val recommendViewModel: ThousandRecommedViewModel by viewModels()
    private val browsingViewModel: BrowsingHistoryViewModel by viewModels()
    private val productViewModel: ProductViewModel by viewModels()
    /**
     * Activity scoped, so video setting changes made on another screen reach the observer in
     * initPage.
     */
    private val videoSettingsViewModel: VideoSettingsViewModel by activityViewModels()
    /**
     * True once initPage has run for the current view; onDestroyView resets it so a recreated view
     * is built again.
     */
    private var isInit: Boolean = false
    /**
     * Index into the full-screen carousel's props; -1 selects the regular home layout.
     */
    private var fullScreenPosition = -1
    /**
     * These three lists are filled by CMSNavUtils.drawCMSData and released in onDestroyView.
     */
    private val itemImageScrollList = mutableListOf<ItemImageScroll>()
    private val itemVideoList = mutableListOf<ItemVideo>()
    private val itemSubCategoryList = mutableListOf<ItemSubCategory>()
    private var recyclerBannerView: RecyclerBannerView? = null
    /**
     * Placeholders of the regular layout, kept in the same order as their queued requests.
     */
    private val indexListTop = mutableListOf<ItemPlaceSpace>()
    /**
     * Skeletons of the full-screen layout, kept in the same order as their queued product
     * requests.
     */
    private val indexListProductSkeleton = mutableListOf<ItemProductSkeleton>()
    /**
     * Adapter positions already reported as viewed; cleared on pause and on hide so the events are
     * sent again later.
     */
    private val visibleItemIndices: MutableSet<Int> = mutableSetOf()
    /**
     * Assigned only by the full-screen branch of initPage; checkVisibleItemsAndTriggerEvent looks
     * up items here.
     */
    private var groupieAdapter: GroupieAdapter? = null
    private var currentTitle: String = ""
    private var currentCategoryTitle: String = ""
    /**
     * Created on the first qualifying CMS button click, then reused with new data.
     */
    private var cmsDialogFragment: CmsDialogFragment? = null
    internal val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the "position" key, the value stays -1, which selects the
        // regular layout.
        arguments?.let {
            fullScreenPosition = it.getInt("position", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is only inflated here; its content is added by initPage on the first resume.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds the list content once per view from CMSNavUtils.getHomeData(); when that returns
     * null, nothing is added.
     */
    private fun initPage() {
        buttonHideOffset = resources.getDimension(R.dimen.dp_54)
        // The button stays VISIBLE but transparent and shifted down, so showing and hiding it only
        // animate alpha and translation.
        binding.toTopBtn.apply {
            alpha = 0f
            translationY = buttonHideOffset
            visibility = View.VISIBLE
        }
        // The scroll-to-top click is wired only in the full-screen layout.
        if (fullScreenPosition != -1) {
            binding.toTopBtn.setOnClickListener {
                binding.homeRv.smoothScrollToPosition(0)
            }

            CMSNavUtils.getHomeData()?.let { data ->
                val itemVideoOrImageClass = mutableListOf<CommonSectionDataBinResponse.Section.Prop.PropItem>()
                // Only the first FullScreenCarousel section with props is used; fullScreenPosition
                // selects one of its props, and that prop's own props become the rows below.
                val componentType = data.dataList.firstOrNull {
                    it.componentType == "FullScreenCarousel" && it.props?.isNotEmpty() == true
                }
                componentType?.let {
                    it.props?.get(fullScreenPosition)?.props?.let {
                        itemVideoOrImageClass.addAll(it)
                    }
                    // currentTitle names the page in analytics and picks the matching classify
                    // entry for CATEGORY rows.
                    currentTitle = it.props?.get(fullScreenPosition)?.title ?: ""
                }
                var position = 0
                val spanCount = 6
                groupieAdapter = GroupieAdapter().apply {
                    setSpanCount(spanCount)
                }
                indexListProductSkeleton.clear()
                indexTop = 0

                // Media rows get a height of three half-screen widths: a 1080 px wide screen gives
                // 540, so the height is 1620.
                val productItemWidth = ScreenUtil.getScreenWidth(requireContext()) / 2
                val height = productItemWidth * 3
                binding.homeRv.apply {
                    adapter = groupieAdapter
                    layoutManager = GridLayoutManager(requireContext(), spanCount)
                        .apply {
                            spanSizeLookup = groupieAdapter?.spanSizeLookup
                        }
                    itemAnimator = null
                    addOnScrollListener(HomeScrollListener(this@HomeFragment, this))
                }
                itemVideoOrImageClass.forEach { itemVideoOrImageClass ->
                    position += 1
                    // A MEDIA prop with a url becomes a video or image row, and a prop with a null
                    // type is handled the same way.
                    when (itemVideoOrImageClass.type) {
                        "MEDIA" -> {
                            if (itemVideoOrImageClass.url.isNullOrEmpty().not()) {
                                groupieAdapter?.add(
                                    ItemVideoOrImage(
                                        itemVideoOrImageClass,
                                        fullScreenPosition,
                                        this,
                                        height,
                                        index = position,
                                        currentTitle = currentTitle
                                    )
                                )
                            }
                        }

                        "TEXT" -> {
                            if (itemVideoOrImageClass.textDesc.isNullOrEmpty().not()) {
                                groupieAdapter?.add(
                                    ItemTitle(
                                        title = itemVideoOrImageClass.textDesc
                                    )
                                )
                            }
                        }

                        "PRODUCT" -> {
                            if (itemVideoOrImageClass.productCodes.isNullOrEmpty()
                                    .not()
                            ) {
                                val codes = arrayListOf<String>().apply {
                                    itemVideoOrImageClass.productCodes?.let { addAll(it) }
                                }
                                // Each product block adds a skeleton and queues one request in the
                                // same order, so the observer can pair them through indexTop; the
                                // skeleton keeps position as its contentIndex.
                                val item = ItemProductSkeleton(position, itemVideoOrImageClass.sectionName ?: "")
                                indexListProductSkeleton.add(item)
                                groupieAdapter?.add(item)
                                productViewModel.topQueue.addRequest(
                                    productViewModel.getProductList(codes)
                                )
                            }
                        }

                        "CATEGORY" -> {
                            // A category row is added only when the classify entry titled
                            // currentTitle has a child flagged as full screen.
                            CMSNavUtils.getClassifyData()?.let { data ->
                                val classTitle = currentTitle
                                val classifyData = data.data?.firstOrNull {
                                    it?.title == classTitle
                                }
                                classifyData?.childData?.firstOrNull {
                                    it?.fullScreenFlag.isY()
                                }?.let {
                                    currentCategoryTitle = classifyData?.title ?: ""
                                    // The first callback reports a category view and the second
                                    // reports a "more" click, then switches the activity to the
                                    // category screen; both tag content as
                                    // fullScreenPosition_childIndex, for example 2_0.
                                    groupieAdapter?.add(
                                        ItemCategory(
                                            classifyData,
                                            { classify, childPosition ->
                                                FirebaseHelper.instance().sendHomeCategoryViewEvent(
                                                    optionValue = classify,
                                                    contentIndex = "${fullScreenPosition}_${childPosition}",
                                                    eventCategory = "navi_${currentCategoryTitle.lowercase()}",
                                                    gender = currentCategoryTitle.lowercase()
                                                )
                                            },
                                            { classify, index ->
                                                FirebaseHelper.instance().sendHomeCategoryMoreClickEvent(
                                                    "${fullScreenPosition}_${index}", "home"
                                                )
                                                (requireActivity() as? MainActivity)?.toCategory()
                                            }, position
                                        )
                                    )
                                }

                            }
                        }

                        null -> {
                            if (itemVideoOrImageClass.url.isNullOrEmpty().not()) {
                                groupieAdapter?.add(
                                    ItemVideoOrImage(
                                        itemVideoOrImageClass,
                                        fullScreenPosition,
                                        this,
                                        height,
                                        index = position,
                                        currentTitle = currentTitle
                                    )
                                )
                            }
                        }
                    }


                }
                // After the carousel rows, every home section is drawn through CMSNavUtils; a
                // section is skipped when the activity has no current nav host fragment.
                CMSNavUtils.getHomeData()?.let { data ->
                    data.dataList?.forEach { dataList ->
                        groupieAdapter?.let {
                            CMSNavUtils.drawCMSData(
                                dataList,
                                it,
                                (requireActivity() as MainActivity).currentNavHostFragment
                                    ?: return@forEach,
                                recommendViewModel,
                                browsingViewModel,
                                itemImageScrollList,
                                itemVideoList,
                                itemSubCategoryList,
                                binding.homeRv,
                                buttonClick = { type, link, linkName, _, _, _, _, _, _ ->
                                    cmsClick(type ?: "", link ?: "", linkName ?: "")
                                }
                            )
                        }

                    }
                }

                // Each response fills the skeleton at indexTop and then starts the next queued
                // request, so the requests run one after another.
                productViewModel.productList.observe(viewLifecycleOwner) { response ->
                    if (response == null) {
                        // A null response hides the skeleton at indexTop, moves on to the next
                        // slot and processes the next queued request.
                        val item = indexListProductSkeleton[indexTop]
                        item.isHide = true
                        item.notifyChanged()
                        indexTop++
                        productViewModel.topQueue.processRequests(this)
                        return@observe
                    }
                    // A non-null response is ignored once every skeleton has been filled.
                    if (indexListProductSkeleton.isNotEmpty().and(indexTop < indexListProductSkeleton.size)) {
                        // Falls back to 0 when the adapter is null.
                        var indexPosition = groupieAdapter?.getAdapterPosition(indexListProductSkeleton[indexTop]) ?: 0
                        val item = indexListProductSkeleton[indexTop]
                        val contentIndex = item.contentIndex
                        val sectionName = item.sectionName
                        item.isHide = true
                        item.notifyChanged()
                        // Insertion starts at an even position: a skeleton at 5 gets its products
                        // at 6, 7 and onward, after it, while a skeleton at 4 gets them at 4, 5
                        // and onward, which pushes the hidden skeleton below them.
                        if (indexPosition % 2 == 1) {
                            indexPosition++
                        }

                        // Only the first product of a response is a tile, and it carries the whole
                        // list, which checkVisibleItemsAndTriggerEvent uses to send a single tile
                        // event.
                        response.resp?.forEachIndexed { index, item ->
                            val isTile = index == 0
                            groupieAdapter?.add(
                                indexPosition, ItemProductItem(
                                    item,
                                    this,
                                    "",
                                    browsingViewModel,
                                    false,
                                    fullScreenPosition,
                                    isTile,
                                    if (isTile) response.resp else null,
                                    contentIndex,
                                    sectionName
                                )
                            )
                            indexPosition += 1
                        }
                        indexTop++
                        productViewModel.topQueue.processRequests(this)
                    }
                }
                // The observer expects one response per skeleton, arriving in the order the
                // requests were added.
                productViewModel.topQueue.processRequests(this)
                // Removes any observer already attached for this view's owner before adding one,
                // so only one handler runs per view.
                videoSettingsViewModel.videoSettingChange.removeObservers(viewLifecycleOwner)
                // A setting change resets each media row's pause state to null and reloads the
                // rows that are currently bound.
                videoSettingsViewModel.videoSettingChange.observe(viewLifecycleOwner) { isAutoPlay ->
                    (0 until (groupieAdapter?.itemCount ?: 0)).forEach { integer ->
                        val item = groupieAdapter?.getItem(integer)
                        if (item is ItemVideoOrImage) {
                            item.videoIsPause = null
                            if (item.isBind) {
                                item.load()
                            }
                        }
                    }
                }

            }
        } else {
            CMSNavUtils.getHomeData()?.let { data ->
                val index = data.dataList.indexOfFirst {
                    it.componentType == "VerticalScroll"
                }
                if (index != -1 && index != 0) {
                    // The cast mutates the home data list in place, so the new order persists in
                    // the data CMSNavUtils returned; a section already at index 0 needs no move.
                    val old = data.dataList as ArrayList
                    // move the VerticalScroll section to the top
                    val item = old[index]
                    old.remove(item)
                    old.add(0, item)
                }

                val indexTicker = data.dataList.indexOfFirst {
                    it.componentType == "Tickers"
                }
                // The Tickers section, or null if there is none, is passed to every drawCMSData
                // call below.
                val tickerSection = if (indexTicker != -1) {
                    data.dataList[indexTicker]
                } else null

                val spanCount = 6
                val groupAdapter = GroupieAdapter().apply {
                    setSpanCount(spanCount)
                }
                binding.homeRv.apply {
                    visibilityOrGone(true)
                    adapter = groupAdapter
                    layoutManager = GridLayoutManager(context, spanCount)
                    (layoutManager as GridLayoutManager).setAutoMeasureEnabled(true)
                    (layoutManager as GridLayoutManager).spanSizeLookup = groupAdapter.spanSizeLookup

                    // Keeps up to five off-screen item views ready to reattach without rebinding.
                    setItemViewCacheSize(5)
                }
                indexListTop.clear()
                indexTop = 0
                data.dataList.forEach { section ->
                    when {
                        // Product lists with a subcategory code get an empty placeholder and a
                        // queued request; every other section is drawn directly.
                        section.componentType == "ProductItemList"
                                && !section.subcategoryCode.isNullOrEmpty() -> {
                            val item = ItemPlaceSpace()
                            groupAdapter.add(item)
                            indexListTop.add(item)
                            productViewModel.topQueue.addRequest(
                                viewModel.getTopRequest(section.subcategoryCode.orEmpty())
                            )
                        }

                        else -> {
                            groupAdapter.let {
                                CMSNavUtils.drawCMSData(section,
                                    it,
                                    this,
                                    recommendViewModel,
                                    browsingViewModel,
                                    itemImageScrollList,
                                    itemVideoList,
                                    itemSubCategoryList,
                                    binding.homeRv,
                                    "",
                                    tickerSection,
                                    buttonClick = { type, link, linkName, _, _, _, _, _, _ ->
                                        cmsClick(type ?: "", link ?: "", linkName ?: "")
                                    })
                            }
                        }
                    }
                }

                // Starts the first queued request; like the full-screen path, later ones are
                // chained from the observer below.
                productViewModel.topQueue.processRequests(this)

                // Each search result is inserted at the placeholder at indexTop, with the position
                // rounded up to an even number as in the full-screen path; the placeholder itself
                // stays in the list.
                viewModel.searchMapTop.observe(viewLifecycleOwner) { searchData ->
                    if (indexListTop.isNotEmpty().and(indexTop < indexListTop.size)) {
                        var indexPosition =
                            groupAdapter.getAdapterPosition(indexListTop[indexTop])
                        if (indexPosition % 2 == 1) {
                            indexPosition += 1
                        }

                        searchData.goodsList.forEach { item ->
                            groupAdapter.add(indexPosition,
                                ItemCommodity(item, screenViewModel, this))
                            indexPosition += 1
                        }
                        indexTop += 1
                        productViewModel.topQueue.processRequests(this)
                    }
                }
            }
        }
    }

    /**
     * Sizes and places the scrollbar thumb in proportion to the visible extent and scrollOffset.
     * For example, a 600 px track, 1000 px visible and 4000 px total give a 150 px thumb, and at
     * 2000 px scrolled its top sits at 300; integer division truncates both values.
     */
    internal fun updateScrollbar() {
        val visibleItemCount = binding.homeRv.computeVerticalScrollExtent() // 可见区域高度
        val trackHeight =
            binding.scrollbar.height - binding.scrollbar.paddingTop - binding.scrollbar.paddingBottom

        // When the content fits on screen, the thumb fills the whole track from the top.
        if (totalContentHeight <= visibleItemCount) {
            binding.scrollbar.updateIndicator(trackHeight, 0)
            return
        }

        val thumbHeight = trackHeight * visibleItemCount / totalContentHeight
        val thumbTop =
            trackHeight * scrollOffset / totalContentHeight
        // When the list cannot scroll up it is at the top, so the thumb is pinned to 0 whatever
        // scrollOffset holds.
        binding.scrollbar.updateIndicator(thumbHeight, if (binding.homeRv.canScrollVertically(-1)) thumbTop else 0)
    }

    internal fun showToTopButton() {
        if (isButtonVisible) return
        isButtonVisible = true
        // Slides the button up from buttonHideOffset to its laid-out place while it fades in over
        // 300 ms.
        binding.toTopBtn.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .start()
    }

    internal fun hideToTopButton() {
        if (!isButtonVisible) return
        isButtonVisible = false
        // Reverses showToTopButton: the button fades out and slides back down by buttonHideOffset,
        // and the view stays VISIBLE.
        binding.toTopBtn.animate()
            .alpha(0f)
            .translationY(buttonHideOffset)
            .setDuration(300)
            .start()
    }

    /**
     * Any fragment already shown under the tag is removed in the same transaction that shows the
     * new one, so at most one dialog with that tag is attached; show commits the transaction.
     */
    private fun showDialog(dFragment: DialogFragment, fragmentTag: String) {
        val ft = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(fragmentTag)?.let {
            ft.remove(it)
        }
        dFragment.show(ft, fragmentTag)
    }

    /**
     * Only the Subcategory, LineUpBtn and PopupButton types open the CMS dialog with the link and
     * title, and other types do nothing; an existing dialog gets the new data instead of being
     * recreated.
     */
    private fun cmsClick(type: String, link: String, title: String) {
        when (type) {
            "Subcategory", "LineUpBtn", "PopupButton" -> {
                cmsDialogFragment?.setData(link, title) ?: run {
                    cmsDialogFragment = CmsDialogFragment(link, title, this@HomeFragment)
                }
                cmsDialogFragment?.let { showDialog(it, "cmsDialogFragment") }
            }
        }

    }

    /**
     * Becoming visible again reports the rows now on screen, and hiding clears the record so those
     * rows are reported afresh next time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            checkVisibleItemsAndTriggerEvent()
        } else {
            visibleItemIndices.clear()
        }
    }

    /**
     * Forwards the hidden state to the list's videoPager, if it has one.
     */
    fun setHiddenChanged(hidden: Boolean) {
        binding.homeRv.videoPager?.setHidden(hidden)
    }

    /**
     * Does nothing before the view is inflated; otherwise it selects the page on
     * recyclerBannerView, if one is set.
     */
    fun load(videoPosition: Int) {
        if (::binding.isInitialized.not()) return
        recyclerBannerView?.selectViewPager(videoPosition)
    }

    /**
     * Returns the banner's selected position, or 0 when there is no banner.
     */
    fun release(): Int {
        return recyclerBannerView?.currentSelectPosition() ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Setup runs on the first resume, not in onViewCreated, and only once per view.
        if (isInit.not()) {
            initPage()
            isInit = true
        }
        // Every resume reports newly visible rows, because onPause cleared the record.
        checkVisibleItemsAndTriggerEvent()
    }

    override fun onPause() {
        super.onPause()
        visibleItemIndices.clear()
    }

    /**
     * Releases the resources held by rows drawn through CMSNavUtils and marks the page to be
     * rebuilt on the next resume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()
        isInit = false
    }

    fun resetVideoPosition() {
        recyclerBannerView?.resetVideoPosition()
    }

    /**
     * Sends one analytics view event for each newly visible media, category or product-tile row;
     * the index set stops a row from being reported twice until the set is cleared.
     */
    internal fun checkVisibleItemsAndTriggerEvent() {
        // Does nothing unless the fragment is resumed.
        if (isResumed.not()) return
        val layoutManager = binding.homeRv.layoutManager as? GridLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With an empty list both positions are -1, and the i >= 0 check skips that value.
        for (i in firstVisible..lastVisible) {
            if (visibleItemIndices.contains(i).not() && i >= 0) {
                try {
                    // Items are looked up in groupieAdapter, which only the full-screen branch of
                    // initPage assigns; while it is null, no row matches and nothing is reported.
                    val item = groupieAdapter?.getItem(i)
                    if (item is ItemVideoOrImage) {
                        visibleItemIndices.add(i)
                        // Section ids join fullScreenPosition and the row index, so position 2 and
                        // index 3 give 2_3; the area name is the banner's title words joined by
                        // spaces.
                        val data = item.contentData

                        //section
                        val sectionID = "${fullScreenPosition}_${item.index}"

                        //area_name
                        val areaName = data.mediaBanner?.title?.joinToString(" ") ?: ""

                        //page_name
                        val pageName = "HOME_${currentTitle.lowercase()}"

                        FirebaseHelper.instance().sendHomeBannerViewEvent(
                            imgUrl = data.url ?: "",
                            contentIndex = sectionID,
                            internalLinkUrl = data.link ?: "",
                            eventCategory = areaName,
                            eventLabel = pageName,
                            contentTitle = data.linkName ?: ""
                        )
                    } else if (item is ItemCategory) {
                        visibleItemIndices.add(i)
                        val data = item.classifyItem
                        // The option value lists the titles of the full-screen children, separated
                        // by commas.
                        val categoryTitle = data?.childData?.filter {
                            it?.fullScreenFlag?.isY() == true
                        }?.mapNotNull {
                            it?.title
                        }?.joinToString(",") ?: ""
                        val sectionID = "${fullScreenPosition}_${item.index}"
                        val areaName = "navi_${currentCategoryTitle.lowercase()}"
                        FirebaseHelper.instance().sendHomeCategoryViewEvent(
                            optionValue = categoryTitle,
                            contentIndex = sectionID,
                            eventCategory = areaName,
                            gender = currentCategoryTitle.lowercase()
                        )
                    } else if (item is ItemProductItem) {
                        visibleItemIndices.add(i)
                        val contentIndex = "${fullScreenPosition}_${item.productListIndex}"
                        val productItemList = item.productSectionData
                        // Only the tile row, the first product of a response, reports, and it
                        // sends the whole response list once per block.
                        if (item.isFirstProduct && productItemList.isNullOrEmpty().not()) {
                            val productItems = productItemList?.map {
                                // A missing code or name becomes an empty string, and a missing
                                // price becomes 0.
                                FirebaseHelper.ProductItem(
                                    itemId = it.productCode ?: "",
                                    itemName = it.fullName ?: "",
                                    price = it.maxPrice ?: 0f
                                )
                            } ?: listOf()

                            if (productItems.isNotEmpty()) {
                                FirebaseHelper.instance().sendHomeProductTileViewEvent(
                                    contentIndex = contentIndex, sectionName = item.sectionName, productItems = productItems
                                )

                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one row is printed, and the loop goes on with the next
                    // position.
                    e.printStackTrace()
                }

            }
        }

    }
}
