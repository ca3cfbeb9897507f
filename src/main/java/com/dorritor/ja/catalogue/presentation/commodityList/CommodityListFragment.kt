/*
 * Shows a product list screen that hosts one or more CommodityItemFragment pages in the
 * vpCommodity pager, choosing its mode from the fragment arguments read in onCreate. onViewCreated
 * builds one of three setups. With a category code, it waits for the CMS config response and then
 * the category-codes response before filling pages. With search text, or with only a bundle SPU
 * code list, it builds a single page. keyList, codeList and mFragmentList are filled together and
 * read by position from the adapter, the tab callback and the back handler. currentIndex,
 * currentCategoryLevel and currentCategoryCode are shared by the tab callback, setBackPressed and
 * firebaseContentGroup. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.CommodityListFragmentBinding
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabViewPagerAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lifecycle hooks restore the activity title, analytics content group and back handler whenever
 * the fragment is resumed or shown again, and clear the back handler when it is hidden.
 */
@AndroidEntryPoint
class CommodityListFragment : Hilt_CommodityListFragment() {
    /**
     * Assigned in onCreateView; every method that touches views, including hideTab and
     * topTickerChange, needs this to be initialized first or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommodityListFragmentBinding

    /**
     * Read only in onViewCreated, so a value set through SetSearchText takes effect only if it is
     * set before the view is created.
     */
    private var searchstring: String? = null
    var searchCode: String? = null
    var initLineUpCode: String? = null
    private var tplt = false
    var bundleSpuCodeList: ArrayList<String>? = null
    /**
     * The three lists are filled together in the category branch, so index i in each refers to the
     * same tab; keyList also supplies the adapter titles and the click_category label.
     */
    var keyList: MutableList<String> = mutableListOf()  //存储fragment的标题
    var codeList: MutableList<String> = mutableListOf()
    var mFragmentList: MutableList<CommodityItemFragment> = mutableListOf()  //存储fragment的集合
    /**
     * True when the matched category carries a true specialEditionFlag; it then stops the
     * per-category loop from adding pages.
     */
    var specialEditionFlag = false
    /**
     * Becomes true once page 0 has been shown, either as the initial selection or through the tab
     * callback; the back handler only jumps back to page 0 when this is true.
     */
    var isShowedFirstPage = false
    /**
     * Position of the page currently shown; setBackPressed and onHiddenChanged read it to pick the
     * page to act on.
     */
    var currentIndex = 0
    /**
     * Only assigned when the first category is level 2, has an imageUrl and has a matching CMS
     * page; it is not reset between responses, so it keeps its last assigned value.
     */
    var isNeedShowImgTab = false
    private val viewModel: CommodityListViewModel by viewModels()
    private var screenName = ""
    /**
     * -1 means no category is selected yet; firebaseContentGroup sends nothing while the level is
     * -1 or the code is null or empty.
     */
    var currentCategoryLevel = -1
    var currentCategoryCode: String? = ""
    /**
     * Null until a mode sets it; an empty string still counts as set, so onResume and the builders
     * push it and clear the left title.
     */
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Argument keys: searchName for search text, searchCode for a category, initLineUpCode and
        // bundleSpuCode passed through to each page.
        arguments?.run {
            searchstring = getString("searchName", null)
            searchCode = getString("searchCode", null)
            initLineUpCode = getString("initLineUpCode", null)
            bundleSpuCodeList = getStringArrayList("bundleSpuCode")
        }

