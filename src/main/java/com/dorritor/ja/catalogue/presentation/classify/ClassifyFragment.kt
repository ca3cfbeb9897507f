/*
 * Builds the catalogue screen, a pager of up to four PeopleFragment tabs fed by two view-model
 * results: a CMS config and a classify list. initPage starts both requests and shows a loading
 * dialog. Once a config arrives, it observes the classify data, maps each entry's link to a CMS
 * page and its component path, and rebuilds the pager and tab strip. Tab choice stays in step with
 * MainActivity.currentSelectHomePage both ways: clicks write it, and each rebuild or later resume
 * scrolls to the matching title. An EventBus subscription, live from onCreate to onDestroy, moves
 * the tab strip when the top ticker shows or hides.
 */
package com.dorritor.ja.catalogue.presentation.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.ClassifyFragmentBinding
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabViewPagerAdapter
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ClassifyFragment : Hilt_ClassifyFragment() {

    companion object {
        fun newInstance() = ClassifyFragment()
    }

    /**
     * Set in onCreateView and read by the event handler, the observers and onResume.
     */
    lateinit var binding: ClassifyFragmentBinding

    /**
     * False until the first onResume has run initPage; later resumes only re-sync the selected
     * tab.
     */
    private var isInit = false
    /**
     * Read and cleared only in onHiddenChanged, so a set flag triggers at most one reload per
     * unhide.
     */
    var needRefresh = false
    /**
     * Parallel to mFragmentList: title i labels fragment i, and both are cleared and refilled
     * together in the classify observer.
     */
    val keyList = mutableListOf<String>()
    val mFragmentList = mutableListOf<PeopleFragment>()

    private val viewModel: ClassifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page and API timing share the EVENT_CLASS key, and the classify observer ends the API
        // timing with onApiCallEnd.
        AppSpeedMonitor.onPageCreate(FireBasePerformanceHelper.EVENT_CLASS)
        AppSpeedMonitor.onApiCallBegin(FireBasePerformanceHelper.EVENT_CLASS)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClassifyFragmentBinding.inflate(inflater, container, false)
        binding.layout.tag = FireBasePerformanceHelper.EVENT_CLASS

        // The tab strip sits 45dp from the top when showingBarrage is not -1 and 80dp otherwise,
        // the same two values topTickerChange uses.
        val params = binding.layoutForTab.layoutParams as ConstraintLayout.LayoutParams
        if (AndroidKotlinCleanMVVMApp.showingBarrage != -1) {
            params.setMargins(0, AppUtils.dp2px(45), 0, 0)
        } else {
            params.setMargins(0, AppUtils.dp2px(80), 0, 0)
        }
        binding.layoutForTab.layoutParams = params

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_HOME_TO_CATALOG,
                "catalog",
                ""
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Only A_allPage events, or A_l2 events while the current page is also A_l2, move the
        // strip: showing gives 45dp and hidden gives 80dp.
        if (topTickerEvent.type == "A_allPage" || (topTickerEvent.currentPage == "A_l2" && topTickerEvent.type == "A_l2")) {
            val params = binding.layoutForTab.layoutParams as ConstraintLayout.LayoutParams
            if (topTickerEvent.showing) {
                params.setMargins(0, AppUtils.dp2px(45), 0, 0)
            } else {
                params.setMargins(0, AppUtils.dp2px(80), 0, 0)
            }
            // Reassigning layoutParams makes the view apply the new margin.
            binding.layoutForTab.layoutParams = params
        }
    }

    private fun initPage() {
        // Both requests start before the observers are attached below.
        viewModel.getCmsConfig(System.currentTimeMillis())
        viewModel.getClassifyJson()
        LoadingDialog.show(activity)
        // Removing old observers keeps repeated calls from refresh, onResume or onHiddenChanged
        // from stacking duplicate handlers.
        viewModel.cmsConfigData.removeObservers(viewLifecycleOwner)
        viewModel.classifyData.removeObservers(viewLifecycleOwner)
        viewModel.cmsConfigData.observe(viewLifecycleOwner) { config ->
            CMSNavUtils.setConfigBean(config)
            // This observer is registered inside the config observer, so the tabs are built only
            // after a CMS config has arrived, and each config emission replaces the classify
            // observer.
            viewModel.classifyData.removeObservers(viewLifecycleOwner)
            viewModel.classifyData.observe(viewLifecycleOwner) {
                AppSpeedMonitor.onApiCallEnd(FireBasePerformanceHelper.EVENT_CLASS)
                LoadingDialog.dismiss(activity)
                // Each emission rebuilds both lists from scratch, so stale tabs never survive a
                // reload.
                keyList.clear()
                mFragmentList.clear()
                it.data?.let { list ->
                    for (i in list.indices) {
                        // Entries past index 3 are ignored, so there are never more than four
                        // tabs.
                        if (i < 4) {
                            val link = if (list[i]?.link?.startsWith("http") == true) {
                                if ((list[i]?.link?.split("/wechat/")?.size ?: 0) > 1) {
                                    "/wechat/" + list[i]?.link?.split("/wechat/")!![1]
                                } else if ((list[i]?.link?.split("/home/")?.size ?: 0) > 1) {
                                    "/wechat/" + list[i]?.link?.split("/home/")!![1]
                                } else {
                                    list[i]?.link
                                }
                            } else {
                                list[i]?.link
                            }
                            // A link with no page in the config gives null, and childPath falls
                            // back to "".
                            val page = config.pages[link] as LinkedTreeMap<String, Any>?
                            val childPath = page?.get("props")?.let { it1 ->
                                CMSNavUtils.getComponentsPath(
                                    it1 as List<LinkedTreeMap<String, Any>>
                                )
                            } ?: ""
                            // A missing title becomes "" for both the tab label and the fragment.
                            keyList.add(list[i]?.title ?: "")
                            mFragmentList.add(
                                PeopleFragment(list[i], childPath, list[i]?.title ?: "")
                            )
                        }
                    }
                }
                // A new adapter is built on every emission, replacing the previous tab fragments.
                binding.vpClassify.adapter =
                    TabViewPagerAdapter(this@ClassifyFragment, keyList, mFragmentList)

                // With swiping off, pages change only through the tab strip.
                binding.vpClassify.isUserInputEnabled = false // no slide
                binding.layoutForTab.setViewPager(binding.vpClassify, this@ClassifyFragment)
                binding.layoutForTab.setItemClickListener(object :
                    ClassifyTabPageIndicator.ItemClickCallable {
                    override fun itemClick(position: Int) {
                        FirebaseHelper(requireContext()).sendNewGeneralEvent(
                            "click",
                            keyList[position],
                            "navi"
                        )
                        // The title is stored as catalogGender, and its lowercase form goes to
                        // MainActivity, so later rebuilds and resumes scroll back to this tab.
                        CMSNavUtils.catalogGender = keyList[position]
                        (activity as? MainActivity)?.currentSelectHomePage =
                            keyList[position].lowercase()
                    }
                })

                // scroll to correct page
                val curPage = (activity as? MainActivity)?.currentSelectHomePage
                // Matching ignores case because the stored value is lowercased: "men" finds "Men".
                val curPageTitle = keyList.firstOrNull { element ->
                    element.equals(curPage, ignoreCase = true)
                }
                // With no match curPageTitle is null, indexOf returns -1 and the pager stays where
                // it is.
                val index = keyList.indexOf(curPageTitle)
                if (index != -1 && index < mFragmentList.size) {
                    if (binding.vpClassify.currentItem != index) {
                        binding.vpClassify.setCurrentItem(index, false)
                    }
                }
                if (curPageTitle != null) {
                    // The matched title is reported even when no scroll was needed.
                    FirebaseHelper(requireContext()).sendNewGeneralEvent(
                        "click",
                        curPageTitle,
                        "navi"
                    )
                } else if (keyList.isNotEmpty()) {
                    // With no matching title the current pager position is reported instead, when
                    // there are tabs.
                    FirebaseHelper(requireContext()).sendNewGeneralEvent(
                        "click",
                        keyList[binding.vpClassify.currentItem],
                        "navi"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            initPage()
            isInit = true
        } else {
            // Tabs already exist, so no reload happens: the pager is only scrolled to the stored
            // tab and the view is reported.
            if (keyList.isNotEmpty()) {
                // scroll to correct page
                val curPage = (activity as? MainActivity)?.currentSelectHomePage
                val curPageTitle = keyList.firstOrNull { element ->
                    element.equals(curPage, ignoreCase = true)
                }
                val index = keyList.indexOf(curPageTitle)
                if (index != -1 && index < mFragmentList.size) {
                    if (binding.vpClassify.currentItem != index) {
                        binding.vpClassify.setCurrentItem(index, false)
                    }
                }
                if (curPageTitle != null) {
                    FirebaseHelper(requireContext()).sendNewGeneralEvent(
                        "click",
                        curPageTitle,
                        "navi"
                    )
                } else {
                    // keyList is not empty in this branch, so the current pager item is reported
                    // when no title matches.
                    FirebaseHelper(requireContext()).sendNewGeneralEvent(
                        "click",
                        keyList[binding.vpClassify.currentItem],
                        "navi"
                    )
                }
            } else {
                // An empty keyList after init means no tabs were built yet, so loading starts
                // again.
                initPage()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible and needRefresh is set.
        if (!hidden) {
            if (needRefresh) {
                initPage()
                needRefresh = false
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads straight away without changing isInit or needRefresh.
     */
    fun refresh() {
        initPage()
    }
}
