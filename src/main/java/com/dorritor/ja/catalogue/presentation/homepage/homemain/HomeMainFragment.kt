/*
 * Runs the home tab. On creation it marks the page timers and starts requests for the CMS config,
 * the promotion and the home submission; results come back through LiveData observed once the view
 * exists. The config picks a components path, which is used to request the home data. That
 * response builds one of three layouts: full-screen pages with a tab bar, gender pages with a tab
 * bar, or a single child HomeFragment. The promotion can open a popup dialog. The pager callbacks,
 * tab listeners, onHiddenChanged and onResume share selectPosition, fullScreenData and
 * currentSelectHomePage. A language event, refresh(), or showing the fragment while needRefresh is
 * set runs init() again.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.LanguageEvent
import com.dorritor.ja.catalogue.databinding.HomeMainFragmentBinding
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lets Hilt create the view models declared below for this fragment.
 */
@AndroidEntryPoint
class HomeMainFragment : Hilt_HomeMainFragment() {
    /**
     * Scoped to this fragment; doPromotion() fills its bigPromotion LiveData.
     */
    private val viewModel: HomeMainViewModel by viewModels()
    /**
     * Scoped to the activity, so the barrage and dialog flags are shared with other fragments of
     * the same activity.
     */
    internal val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds the config, home data, popup data and current pager position
     * that this fragment observes or writes.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    /**
     * Read once, when the fragment is constructed. The CMS index window is checked against this
     * moment, not the time the config arrives.
     */
    private val nowDate = Date().time
    /**
     * Set only when the home data has neither full-screen nor gender pages; hidden-state changes
     * are forwarded to it.
     */
    private var homeFragment: HomeFragment? = null

    // currently selected tab index, -1 if none
    internal var selectPosition = -1

    // re-run init() the next time the fragment is shown
    var needRefresh: Boolean = false
    /**
     * Lowercased title of the selected full-screen page. MainActivity keeps its own copy, and the
     * two are compared on resume and when the fragment is shown, so a change made elsewhere moves
     * the pager.
     */
    var currentSelectHomePage = ""

    /**
     * Props of the first non-empty FullScreenCarousel section. The index of each entry equals its
     * pager position and its tab position.
     */
    val fullScreenData = arrayListOf<Prop>()

    companion object {
        fun newInstance(): HomeMainFragment {
            return HomeMainFragment()
        }
    }

    /**
     * Registers with EventBus before init() so a language change can reload the data. init() runs
     * before any view exists, so its results are only picked up by the observers added in
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        init()
    }

    /**
     * Starts the loading chain. The flag read here defaults to true, so the loading dialog is
     * skipped only while the flag has never been stored. The flag is then written as false, so
     * every later call shows the dialog. The dialog is closed when the home data arrives.
     */
    private fun init() {
        if (!DefaultAppConfig.shared.getFirstStateSp(
                "firstState",
                true
            )
        ) {
            LoadingDialog.show(activity)
        }
        DefaultAppConfig.shared.setFirstStateSp("firstState", false)
        // Opens the page and API timings for the home event; the API timing is closed in the
        // homeDataResponseLive observer.
        AppSpeedMonitor.onPageCreate(FireBasePerformanceHelper.EVENT_HOME)
        AppSpeedMonitor.onApiCallBegin(FireBasePerformanceHelper.EVENT_HOME)
        // Starts the chain: cmsConfigData leads to doRequestHomeData, which leads to
        // homeDataResponseLive.
        homeViewModel.getCmsConfig(System.currentTimeMillis())
        viewModel.doPromotion()
        mainBottomTabViewModal.submitHome(
            CertonaUtils.getTrackingId(),
            "APPHOME"
        )
    }