        // The event depends only on searchCode: for example searchCode "A" uses EVENT_HOME_TO_L3,
        // while a null or empty code (search or bundle mode) uses EVENT_HOME_TO_SEARCH.
        screenName = if (!searchCode.isNullOrEmpty()) {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_L3,
                "",
                searchCode ?: "",
                searchstring ?: "",
                "overall"
            )
        } else {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_SEARCH,
                "",
                searchCode ?: "",
                searchstring ?: "",
                "overall"
            )
        }
        // Both page and API timing start under screenName here; the category observer later ends
        // the API timing.
        AppSpeedMonitor.onPageCreate(screenName)
        AppSpeedMonitor.onApiCallBegin(screenName)
        // EventBus needs at least one @Subscribe method on a registered object; topTickerChange
        // provides it, and onDestroy unregisters.
        EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<CommodityListFragmentBinding>(
            inflater,
            R.layout.commodity_list_fragment,
            container,
            false
        ).apply {
            this.commodityListBox.tag = screenName
            //防止处理TopTicker的view在ListFragment中遮挡顶部时tab被遮挡
            viewModel.isShowingBarrage.observe(viewLifecycleOwner) {
                // Uses the same rule as topTickerChange: 28dp top margin for space while the
                // barrage shows, 64dp otherwise.
                val params = space.layoutParams as ConstraintLayout.LayoutParams
                if (it) {
                    params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_28), 0, 0)
                } else {
                    params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_64), 0, 0)
                }
                space.layoutParams = params
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The product corner is fetched only when the cached value is null or empty, and the
        // observer stores the result back into CMSNavUtils.
        val corner = CMSNavUtils.getProductCorner()
        if (corner == null || corner.isEmpty()) {
            viewModel.getProductCorner()
            viewModel.cornerLive.observe(viewLifecycleOwner) {
                CMSNavUtils.setProductCorner(it)
            }
        }
        // Fields outlive the view, so when the view is rebuilt for the same instance the lists are
        // emptied before the pages are built again.
        keyList.clear()
        codeList.clear()
        mFragmentList.clear()
        // Pages the system restored were rebuilt without their codes and tab callback; remove them,
        // and keep the pager from handing them back, so it shows the pages built below.
        binding.vpCommodity.isSaveEnabled = false
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNow()

        // Exactly one branch runs for a given set of arguments: code without text gives the
        // category mode, text without code gives search, and otherwise a non-empty bundle list
        // gives a bundle page. If both code and text are set and the bundle list is empty, no
        // adapter is set.
        if (searchstring == null && searchCode != null) {   //L3层级
            // 默认选中首页
            var selectIndex = 0
            LoadingDialog.show(activity)
            viewModel.getCmsConfig(System.currentTimeMillis())
            viewModel.cmsConfigData.observe(
                viewLifecycleOwner
            ) { cmsConfig ->

                CMSNavUtils.setConfigBean(cmsConfig)
                // Pages are read back from CMSNavUtils after storing cmsConfig, so the lookup uses
                // whatever config bean it holds.
                val cmsConfigBean = CMSNavUtils.getCmsConfigBean()
                if (cmsConfigBean != null) {
                    val pages = cmsConfigBean.pages
                    if (pages != null) {
                        // Finds the CMS page whose code equals searchCode and picks a skeleton
                        // from its first props entry: skeletonNonView for ProductListTemplate3,
                        // skeletonView otherwise. If no page matches, neither skeleton's
                        // visibility is changed here.
                        for (entry in pages.entries) {
                            if (entry.value?.get("code") == searchCode) {
                                if (entry.value != null && entry.value!!["props"] != null) {
                                    val propsList =
                                        entry.value!!["props"] as MutableList<LinkedTreeMap<String, Any?>>?
                                    if (propsList?.get(0)?.get("tplt") == "ProductListTemplate3") {
                                        tplt = true
                                        binding.skeletonNonView.visibility = View.VISIBLE
                                        binding.skeletonView.visibility = View.GONE
                                    } else {
                                        tplt = false
                                        binding.skeletonNonView.visibility = View.GONE
                                        binding.skeletonView.visibility = View.VISIBLE
                                    }
                                }
                                break
                            }
                        }
                    }
                }

                viewModel.getCategoryCode(searchCode ?: "")
                // This observer is registered inside the CMS config observer; the earlier one is
                // removed first, so only one categories observer is active. It also assumes both
                // calls complete in this order.
                viewModel.categoryCodesData.removeObservers(viewLifecycleOwner)
                // Each categories response rebuilds every page from scratch: it resets the lists
                // and flag, ends the API timing, dismisses the loading dialog, and hides and
                // destroys both skeletons.
                viewModel.categoryCodesData.observe(viewLifecycleOwner) {
                    keyList.clear()
                    codeList.clear()
                    mFragmentList.clear()
                    specialEditionFlag = false
                    AppSpeedMonitor.onApiCallEnd(FireBasePerformanceHelper.EVENT_HOME_TO_L3)
                    LoadingDialog.dismiss(activity)

                    binding.skeletonNonView.visibility = View.GONE
                    binding.skeletonNonView.destroy()
                    binding.skeletonView.visibility = View.GONE
                    binding.skeletonView.destroy()

                    // The left title comes from the category matching searchCode: above level 2 it
                    // uses parentName, otherwise categoryName. For example, a level-3 entry with
                    // parentName "Men" sets the title "Men".
                    if (!it.resp.isNullOrEmpty()) {
                        val size = it.resp.size
                        for (i in 0 until size) {
                            if (it.resp[i].code == searchCode) {
                                selectIndex = i
                                currentCategoryLevel = it.resp[selectIndex].level ?: 0
                                currentCategoryCode = searchCode ?: ""
                                title = if ((it.resp[i].level ?: 0) > 2) {
                                    it.resp[i].parentName ?: ""
                                } else {
                                    it.resp[i].categoryName ?: ""
                                }
                                (activity as? MainActivity)?.setLeftTitle(title ?: "")
                                // == binds tighter than ?:, so this reads as specialEditionFlag ?:
                                // (0 == 1), which means a null flag gives false.
                                specialEditionFlag = it.resp[i].specialEditionFlag ?: 0 == 1
                                // A special edition category replaces the lists with a single page
                                // for searchCode and hides the tab row. The loop below is then
                                // skipped, so the lists hold only the special page.
                                if (specialEditionFlag) {
                                    selectIndex = 0
                                    keyList.clear()
                                    codeList.clear()
                                    mFragmentList.clear()
                                    keyList.add(searchCode ?: "")
                                    codeList.add(searchCode ?: "")
                                    mFragmentList.add(
                                        CommodityItemFragment(
                                            searchKey = null,
                                            code = searchCode ?: "",
                                            initLineUpCode = initLineUpCode,
                                            bundleSpuCodeList = bundleSpuCodeList
                                        )
                                    )
                                    title = ""
                                    (activity as? MainActivity)?.setLeftTitle(title ?: "")
                                    hideTab()
                                }
                                break
                            }
                        }
                        // One page is added per category in response order. A null name or code
                        // becomes the text "null" in keyList and codeList through toString().
                        if (!specialEditionFlag) for (i in 0 until it.resp.size) {
                            keyList.add(it.resp[i].name.toString())
                            codeList.add(it.resp[i].code.toString())
                            val code = it.resp[i].code
                            var isTplt3 = false
                            // Only entry 0, at level 2 and with a non-empty imageUrl, checks its
                            // CMS page; its isTplt3 result goes to that page alone, and every
                            // other page gets false.
                            if (i == 0 && it.resp[i].level == 2 && !it.resp[i].imageUrl.isNullOrEmpty()) {
                                val pages1 = CMSNavUtils.getCmsConfigBean()?.pages
                                if (pages1 != null) {
                                    for (item in pages1) {
                                        if (item.value?.get("code") == it.resp[i].code) {
                                            isNeedShowImgTab = item.value?.get("props")?.let { obj ->
                                                val propsList =
                                                    obj as MutableList<LinkedTreeMap<String, Any?>>?
                                                propsList?.get(0)?.get("tplt") == "ProductListTemplate3"
                                            } ?: false
                                            isTplt3 = isNeedShowImgTab
                                            break
                                        }
                                    }
                                }
                            }
                            // Each page receives switchTabCallBack. With an index, the callback
                            // records currentIndex, scrolls that page to top and switches the
                            // pager without animation. If a context exists, it also logs
                            // click_category with keyList[index] and sends the content group for
                            // resp[index].
                            mFragmentList.add(
                                CommodityItemFragment(
                                    searchKey = null,
                                    code = code,
                                    initLineUpCode = initLineUpCode,
                                    bundleSpuCodeList = bundleSpuCodeList,
                                    categoryCodes = it.resp,
                                    isNeedShowImgTab = isTplt3,
                                    currentIndex = i,
                                    switchTabCallBack = { index ->
                                        currentIndex = index
                                        if (index == 0) isShowedFirstPage = true
                                        mFragmentList[index].toTop()
                                        binding.vpCommodity.setCurrentItem(index, false)
                                        context?.let { ctx ->
                                            FirebaseHelper(ctx).sendNewGeneralEvent(
                                                eventAction = "click_category",
                                                eventLabel = keyList[index],
                                                eventCategory = "l3"
                                            )
                                            // Level and code come from the same response list the
                                            // pages were built from, so the index matches resp
                                            // positions.
                                            currentCategoryLevel = it.resp[index].level ?: 0
                                            currentCategoryCode = it.resp[index].code ?: ""
                                            firebaseContentGroup()
                                        }
                                    }
                                )
                            )
                        }

                        // Installed only after the pages exist, since the handler reads
                        // currentIndex and the image-tab flags.
                        setBackPressed()
                    } else {
                        // An empty or null response still shows a single page for searchCode,
                        // taking its level from currentCategory, or 0 when that is missing.
                        keyList.add(searchCode ?: "")
                        codeList.add(searchCode ?: "")
                        currentCategoryLevel = it.currentCategory?.level ?: 0
                        currentCategoryCode = searchCode ?: ""
                        mFragmentList.add(
                            CommodityItemFragment(
                                searchKey = null,
                                code = searchCode ?: "",
                                initLineUpCode = initLineUpCode,
                                bundleSpuCodeList = bundleSpuCodeList
                            )
                        )
                        title = ""
                        (activity as? MainActivity)?.setLeftTitle(title ?: "")
                        hideTab()
                    }
                    // A fresh adapter is set on every categories response. Swiping is disabled, so
                    // pages change only through setCurrentItem calls from the tab callback and the
                    // back handler.
                    binding.vpCommodity.adapter =
                        TabViewPagerAdapter(this@CommodityListFragment, keyList, mFragmentList)
                    binding.vpCommodity.isUserInputEnabled = false
                    binding.vpCommodity.setCurrentItem(selectIndex, false)
                    if (selectIndex == 0) isShowedFirstPage = true
                    currentIndex = selectIndex
                    firebaseContentGroup()
                }
            }
        } else if (searchCode == null && searchstring != null) {
            // Search mode adds a title to keyList but nothing to codeList. currentCategoryLevel is
            // left as it was, so at the initial -1 firebaseContentGroup sends nothing.
            title = ""
            (activity as? MainActivity)?.setLeftTitle(title ?: "")
            keyList.add("")
            mFragmentList.add(
                CommodityItemFragment(
                    searchKey = searchstring,
                    code = null,
                    bundleSpuCodeList = bundleSpuCodeList
                )
            )
            currentIndex = 0
            hideTab()
            binding.vpCommodity.adapter =
                TabViewPagerAdapter(this@CommodityListFragment, keyList, mFragmentList)
            binding.vpCommodity.isUserInputEnabled = false
        } else if (!bundleSpuCodeList.isNullOrEmpty()) {
            // Bundle mode shows a single page driven only by bundleSpuCodeList, with an empty
            // initLineUpCode.
            title = ""
            (activity as? MainActivity)?.setLeftTitle(title ?: "")
            keyList.add("")
            mFragmentList.add(
                CommodityItemFragment(
                    searchKey = null,
                    code = null,
                    initLineUpCode = "",
                    bundleSpuCodeList = bundleSpuCodeList
                )
            )
            currentIndex = 0
            hideTab()
            binding.vpCommodity.adapter =
                TabViewPagerAdapter(this@CommodityListFragment, keyList, mFragmentList)
            binding.vpCommodity.isUserInputEnabled = false
        }

    }

    /**
     * Hides the tab row and divider, then places the pager 15dp below the top so single-page modes
     * have no gap where the tabs were.
     */
    fun hideTab() {
        binding.layoutForTab.visibility = View.GONE
        binding.line.visibility = View.GONE
        val params = binding.vpCommodity.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, AppUtils.dp2px(15), 0, 0)
        binding.vpCommodity.layoutParams = params
    }


    /**
     * 向GA或者前端埋点传递内容分类组信息
     * */
    fun firebaseContentGroup() {

        // requireContext throws if the fragment is not attached; callers run it from onResume,
        // onHiddenChanged and the observers.
        if (currentCategoryLevel > -1 && !currentCategoryCode.isNullOrEmpty() ) {
            requireContext().let { ctx ->
                val fireBaseBundle = Bundle()    //事件参数
                fireBaseBundle.putString("page_group", "L3")
                // content_group is added to the bundle before sending, alongside page_group "L3".
                addContentGroup(currentCategoryLevel, currentCategoryCode, fireBaseBundle)
                FirebaseHelper(ctx).sendDynamicEvent(FirebaseHelper(ctx).EVENT_PRODUCT_TO_L3, "", "", currentCategoryCode ?: "", "", fireBaseBundle)
            }
        }
    }

    /**
     * Maps level and template to content_group. Level ≤ 0 gives an empty string. Level 2 gives
     * plp_class for ProductListTemplate3 and plp_rich_class otherwise. Any other level gives
     * plp_normal or plp_rich. For example, level 3 without the template gives "plp_rich". Nothing
     * is put when code is null or empty.
     */
    private fun addContentGroup(
        level: Int, code: String?, fireBaseBundle: Bundle,
    ) {
        if (!code.isNullOrEmpty()) {
            var isTplt3 = false
            val pages1 = CMSNavUtils.getCmsConfigBean()?.pages
            if (pages1 != null) {
                for (item in pages1) {
                    if (item.value?.get("code") == code) {
                        isTplt3 = item.value?.get("props")?.let { obj ->
                            val propsList =
                                obj as MutableList<LinkedTreeMap<String, Any?>>?
                            propsList?.get(0)?.get("tplt") == "ProductListTemplate3"
                        } ?: false
                        break
                    }
                }
            }

            //拼装content_group事件
            if (level <= 0) {
                fireBaseBundle.putString("content_group", "")
            } else {
                if (level == 2) {
                    fireBaseBundle.putString("content_group", if (isTplt3) "plp_class" else "plp_rich_class")
                } else {
                    fireBaseBundle.putString("content_group", if (isTplt3) "plp_normal" else "plp_rich")
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so an event applies when its type is A_allPage, or when
     * currentPage and type are both A_l3, or both A_search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        if (topTickerEvent.type == "A_allPage"
            || topTickerEvent.currentPage == "A_l3" && topTickerEvent.type == "A_l3"
            || topTickerEvent.currentPage == "A_search" && topTickerEvent.type == "A_search"
        ) {
            val params = binding.space.layoutParams as ConstraintLayout.LayoutParams
            if (topTickerEvent.showing) {
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_28), 0, 0)
            } else {
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_64), 0, 0)
            }
            binding.space.layoutParams = params
        }
    }

    /**
     * Clears the handler while the fragment is hidden and not resumed. Otherwise it installs a
     * handler that returns true unless the shown page is past 0 with the image tab active and page
     * 0 already seen. For example, with currentIndex 2 and both flags true, it jumps to page 0 and
     * returns false.
     */
    fun setBackPressed() {
        val activity = activity as? MainActivity ?: return
        if (isHidden && !isResumed) {
            activity.setL3BackPressed(null)
            return
        }
        activity.setL3BackPressed {
            if ((isHidden && !isResumed) || currentIndex <= 0 || !isNeedShowImgTab || !isShowedFirstPage) true
            else {
                currentIndex = 0
                binding.vpCommodity.setCurrentItem(0, false)
                false
            }
        }
    }

    /**
     * Only stores the text; the pages are not rebuilt until onViewCreated runs again.
     */
    fun SetSearchText(searchText: String) {
        searchstring = searchText
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When shown, it restores the title only if resumed, then resends analytics and reinstalls the
     * back handler. When hidden, it dismisses the current page's popup if that index exists and
     * clears the activity's back handler.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!this.title.isNullOrEmpty() && isResumed) (activity as? MainActivity)?.setLeftTitle(title ?: "")
            firebaseContentGroup()
            setBackPressed()
        } else {
            // The bounds check covers the lists being empty before any categories response has
            // built pages.
            if (currentIndex < mFragmentList.size) mFragmentList[currentIndex].screenPopupWindowDismiss()
            val activity = activity as? MainActivity ?: return
            activity.setL3BackPressed(null)
        }
    }

    /**
     * isResumed is already true after super.onResume, so the content group is sent on every
     * resume.
     */
    override fun onResume() {
        super.onResume()

        if(isResumed) {
            firebaseContentGroup()
        }

        if (title != null) {
            // Returning while hidden also skips setBackPressed, leaving the handler as
            // onHiddenChanged set it.
            if (isHidden) return
            (activity as? MainActivity)?.setLeftTitle(title ?: "")
        }
        setBackPressed()
    }



    companion object {

        /**
         * No arguments bundle is attached, so unless arguments are set before onCreate, every
         * argument is null and onViewCreated sets no adapter.
         */
        fun newInstance(): CommodityListFragment {
            return CommodityListFragment()
        }
    }

}
