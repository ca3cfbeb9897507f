/*
 * Shows an L2 catalogue page built from CMS data that LTwoPageViewModel loads for a dotted data
 * path, drawn into a six-span Groupie grid. onCreate reads the arguments, and onActivityCreated
 * starts the request and wires every observer, so the arguments must be read first. When page data
 * arrives, product-list components become placeholders filled by top-product requests queued in
 * topQueue. Personal-recommend components become placeholders filled later from Certona results.
 * All other components are drawn by CMSNavUtils. EventBus ticker events resize the title bar
 * between onViewCreated and onDestroyView.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.LTwoPageFragmentBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.CertonaItem
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.ItemPersonalRecommend
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LTwoPageFragment : Hilt_LTwoPageFragment() {

    private lateinit var binding: LTwoPageFragmentBinding

    /**
     * Created on the first dialog click and reused afterwards; later clicks only pass the new link
     * and title through setData.
     */
    private var cmsDialogFragment: CmsDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to an empty string or false, so an empty l2DataPath means no
        // request, no timing and no observers are set up.
        arguments?.let { it ->
            l2DataPath = it.getString("l2DataPath", "")
            headTile = it.getString("headerTitle", "")
            fromHome = it.getBoolean("fromHome", false)
            gender = it.getString("gender", "")
            urlLink = it.getString("urlLink", "")
        }

        // Splitting an empty path still yields one empty element, so codes[0] exists; for "A.B.C"
        // it is "A", the code used in the screen name.
        val codes = l2DataPath.split(".")
        screenName = FireBasePerformanceHelper.getScreenName(FireBasePerformanceHelper.EVENT_HOME_TO_L2, codes[0], "", "", "")
        // Page timing starts only when there is a path to load, matching the API timing started in
        // onActivityCreated.
        if (l2DataPath.isNotEmpty()) {
            AppSpeedMonitor.onPageCreate(screenName)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.l_two_page_fragment, container, false)
        // Relies on onCreate having already set screenName.
        binding.lTwoParent.tag = screenName
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with each view and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        // With showingBarrage at 1 the title starts at dp_44; topTickerChange can later switch it
        // between dp_44 and dp_80.
        if (AndroidKotlinCleanMVVMApp.showingBarrage == 1) {
            binding.titleLayout.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_44)
        }
    }

    /**
     * Runs on the main thread because it changes view layout params; it also depends on binding,
     * which exists only while the view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Applies to the global type "A_allPage", or when both currentPage and type are "A_l2_5":
        // a showing ticker gives dp_44 and a hidden one gives dp_80.
        if (topTickerEvent.type == "A_allPage" || (topTickerEvent.currentPage == "A_l2_5" && topTickerEvent.type == "A_l2_5")) {//改变顶部标题的高度  44 80
            binding.titleLayout.layoutParams.height =
                resources.getDimensionPixelSize(if (topTickerEvent.showing) R.dimen.dp_44 else R.dimen.dp_80)
        }
    }

    companion object {
        fun newInstance() = LTwoPageFragment()
    }

    /**
     * Each model is scoped to this fragment by viewModels(), so CMS items and product items share
     * these instances.
     */
    private val viewModel: LTwoPageViewModel by viewModels()

    private val recommendViewModel: ThousandRecommedViewModel by viewModels()

    private val browsingViewModel: BrowsingHistoryViewModel by viewModels()

    private val personalRecommendViewModel: PersonalRecommendViewModel by viewModels()

    private val screenViewModel: ScreenViewModel by viewModels()

    /**
     * Removes any dialog with the same tag in the transaction that show() commits, so repeated
     * clicks don't stack copies.
     */
    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment.show(ft, tag)
    }

    /**
     * Filled from the arguments in onCreate; headTile may hold the literal text "null", which is
     * blanked before it is shown as the activity title.
     */
    private var l2DataPath: String = ""
    private var headTile: String = ""
    private var screenName: String = ""
    private var fromHome = false
    private var gender = ""
    private var urlLink = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // fromHome hides the title bar and uses the inline progress bar; otherwise a LoadingDialog
        // is shown, and the observers close the matching indicator.
        if (fromHome) {
            binding.titleLayout.visibility = View.GONE
        }

        if (l2DataPath.isNotEmpty()) {
            if (headTile == "null") {
                headTile = ""
            }
            (activity as? MainActivity)?.setLeftTitle(headTile)
            if (!fromHome) {
                LoadingDialog.show(activity)
                binding.lTwoProgressBar.visibility = View.GONE
            } else {
                binding.lTwoProgressBar.visibility = View.VISIBLE
            }

            // Timing started here ends in either the data observer or the failure observer.
            AppSpeedMonitor.onApiCallBegin(screenName)
            viewModel.doRequestL2Data(l2DataPath)

            val codes = l2DataPath.split(".")
            val bundle = Bundle()
            bundle.putString("page_group", "L2")
            // Logged only while attached to a context, with the first path segment and page_group
            // "L2".
            context?.let {
                FirebaseHelper(it).sendDynamicEvent(
                    FirebaseHelper(it).EVENT_HOME_TO_L2,
                    codes[0],
                    "",
                    "",
                    "",
                    bundle
                )
            }

            // Each emission builds a fresh adapter and grid, so earlier items are dropped; the
            // placeholder lists are cleared below for the same reason.
            viewModel.l2DataResponseLive.observe(viewLifecycleOwner) {
                AppSpeedMonitor.onApiCallEnd(screenName)

                if (fromHome) {
                    binding.lTwoProgressBar.visibility = View.GONE
                } else {
                    LoadingDialog.dismiss(activity)
                }

                val adapter = GroupieAdapter().apply {
                    spanCount = 6
                }
                binding.lTowRv.let {
                    it.adapter = adapter
                    // Six spans with the adapter's spanSizeLookup, so each item's own span size
                    // decides how many share a row.
                    it.layoutManager = GridLayoutManager(it.context, 6)
                    (it.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
                    (it.layoutManager as GridLayoutManager).spanSizeLookup =
                        adapter.spanSizeLookup
                    it.setItemViewCacheSize(5)
                }

                certonaCmsItemList.clear()

                indexListTop.clear()
                indexTop = 0
                it.dataList.forEach {
                    // Each product-list placeholder gets one queued request; the n-th searchMapTop
                    // result fills indexListTop[n], which pairs correctly only if results arrive
                    // in queue order.
                    if (it.componentType == "ProductItemList" && !it.subcategoryCode.isNullOrEmpty()
                    ) {
                        ItemPlaceSpace().let { itemPlaceSpace ->
                            adapter.add(itemPlaceSpace)
                            indexListTop.add(itemPlaceSpace)
                        }

                        viewModel.topQueue.addRequest(viewModel.getTopRequest(it.subcategoryCode ?: ""))
                    } else if (it.componentType == "PersonalRecommend") {//Certona
                        ItemPlaceSpace().let { itemPlaceSpace ->
                            certonaCmsItemList.add(CertonaItem(it, itemPlaceSpace))
                            adapter += itemPlaceSpace
                        }
                    } else {
                        // Media and subcategory items are collected into the lists released in
                        // onDestroyView; button clicks go to cmsClick with nulls turned into empty
                        // strings.
                        CMSNavUtils.drawCMSData(
                            it, adapter, this, recommendViewModel,
                            browsingViewModel, itemImageScrollList, itemVideoList, itemSubCategoryList, binding.lTowRv, urlLink, null, false,
                            buttonClick = { type, link, title, _, _, _, _, _, _ -> cmsClick(type ?: "", link ?: "", title ?: "") }
                        )
                    }
                }

                // Started only after every placeholder is in the adapter, so positions exist when
                // results arrive.
                viewModel.topQueue.processRequests(this)

                // A gender from the arguments wins; otherwise it is derived from the path, and if
                // that is also empty no Certona request runs and those placeholders stay empty.
                if (gender.isNotEmpty()) {
                    viewModel.getCertonaProductId(gender)
                } else if (l2DataPath.isNullOrEmpty().not()) {
                    CMSNavUtils.getGender(l2DataPath).let {
                        if(it.isNotEmpty()){
                            viewModel.getCertonaProductId(it)
                        }
                    }
                }
            }

            // Results after the last placeholder is filled are ignored by the guard.
            viewModel.searchMapTop.observe(viewLifecycleOwner) {top_it->
                if (indexListTop.isNotEmpty() && indexTop < indexListTop.size) {
                    val adapter = binding.lTowRv.adapter as GroupieAdapter
                    var index = adapter.getAdapterPosition(indexListTop[indexTop])
                    // The start is rounded up to an even position: a placeholder at 7 gives
                    // insertion at 8 (after it), while one at 6 gives insertion at 6 (before it).
                    if (index % 2 == 1) {
                        index += 1
                    }
                    // Incrementing index keeps the products in response order.
                    top_it.goodsList.forEach {
                        val adapter = binding.lTowRv.adapter as GroupieAdapter
                        adapter.add(
                            index,
                            ItemCommodity(
                                item = it,
                                viewModelLike = screenViewModel,
                                fragment = this@LTwoPageFragment
                            )
                        )
                        index++
                    }
                    // Moves on to the next placeholder and lets the queue send its next request.
                    indexTop += 1
                    viewModel.topQueue.processRequests(this)
                }
            }

            // Ends the API timing on failure too, and hides whichever loading indicator was shown.
            viewModel.failure.observe(viewLifecycleOwner) {
                AppSpeedMonitor.onApiCallEnd(screenName)
                if (fromHome) binding.lTwoProgressBar.visibility = View.GONE else LoadingDialog.dismiss(activity)
            }

            // Collects IDs from every scheme into one request, and stores each scheme's IDs under
            // its scheme index so the results can be split back; a null ID becomes an empty
            // string, and a scheme with null items gets no entry.
            viewModel.certonaProductIdList.observe(viewLifecycleOwner) {
                val prodCodeList = arrayListOf<String>()
                certonaComponentLengthMap.clear()
                if (it != null && it.resonance != null && it.resonance!!.schemes != null) {
                    for ((index, schemeItem) in it.resonance!!.schemes!!.withIndex()) {
                        if (schemeItem.items != null) {
                            val list = arrayListOf<String>()
                            schemeItem.items!!.forEach { propItem ->
                                prodCodeList.add(propItem.ID ?: "")
                                list.add(propItem.ID ?: "")
                            }
                            certonaComponentLengthMap[index] = list
                        }
                    }
                }

                // No product request is made when no scheme has any IDs.
                if (prodCodeList.isNotEmpty()) {
                    viewModel.getNewCertonaProductList(prodCodeList)
                }
            }

            viewModel.newCertonaProductList.observe(viewLifecycleOwner) {
                // With no promotion the switch counts as "N": "Y" keeps only approval "LIST",
                // while anything else also requires hasStock "Y".
                val resp = when (BigPromotionUtils.getPromotion()?.stockFilterSwitch ?: "N") {
                    "Y" -> {
                        it?.resp?.filter { item -> item.approval == "LIST" }
                    }
                    else -> {
                        it?.resp?.filter { item -> item.hasStock == "Y" && item.approval == "LIST" }
                    }
                }
                if (!resp.isNullOrEmpty()) {
                    newCertonaProductList.clear()

                    // Counts, per scheme, the returned products whose code is in that scheme, then
                    // slices resp one run after another by those counts.
                    with(certonaComponentLengthMap.values.iterator()) {
                        val list = arrayListOf<Int>()
                        while (hasNext()) {
                            val size = next()
                            val systemList = arrayListOf<String>()
                            resp.forEach { product ->
                                size.forEach { itemSize ->
                                    if (product.productCode == itemSize) {
                                        systemList.add(itemSize)
                                    }
                                }
                            }
                            list.add(systemList.size)
                        }

                        // Example: counts 2 and 3 with four results give slices [0,2) and [2,4),
                        // since minOf clamps both ends to resp.size; the slices match schemes only
                        // if resp lists products grouped in scheme order.
                        var sum = 0
                        list.forEach { size ->
                            sum += size
                            newCertonaProductList.add(resp.subList(minOf(sum - size, resp.size), minOf(sum, resp.size)))
                        }
                    }

                    // The i-th recommend placeholder gets the i-th slice; missing or empty slices
                    // leave it empty.
                    for (i in 0 until certonaCmsItemList.size) {
                        if (i < newCertonaProductList.size && newCertonaProductList[i].isNotEmpty()) {
                            val adapter = binding.lTowRv.adapter as GroupieAdapter
                            val index =
                                adapter.getAdapterPosition(certonaCmsItemList[i].indexItemPlaceSpace)
                            // Inserting at the placeholder's own position puts the recommend item
                            // just above the placeholder.
                            adapter.add(
                                index, ItemPersonalRecommend(
                                    this@LTwoPageFragment,
                                    certonaCmsItemList[i].section, newCertonaProductList[i],
                                    personalRecommendViewModel
                                )
                            )

                            if (newCertonaProductList[i].isNotEmpty()) {
                                // Product codes are joined with a trailing comma, so codes A and B
                                // give "A,B,"; the slot number i is sent as the index.
                                val sb = StringBuilder()
                                newCertonaProductList[i].forEach {
                                    sb.append(it.productCode)
                                    sb.append(",")
                                }
                                context?.let { context ->
                                    FirebaseHelper(context).sendPDPGeneralEvent(
                                        "inView",
                                        certonaCmsItemList[i].section.name ?: "",
                                        "l2",
                                        sb.toString(),
                                        index = i.toString(),
                                        source = "null"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private var certonaComponentLengthMap = HashMap<Int, List<String>>()

    private var newCertonaProductList = mutableListOf<List<NewCertonaProductListResponse.PropItem>>()

    private var indexTop: Int = 0
    private var certonaCmsItemList = mutableListOf<CertonaItem>()

    private val itemImageScrollList = mutableListOf<ItemImageScroll>()
    private val itemVideoList = mutableListOf<ItemVideo>()
    private val itemSubCategoryList = mutableListOf<ItemSubCategory>()

    private var indexListTop = mutableListOf<ItemPlaceSpace>()


    /**
     * Subcategory and PopupButton open the CMS dialog with the clicked link and title; LineUp and
     * any other type do nothing.
     */
    internal fun cmsClick(type: String, link: String, title: String) {
        when (type) {
            "Subcategory", "PopupButton" -> {
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment!!.setData(link, title)
                }
                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
            "LineUp" -> {
            }
        }
    }

    /**
     * Releases the collected CMS items and unregisters from EventBus, pairing with the
     * registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()

        EventBus.getDefault().unregister(this)
    }

    /**
     * A hidden fragment skips this so it doesn't overwrite the title of the page that is showing;
     * onHiddenChanged restores the title when it is shown again.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) return
        if (headTile == "null") {
            headTile = ""
        }
        (activity as? MainActivity)?.setLeftTitle(headTile)
    }

    /**
     * Applies the same "null" clean-up as onResume before setting the title.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (headTile == "null") {
                headTile = ""
            }
            (activity as? MainActivity)?.setLeftTitle(headTile)
        }
    }
}