    /**
     * Assigned in onCreateView. Every observer and callback that reads it is tied to the view
     * lifecycle or to views inside this binding.
     */
    lateinit var binding: HomeMainFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeMainFragmentBinding.inflate(inflater, container, false)
        // Tags the root layout with the home performance event name.
        binding.homeLayout.tag = FireBasePerformanceHelper.EVENT_HOME
        // The spacer is removed while the barrage is showing and comes back when it hides. Because
        // it is bound to viewLifecycleOwner, the observer stops when the view is destroyed.
        mainBottomTabViewModal.isShowingBarrage.observe(viewLifecycleOwner) { isShowing ->
            binding.space.visibility = if (isShowing) View.GONE else View.VISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each non-null promotion is stored for BigPromotionUtils. A popup is considered only for
        // the "email" or "custom" type, and only while mainDialogFirebaseFlag is not true; a null
        // value counts as not true.
        viewModel.bigPromotion.observe(viewLifecycleOwner) {
            it?.let {
                BigPromotionUtils.promotionBean = it
                if ((it.aPopupType == "email" || it.aPopupType == "custom")
                    && mainBottomTabViewModal.mainDialogFirebaseFlag.value != true
                ) {
                    // Requests the popup content, which arrives through popupData below.
                    homeViewModel.loadPopupData()
                    // Any earlier popupData observer is removed before a new one is added, so one
                    // popupData value builds at most one dialog.
                    homeViewModel.popupData.removeObservers(this.viewLifecycleOwner)
                    // Each popup result builds its own local dialog reference, which the flag
                    // observers below hide or show.
                    homeViewModel.popupData.observe(this.viewLifecycleOwner) { result ->
                        var homeMainDialog: HomeMainDialog? = null
                        // Custom popups use an optional time window. A missing or "null" time
                        // becomes 0, which means that bound is absent.
                        if (it.aPopupType == "custom") {
                            val nowTime = System.currentTimeMillis()
                            val customStartTime =
                                transformDateToMs(result?.customStartTime ?: "")
                            val customEndTime =
                                transformDateToMs(result?.customEndTime ?: "")
                            // With both bounds absent the dialog is always built. With only a
                            // start, it needs now >= start. With only an end, it needs now < end.
                            // With both, it needs start <= now < end. Example: start=1000 and
                            // end=2000 give a dialog at 1999 but not at 2000.
                            when {
                                customStartTime == 0L && customEndTime == 0L -> {
                                    homeMainDialog = HomeMainDialog(
                                        requireContext(),
                                        result,
                                        it.aPopupType,
                                        this
                                    )
                                }

                                customEndTime == 0L && customStartTime != 0L -> {
                                    if (nowTime >= customStartTime) {
                                        homeMainDialog = HomeMainDialog(
                                            requireContext(),
                                            result,
                                            it.aPopupType,
                                            this
                                        )
                                    }
                                }

                                customEndTime != 0L && customStartTime == 0L -> {
                                    if (nowTime < customEndTime) {
                                        homeMainDialog = HomeMainDialog(
                                            requireContext(),
                                            result,
                                            it.aPopupType,
                                            this
                                        )
                                    }
                                }

                                customEndTime != 0L && customStartTime != 0L -> {
                                    if (nowTime in customStartTime until customEndTime) {
                                        homeMainDialog = HomeMainDialog(
                                            requireContext(),
                                            result,
                                            it.aPopupType,
                                            this
                                        )
                                    }
                                }
                            }
                            // Stays null when the time falls outside the window, so nothing is
                            // shown.
                            homeMainDialog?.show()
                        } else {
                            // Email popups are shown when the stored time is still 0 (the default)
                            // or has already passed.
                            val dialogCheckTime =
                                DefaultAppConfig.shared.getOneYearLaterTime(0L)
                            if (dialogCheckTime == 0L || System.currentTimeMillis() > dialogCheckTime) {
                                homeMainDialog = HomeMainDialog(
                                    requireContext(),
                                    result,
                                    it.aPopupType,
                                    this
                                )
                                homeMainDialog.show()
                                // While mainDialogFlag is true the email dialog is dismissed; when
                                // it turns false the dialog is shown again.
                                mainBottomTabViewModal.mainDialogFlag.observe(
                                    viewLifecycleOwner
                                ) {
                                    if (it) {
                                        homeMainDialog?.dismiss()
                                    } else {
                                        homeMainDialog?.show()
                                    }
                                }
                            }
                        }

                        // For either popup type, a true mainDialogFirebaseFlag dismisses the
                        // dialog built for this result.
                        mainBottomTabViewModal.mainDialogFirebaseFlag.observe(viewLifecycleOwner) {
                            if (it) {
                                homeMainDialog?.dismiss()
                            }
                        }
                    }
                }
            }
        }

        // Picks the components path from the config's index props, then always requests the home
        // data, with "" when there are no props.
        homeViewModel.cmsConfigData.observe(viewLifecycleOwner) { it ->
            CMSNavUtils.setConfigBean(it)
            var componentsPath = ""
            it.index?.props?.let { props ->
                if (props.isNotEmpty()) {
                    // eToLong turns the date strings into millisecond values; 0 means that bound
                    // is absent.
                    val startTime = NumberTransformUtils.eToLong(props[0].startDate.toString())
                    val endTime = NumberTransformUtils.eToLong(props[0].endDate.toString())
                    // Only the window of the first prop is checked. The cases are tested in order:
                    // both bounds with nowDate strictly between them, only an end with nowDate
                    // before it, only a start with nowDate after it, and no bounds at all. If the
                    // first prop's window excludes nowDate, the second prop is used without
                    // checking its window, or "" when there is no second prop. Example: start=100,
                    // end=200, nowDate=250 selects props[1]. A chosen prop yields its
                    // productPageCode when productPageFlag is "Y", and its componentsPath
                    // otherwise.
                    componentsPath = when {
                        startTime != 0L && endTime != 0L && nowDate > startTime && nowDate < endTime ->
                            if (props[0].productPageFlag.toString() == "Y") props[0].productPageCode.toString() else props[0].componentsPath

                        endTime != 0L && startTime == 0L && nowDate < endTime ->
                            if (props[0].productPageFlag.toString() == "Y") props[0].productPageCode.toString() else props[0].componentsPath

                        startTime != 0L && endTime == 0L && nowDate > startTime ->
                            if (props[0].productPageFlag.toString() == "Y") props[0].productPageCode.toString() else props[0].componentsPath

                        startTime == 0L && endTime == 0L ->
                            if (props[0].productPageFlag.toString() == "Y") props[0].productPageCode.toString() else props[0].componentsPath

                        props.size > 1 ->
                            if (props[1].productPageFlag.toString() == "Y") props[1].productPageCode.toString() else props[1].componentsPath

                        else -> ""
                    }

                }
            }
            homeViewModel.doRequestHomeData(componentsPath)
        }

        // Non-null classification data is handed to CMSNavUtils.
        homeViewModel.classifyData.observe(viewLifecycleOwner) {
            it?.let { dto ->
                CMSNavUtils.setClassifyData(dto)
            }
        }

        // Closes the API timing and stores the response. It then builds the layout: full-screen
        // pages first, gender pages if there are no full-screen pages, and the child HomeFragment
        // if there are neither.
        homeViewModel.homeDataResponseLive.observe(viewLifecycleOwner) {
            AppSpeedMonitor.onApiCallEnd(FireBasePerformanceHelper.EVENT_HOME)
            it?.let { homeData ->
                CMSNavUtils.setHomeData(homeData)
            }
            // Filled from the first GenderTap section whose props are not empty.
            val pageData = arrayListOf<Prop>()
            // The first Tickers section, or null; it is only shown in the full-screen layout.
            val tickerData = it?.dataList?.firstOrNull { it.componentType == "Tickers" }
            it?.let {
                it.dataList.firstOrNull {
                    it.componentType == "GenderTap"
                            && it.props.isNullOrEmpty()
                            .not()
                }?.props?.let { it1 -> pageData.addAll(it1) }

                // Cleared before each refill, so repeated responses replace the pages instead of
                // adding to them.
                fullScreenData.clear()
                it.dataList.firstOrNull {
                    it.componentType == "FullScreenCarousel"
                            && it.props.isNullOrEmpty()
                            .not()
                }?.props?.let { it1 -> fullScreenData.addAll(it1) }

            }
            // Closes the loading dialog opened by init(), whichever layout follows.
            LoadingDialog.dismiss(activity)
            if (fullScreenData.size != 0) {
                // Sends the L1 home event for the first full-screen page.
                context?.let { ctx ->
                    FirebaseHelper(ctx).sendHomeL1Event(fullScreenData[0].linkName ?: "","L1","","home")
                }
                binding.tabShadow.setShadowed(true)
                //fullScreen
                setTickers(tickerData)
                // fullScreen
                binding.homeVp.offscreenPageLimit = fullScreenData.size
                binding.homeVp.isUserInputEnabled = fullScreenData.size > 1
                binding.homeVp.adapter =
                    FullScreenAdapter(this, fullScreenData)
                // Every scroll step resets the tab shadow.
                binding.homeVp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        binding.tabShadow.resetShadow()
                        // Once scrolling settles, the shadow is reset again at 5, 15, 25, 35, 45,
                        // 55 and 80 ms after the immediate reset.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 5)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 15)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 25)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 35)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 45)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 55)
                            binding.homeVp.postDelayed({
                                binding.tabShadow.resetShadow()
                            }, 80)
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        binding.tabShadow.resetShadow()
                    }

                    // Publishes the position to homeViewModel and selectPosition. It stores the
                    // page name, lowercased, as the saved home tab, and writes the lowercased
                    // title to both currentSelectHomePage copies.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.tabShadow.resetShadow()
                        homeViewModel.currentTapPosition.value = position
                        if (selectPosition != position) {
                            selectPosition = position
                        }

                        //HomeTip
                        val mainActivity = activity as? MainActivity
                        if (mainActivity != null) {
                            // The home tip is closed only when the saved tab name matches a page
                            // and that page is not the one just selected. If no page matches, the
                            // tip stays open.
                            val isShowHomeTip = mainActivity.isShowHomeTip
                            if (isShowHomeTip) {
                                val tabSelectName =
                                    DefaultAppConfig.shared.getHomeTabSelected("")
                                val select = fullScreenData.firstOrNull {
                                    it.name.equals(tabSelectName, ignoreCase = true)
                                }
                                if (select != null) {
                                    if (fullScreenData.indexOf(select) != position) {
                                        (activity as MainActivity).closeHomeTip()
                                    }
                                }
                            }
                        }
                        (binding.homeVp.adapter as FullScreenAdapter).resetVideoPosition()
                        //save HomeTabSelected
                        DefaultAppConfig.shared.setHomeTabSelected(
                            fullScreenData[position].name.toString().lowercase()
                        )

                        //全屏切换tabIndex
                        currentSelectHomePage =
                            fullScreenData[position].title.toString().lowercase()
                        // Keeping the activity's copy equal to this fragment's stops onResume and
                        // onHiddenChanged from moving the pager again.
                        mainActivity?.currentSelectHomePage =
                            fullScreenData[position].title.toString().lowercase()
                    }
                })
                //HomeTabSelected , HomeTabSelected = ""重置回页面初始化
                val tabSelected = DefaultAppConfig.shared.getHomeTabSelected("")
                // Restores the saved tab by a case-insensitive name match. Failing that, it uses
                // the first page with indexFlag 1. If neither exists, the pager stays at its
                // default position and selectPosition is unchanged.
                val find = fullScreenData.find { it.name.equals(tabSelected, ignoreCase = true) }
                if (find == null) {
                    val localHome =
                        fullScreenData.find { it.indexFlag == 1 }
                    if (localHome != null) {
                        selectPosition = fullScreenData.indexOf(localHome)
                        binding.homeVp.setCurrentItem(
                            fullScreenData.indexOf(localHome),
                            false
                        )
                    }
                } else {
                    binding.homeVp.setCurrentItem(fullScreenData.indexOf(find), false)
                    selectPosition = fullScreenData.indexOf(find)
                }

                //tabIndicator去掉水波纹
                binding.homeTab.tabRippleColor = null
                //set tabLayout tabItem
                TabLayoutMediator(binding.homeTab, binding.homeVp) { tab, position ->
                    //tabItem setText
                    tab.text = fullScreenData[position].name
                }.attach()

                // A click event is sent only when the tab's position differs from selectPosition,
                // so each change is tracked at most once. A null tab sets selectPosition to -1 and
                // reports the first page's link name.
                binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab == null || selectPosition != tab.position) {
                            selectPosition = tab?.position ?: -1
                            // tab click tracking
                            FirebaseHelper(context ?: return).sendNewGeneralEvent(
                                "click",
                                fullScreenData[tab?.position ?: 0].linkName ?: "",
                                "L1"
                            )
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                })
                //fullscreen
                binding.homeVp.postDelayed({
                    // One last shadow reset, 100 ms after the full-screen layout is set up.
                    binding.tabShadow.resetShadow()
                }, 100)

            } else if (pageData.size != 0) {
                context?.let { ctx ->
                    FirebaseHelper(ctx).sendHomeL1Event(pageData[0].linkName ?: "","L1","","home")
                }

                // Gender pages cannot be swiped; they change only through the tabs, and one page
                // is kept on each side.
                binding.homeVp.offscreenPageLimit = 1
                binding.homeVp.isUserInputEnabled = false
                binding.homeVp.adapter = HomePageAdapter(this, pageData)
                binding.homeVp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // When the position changes, the page is recorded, with a "read" event in
                        // HK and a "click" event elsewhere.
                        homeViewModel.currentTapPosition.value = position
                        if (selectPosition != position) {
                            selectPosition = position
                            // tab browsing tracking
                            FirebaseHelper(context ?: return).sendNewGeneralEvent(
                                if (AppUtils.isHK()) "read" else "click",
                                pageData[position].linkName ?: "",
                                "L1"
                            )
                        }
                    }
                })
                //set tabLayout tabItem
                TabLayoutMediator(binding.homeTab, binding.homeVp) { tab, position ->
                    //tabItem setText
                    tab.text = pageData[position].text
                }.attach()
                // Besides tracking the click, each new tab selection closes the home tip.
                binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab == null || selectPosition != tab.position) {
                            selectPosition = tab?.position ?: -1
                            // tab click tracking
                            context?.let { ctx ->
                                FirebaseHelper(ctx).sendNewGeneralEvent(
                                    "click",
                                    pageData[tab?.position ?: 0].linkName ?: "",
                                    "L1"
                                )
                            }
                            //HomeTip
                            (activity as MainActivity).closeHomeTip()
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                })
            } else {
                // With no pages, the tab bar and pager are hidden and the container for
                // HomeFragment is shown instead.
                binding.homeTab.visibility = View.GONE
                binding.homeVp.visibility = View.GONE
                binding.homeWrap.visibility = View.VISIBLE
                // A HomeFragment is added only once and kept in the homeFragment field.
                homeFragment = homeFragment
                    ?: childFragmentManager.findFragmentById(R.id.home_wrap) as? HomeFragment
                if (homeFragment == null) {
                    val fragment = HomeFragment()
                    homeFragment = fragment
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.home_wrap, fragment)
                        commit()
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null section. It shows the ticker, shows the close icon only when
     * closeFlag is "Y", and colors the text when a link is present. Tapping the text navigates to
     * the link, or to "" when there is none. Tapping close hides only the ticker layout.
     */
    private fun setTickers(tickerData: CommonSectionDataBinResponse.Section?) {
        if (tickerData == null) return
        binding.tickerCloseImg.visibilityOrGone(tickerData.closeFlag == "Y")
        binding.tickerLayout.visibilityOrGone(true)
        binding.tickerTv.text = tickerData.text
        if (tickerData.link.isNullOrEmpty().not()) {
            binding.tickerTv.setTextColor(resources.getColor(R.color.home_ticker_text_color))
        }
        binding.tickerTv.setOnClickListener {
            CMSNavUtils.nav(tickerData.link ?: "", this@HomeMainFragment)
        }
        binding.tickerCloseImg.setOnClickListener {
            binding.tickerLayout.visibilityOrGone(false)
        }
    }

    /**
     * When hidden, it closes the home tip. In both cases it forwards the new state to the child
     * HomeFragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // HomeTip
        if (hidden) {
            (activity as MainActivity).closeHomeTip()
        }
        homeFragment?.setHiddenChanged(hidden)
        // When shown, it resends the L1 event for the selected full-screen page. It moves the
        // pager if the activity's selected page changed meanwhile, and reruns init() when a
        // refresh was requested.
        if (!hidden) {
            context?.let { context ->
                if (selectPosition != -1 && fullScreenData.size != 0)
                    FirebaseHelper(context).sendHomeL1Event(
                        fullScreenData[selectPosition].linkName ?: "",
                        "L1",
                        "",
                        "home"
                    )
            }
            val homePage = (activity as? MainActivity)?.currentSelectHomePage
            // Finds the page whose title matches the activity's value, ignoring case, and scrolls
            // there smoothly.
            if (homePage != currentSelectHomePage) {
                val index =
                    fullScreenData.find { it.title.equals((activity as? MainActivity)?.currentSelectHomePage, ignoreCase = true) }
                selectPosition = fullScreenData.indexOf(index)
                binding.homeVp.setCurrentItem(selectPosition)
            }

            if (needRefresh) {
                init()
                // Cleared after init() so that the next show does not reload again.
                needRefresh = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view has to be focusable in touch mode and hold focus before its key listener
        // receives the back key.
        this.requireView().isFocusableInTouchMode = true
        this.requireView().requestFocus()
        this.requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Back finishes the whole activity, and returning true consumes the key.
                activity?.finish()
                true
            } else {
                false
            }
        }

        // Same sync as when the fragment is shown, but selectPosition is not updated here.
        val homePage = (activity as? MainActivity)?.currentSelectHomePage
        if (homePage != currentSelectHomePage) {
            val index =
                fullScreenData.find { it.title.equals((activity as? MainActivity)?.currentSelectHomePage, ignoreCase = true) }
            binding.homeVp.setCurrentItem(fullScreenData.indexOf(index))
        }
    }


    /**
     * Empty strings and the literal "null" become 0, meaning no bound. Any other text is parsed as
     * a Long, for example "12345" becomes 12345L, and non-numeric text throws
     * NumberFormatException.
     */
    internal fun transformDateToMs(date: String): Long {
        return if (date.isNotEmpty() && date != "null") {
            date.toLong()
        } else {
            0L
        }
    }

    /**
     * language  select  when refresh Data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun languageSelect(languageEvent: LanguageEvent) {
        // Delivered on the main thread; reruns the whole loading chain from init().
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, EventBus no longer delivers language events here.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets callers rerun init() directly, without a language event or a change in hidden state.
     */
    fun refresh() {
        init()
    }

}
