/*
 * Hosts the title bar, a five-page bottom tab pager, and the shared entry points the pages call.
 * onCreate binds the layout and stores this activity in a weak static reference read by
 * navHostFragment(). It then wires the title bar, tabs and LiveData observers, and starts the
 * corner, cart count, promotion and member id requests before handling the launch intent. Links
 * from intents, the ticker and pushes wait in pendingLink until isCanDeeplink is true and the
 * current tab's nav host exists. They are then routed through AppLinkRouter or CMSNavUtils. Each
 * tab's nav controller reports to destinationChanged, which updates the title bar and ticker and
 * retries the waiting link.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavDestination
import com.dorritor.ec.app.domain.data.datamapping.promotion.TopTickerItemDTO
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.databinding.MainActivityBinding
import com.dorritor.ja.catalogue.navigation.NavHostFragment
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceActivity
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel
import com.dorritor.ja.catalogue.presentation.navigation.home.BottomHomeFragment
import com.dorritor.ja.catalogue.presentation.navigation.member.BottomMemberFragment
import com.dorritor.ja.catalogue.presentation.navigation.menu.BottomMenuFragment
import com.dorritor.ja.catalogue.presentation.navigation.message.BottomMessageFragment
import com.dorritor.ja.catalogue.presentation.navigation.wishlist.BottomWishlistFragment
import com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The shell opened by LoadingActivity: title bar, five bottom tabs (each with its own nav host)
 * and the activity-wide plumbing the screens reach through it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Set in onCreate. currentNavHostFragment and every title-bar method read it, so calling them
     * before onCreate throws.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Each of these view models is created on first access through ViewModelLazy and scoped to
     * this activity. The public ones can be read by any page holding this activity.
     */
    val mainBottomTabViewModal: MainBottomTabViewModel by ViewModelLazy(
        MainBottomTabViewModel::class, StoreProducer2(this), FactoryProducer1(this), ExtrasProducer3(null, this)
    )
    val scanCodeViewModel: ScanCodeViewModel by ViewModelLazy(
        ScanCodeViewModel::class,
        `MainActivity$special$$inlined$viewModels$default$5`(this),
        `MainActivity$special$$inlined$viewModels$default$4`(this),
        `MainActivity$special$$inlined$viewModels$default$6`(null, this)
    )
    private val homeMainViewModel: HomeMainViewModel by ViewModelLazy(
        HomeMainViewModel::class,
        `MainActivity$special$$inlined$viewModels$default$8`(this),
        `MainActivity$special$$inlined$viewModels$default$7`(this),
        `MainActivity$special$$inlined$viewModels$default$9`(null, this)
    )
    /**
     * Used only by listenFirebaseCloudMessaging to register the push token.
     */
    private val messageBoxViewModel: MessageBoxViewModel by viewModels()
    private val stylingBookViewModel: StylingBookViewModel by ViewModelLazy(
        StylingBookViewModel::class, StoreProducer11(this), FactoryProducer10(this), ExtrasProducer12(null, this)
    )

    /**
     * Never assigned in this class, so each stays null until outside code sets it. Every use below
     * goes through a safe call, so a missing tab is skipped.
     */
    var bottomHomeFragment: BottomHomeFragment? = null
    var bottomWishlistFragment: BottomWishlistFragment? = null
    var bottomMessageFragment: BottomMessageFragment? = null
    var bottomMemberFragment: BottomMemberFragment? = null
    var bottomMenuFragment: BottomMenuFragment? = null

    // 首页当前选中的页签（小写）
    var currentSelectHomePage: String? = ""
    // 从deeplink进入收藏页时要选中的页签，-1表示没有
    var wishlistIndexForDeeplink = -1
    /**
     * Set true by any tab tap, re-tap or selectTab, and never cleared in this class.
     */
    var bottomNavItemSelected = false
    // 扫码时所在的门市
    var fromSiteId = ""
    var isShowHomeTip = false
        private set

    /**
     * Built on first use with the default sign-in options plus the email scope. The result is
     * handled in the GOOGLE_REQUEST_CODE branch of onActivityResult.
     */
    val mGoogleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )
    }
    /**
     * Receives every activity result that none of the earlier branches of onActivityResult take.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * True from loginThenNavigate opening login until loginResultForDeepLink reports true.
     */
    private var fromDeeplink = false
    /**
     * Holds at most one link. A newer intent or ticker tap overwrites one not yet handled.
     */
    private var pendingLink: String? = null
    /**
     * Kept until loginResultForDeepLink reports true, then run once and dropped. A second
     * loginThenNavigate before that replaces it.
     */
    private var afterLogin: (() -> Unit)? = null
    /**
     * Asked by onBackPressed; an answer of false consumes the back press.
     */
    private var l3BackPressed: (() -> Boolean)? = null
    /**
     * Run at the start of onDestroy. Only one listener is held, so setThisDestroyListener replaces
     * the previous one.
     */
    private var thisDestroyListener: () -> Unit = OnThisDestroyListener
    private var onGoogleLoginSuccessListener: OnGoogleLoginSuccessListener? = null
    private var onLineLoginSuccessListener: OnLineLoginSuccessListener? = null
    /**
     * The icon state last applied to the message tab, so the observer only swaps the icon when the
     * state changes.
     */
    private var isMessageNew = false
    // 顶部跑马灯：当前显示的类型和链接
    private var tickerType = TOP_TICKER_A
    private var tickerLink: String? = null

    /**
     * The nav host of the tab now shown; null before the tabs have views.
     */
    val currentNavHostFragment: NavHostFragment?
        get() = when (binding.homeBottomViewPager2.currentItem) {
            // A tab fragment with no view at the moment gives null instead of being asked for its
            // nav host. Any index past 3 falls to the menu tab.
            0 -> bottomHomeFragment?.takeIf { it.view != null }?.getNowNavHostFragment()
            1 -> bottomWishlistFragment?.takeIf { it.view != null }?.getNowNavHostFragment()
            2 -> bottomMessageFragment?.takeIf { it.view != null }?.getNowNavHostFragment()
            3 -> bottomMemberFragment?.takeIf { it.view != null }?.getNowNavHostFragment()
            else -> bottomMenuFragment?.takeIf { it.view != null }?.getNowNavHostFragment()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Published before the title bar, tabs and observers are set up, so navHostFragment()
        // called from them already reaches this activity. A newer MainActivity replaces the
        // reference.
        instance = WeakReference(this)
        binding.lifecycleOwner = this
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        initTitle()
        initBottomTab()
        initObserver()

        mainBottomTabViewModal.getProductCorner()
        // The cart count is requested only when the stored login flag is set.
        if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)) mainBottomTabViewModal.getShoppingCarNum()
        homeMainViewModel.doPromotion()
        requestAppMemberId()
        // Runs last, so a link it stores can wait for isCanDeeplink if the home tab is not ready
        // yet.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent to the running activity replaces any link still waiting.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun initTitle() {
        binding.backBtn.setOnClickListener {
            // navigateUp acts on the tab shown now. The scan and search buttons reach the same tab
            // through the static navHostFragment().
            currentNavHostFragment?.let { FragmentExt.findNavController(it) }?.navigateUp()
        }
        binding.mainCartIcon.setOnClickListener { NavigateToCartAction(this).invoke() }
        binding.scanBtn.setOnClickListener {
            navHostFragment()?.let { FragmentExt.findNavController(it) }
                ?.navigateWithoutCrash(R.id.action_main_scanCodeFragment)
        }
        binding.searchBtn.setOnClickListener {
            navHostFragment()?.let { FragmentExt.findNavController(it) }
                ?.navigateWithoutCrash(R.id.searchFragment)
        }
        binding.topTickerLayout.setOnClickListener {
            // A missing or empty ticker link becomes null, so handlePendingLink returns at once.
            pendingLink = tickerLink?.takeIf { it.isNotEmpty() }
            handlePendingLink()
        }
        binding.topTickerCloseBtn.setOnClickListener {
            // Marks the shown type through setTickerStatusHide, then showTicker picks the ticker
            // for the current page again.
            setTickerStatusHide(tickerType)
            showTicker()
        }
    }

    private fun initBottomTab() {
        val viewPager2 = binding.homeBottomViewPager2
        // 底部页签只能点击切换，五个页面都保留
        viewPager2.isUserInputEnabled = false
        viewPager2.offscreenPageLimit = 5
        viewPager2.adapter = MainPagerAdapter(this)
        // These positions must match currentNavHostFragment, refreshTab, toTop, showTicker and
        // selectTab: 0 home, 1 wishlist, 2 message, 3 account, anything else category.
        TabLayoutMediator(binding.homeBottomTabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.homepage)
                    tab.setIcon(R.drawable.selector_tab_bottom_home)
                }
                1 -> {
                    tab.text = getString(R.string.navigation_favorite)
                    tab.setIcon(R.drawable.selector_tab_bottom_collect)
                }
                2 -> {
                    tab.text = getString(R.string.message_box_title)
                    tab.setIcon(R.drawable.selector_tab_bottom_message)
                }
                3 -> {
                    tab.text = getString(R.string.my_account)
                    tab.setIcon(R.drawable.selector_tab_bottom_account)
                }
                else -> {
                    tab.text = getString(R.string.category_list)
                    tab.setIcon(R.drawable.selector_tab_bottom_category)
                }
            }
        }.attach()
        // Added after attach, so the mediator's listener switches the page first. A programmatic
        // select from selectTab also lands in onTabSelected.
        binding.homeBottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bottomNavItemSelected = true
                refreshTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // 再次点击当前页签回到该页签的首页
            override fun onTabReselected(tab: TabLayout.Tab) {
                bottomNavItemSelected = true
                toTop()
            }
        })
    }

    private fun refreshTab(position: Int) {
        when (position) {
            0 -> bottomHomeFragment?.refresh()
            1 -> bottomWishlistFragment?.refresh()
            2 -> bottomMessageFragment?.refresh()
            3 -> bottomMemberFragment?.refresh()
            else -> bottomMenuFragment?.refresh()
        }
    }

    private fun initObserver() {
        mainBottomTabViewModal.cornerLive.observe(this) { if (it != null) ProductCornerCallback(it) }
        // 购物车数量角标（空字符串即隐藏）
        mainBottomTabViewModal.shoppingNum.observe(this) { binding.mainCartIcon.setNum(it, it.isNotEmpty()) }
        // The cleanup time is read once, when the observers are set up, not on each promotion
        // update.
        val imageCacheClean = ImageCacheCleanCallback(DefaultAppConfig.shared.getImageAndVideoCleanTime(0L), this)
        homeMainViewModel.bigPromotion.observe(this) {
            imageCacheClean(it)
            // A new promotion can change every ticker type, so the shown ticker is chosen again.
            showTicker()
        }
        mainBottomTabViewModal.messageRedCircle.observe(this) {
            // 只在状态变化时换图标
            if (it != isMessageNew) {
                binding.homeBottomTabLayout.getTabAt(2)?.setIcon(
                    if (it) R.drawable.selector_tab_bottom_message_red_circle else R.drawable.selector_tab_bottom_message
                )
                isMessageNew = it
            }
        }
        // 首页建好后才处理deeplink
        mainBottomTabViewModal.isCanDeeplink.observe(this) {
            if (it == true) handlePendingLink()
        }
        // 由deeplink触发的登录完成后，继续之前的操作
        mainBottomTabViewModal.loginResultForDeepLink.observe(this) {
            if (it == true) {
                mainBottomTabViewModal.clearLoginResult()
                setFromDeeplink(false)
                // afterLogin is nulled after it runs, so even if true is delivered again the block
                // runs at most once per loginThenNavigate.
                afterLogin?.invoke()
                afterLogin = null
            }
        }
        // The message tab gets the red dot when any mail type has unread items. An empty list
        // clears it, since any on an empty list is false.
        stylingBookViewModel.mailTypeLiveData.observe(this) { response ->
            mainBottomTabViewModal.setMessageRedCircle(response.resp.any { it.unReadCount > 0 })
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // A VIEW intent's data string wins; otherwise a non-empty click_event extra is taken. An
        // intent with neither leaves an earlier waiting link in place.
        if (intent.action == Intent.ACTION_VIEW) {
            pendingLink = intent.dataString
        } else if (!intent.getStringExtra("click_event").isNullOrEmpty()) {
            // 推送点击（LoadingActivity转过来的extras）
            pendingLink = intent.getStringExtra("click_event")
        }
        // If the home tab is not ready, the link waits. The isCanDeeplink observer or
        // destinationChanged picks it up later.
        if (mainBottomTabViewModal.isCanDeeplink.value == true) handlePendingLink()
    }

    private fun handlePendingLink() {
        val link = pendingLink ?: return
        // Taken before the nav host is looked up: the lookup re-adds the tab's destination
        // listener, whose destinationChanged comes back here.
        pendingLink = null
        // Until the home tab's nav host exists the link waits; destinationChanged tries again.
        val host = navHostFragment()
        if (host == null) {
            pendingLink = link
            return
        }
        // Product and category links open their pages in the current tab. Any other link goes to
        // handlePush and so to CMSNavUtils.
        when (val result = AppLinkRouter.recognize(link)) {
            is AppLinkResult.L4Product -> FragmentExt.findNavController(host)
                ?.navigateWithoutCrash(R.id.productDetailFragment, bundleOf("productCode" to result.productCode))
            is AppLinkResult.L3Category -> FragmentExt.findNavController(host)
                ?.navigateWithoutCrash(R.id.commodityListFragment, bundleOf("searchCode" to result.categoryCode))
            else -> handlePush(link)
        }
    }

    /**
     * Opens the page a push message (or its entry in the message box) links to.
     */
    fun handlePush(transition: String) {
        // Does nothing when no tab nav host is reachable. Unlike handlePendingLink, the link is
        // not kept for later.
        navHostFragment()?.let { CMSNavUtils.nav(transition, it) }
    }

    fun requestNotificationNoRead() {
        // Skipped when the stored login flag is off, so logged-out users send no request.
        if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)) {
            stylingBookViewModel.doGetMailType(HashMap())
        }
    }

    /**
     * Runs [block] now when logged in; otherwise opens login and runs it after a successful login.
     */
    fun loginThenNavigate(block: () -> Unit) {
        // When not logged in, fromDeeplink stays true until loginResultForDeepLink reports true.
        // If no nav host is reachable, the block is still saved but login is not opened.
        if (DefaultAppConfig.shared.getLoginStateSp("loginState", false)) {
            block()
        } else {
            afterLogin = block
            setFromDeeplink(true)
            navHostFragment()?.let { FragmentExt.findNavController(it) }
                ?.navigateWithoutCrash(R.id.action_global_loginFragment)
        }
    }

    fun isFromDeeplink(): Boolean = fromDeeplink

    fun setFromDeeplink(fromDeeplink: Boolean) {
        this.fromDeeplink = fromDeeplink
    }

    fun setLeftTitle(title: String) {
        // destinationChanged clears this text whenever a tab's first page is shown.
        binding.leftTitle.text = title
    }

    fun closeHomeTip() {
        isShowHomeTip = false
        binding.bubble.visibilityOrGone(false)
    }

    fun setL3BackPressed(l3BackPressed: (() -> Boolean)?) {
        this.l3BackPressed = l3BackPressed
    }

    fun setThisDestroyListener(listener: () -> Unit) {
        thisDestroyListener = listener
    }

    fun setOnGoogleLoginSuccessListener(listener: OnGoogleLoginSuccessListener) {
        onGoogleLoginSuccessListener = listener
    }

    fun setOnLineLoginSuccessListener(listener: OnLineLoginSuccessListener) {
        onLineLoginSuccessListener = listener
    }

    /**
     * Called by every tab's nav controller: the title bar shows the logo on a tab's first page
     * and a back button with the page title below it.
     */
    fun destinationChanged(destination: NavDestination) {
        // For example, the home page shows the logo and clears the title, while
        // productDetailFragment shows the back button and keeps the title its page set.
        val isTabTop = destination.id in TAB_TOP_DESTINATIONS
        binding.logo.visibilityOrGone(isTabTop)
        binding.backBtn.visibilityOrGone(!isTabTop)
        if (isTabTop) binding.leftTitle.text = ""
        showTicker()
        // Retrying here covers a link that arrived before the current tab's nav host existed.
        if (mainBottomTabViewModal.isCanDeeplink.value == true) handlePendingLink()
    }

    /**
     * Shows the tickersManage entry of the page the current tab shows, else the all-page one of its
     * side (B for the account tab), and tells the pages by TopTickerEvent so they make room for it.
     */
    private fun showTicker() {
        // Indexed like the pager, 0 home through 4 menu. getOrNull gives null for any other index,
        // and a null tab makes the page lookup fall back to the all-page type.
        val tab = listOf(bottomHomeFragment, bottomWishlistFragment, bottomMessageFragment, bottomMemberFragment, bottomMenuFragment)
            .getOrNull(binding.homeBottomViewPager2.currentItem)
        val allPage = if (binding.homeBottomViewPager2.currentItem == 3) TOP_TICKER_B else TOP_TICKER_A
        // On the B side only the B all-page ticker is used. On the A side the current destination
        // picks the type: commodityListFragment gives TOP_TICKER_L3, and a destination missing
        // from TICKER_PAGES gives TOP_TICKER_A.
        val page = if (allPage == TOP_TICKER_B) allPage else TICKER_PAGES[tab?.findNavController?.currentDestination?.id] ?: allPage
        // If the page's own ticker cannot show, the side's all-page type is used. That type may
        // have no ticker either, in which case the bar is hidden.
        tickerType = if (tickerOf(page) != null) page else allPage
        val ticker = tickerOf(tickerType)
        tickerLink = ticker?.appLink
        binding.topTickerTx.text = ticker?.text
        binding.topTickerLayout.visibilityOrGone(ticker != null)
        binding.topTickerCloseBtn.visibilityOrGone(ticker?.closeButton == "Y")
        binding.topTickerClickBtn.visibilityOrGone(!ticker?.appLink.isNullOrEmpty())
        // Holds 1 while a ticker is shown and -1 otherwise.
        AndroidKotlinCleanMVVMApp.showingBarrage = if (ticker != null) 1 else -1
        // The event carries both the chosen type and the page type, so a receiver can tell whether
        // the page's own ticker or the all-page fallback is shown.
        EventBus.getDefault().post(TopTickerEvent(ticker != null, tickerType, page))
    }

    /**
     * The promotion's ticker of [type] when it is on ("Y"), within its times and not closed by the user.
     */
    private fun tickerOf(type: String): TopTickerItemDTO? {
        // With no stored promotion, no type has a ticker.
        val promotion = BigPromotionUtils.getPromotion() ?: return null
        // Any type string not listed falls to the else branch and gets the A all-page ticker and
        // status.
        val (ticker, status) = when (type) {
            TOP_TICKER_B -> promotion.B_allPage to TOP_TICKER_B_STATUS
            TOP_TICKER_L2 -> promotion.A_l2 to TOP_TICKER_L2_STATUS
            TOP_TICKER_L2_5 -> promotion.A_l2_5 to TOP_TICKER_L2_5_STATUS
            TOP_TICKER_L3 -> promotion.A_l3 to TOP_TICKER_L3_STATUS
            TOP_TICKER_L4 -> promotion.A_l4 to TOP_TICKER_L4_STATUS
            TOP_TICKER_SEARCH -> promotion.A_search to TOP_TICKER_SEARCH_STATUS
            TOP_TICKER_WISHLIST -> promotion.A_wishlist to TOP_TICKER_WISHLIST_STATUS
            TOP_TICKER_MESSAGE -> promotion.A_message to TOP_TICKER_MESSAGE_STATUS
            else -> promotion.A_allPage to TOP_TICKER_A_STATUS
        }
        // A ticker with neither a start nor an end time always counts as on time; otherwise
        // CMSNavUtils.isOnShowTime decides. A null ticker also passes this check but is then
        // dropped by takeIf.
        val onTime = ticker?.startTime == null && ticker?.endTime == null || CMSNavUtils.isOnShowTime(ticker?.startTime, ticker?.endTime)
        return ticker?.takeIf { it.displayFlag == "Y" && !it.text.isNullOrEmpty() && onTime && status.canShow }
    }

    /**
     * The bottom tabs are hidden on pages that bring their own bottom bar (product detail, web
     * pages such as cart and checkout).
     */
    fun showOrHideBottomNavigation(destinationName: String) {
        // Matches on the resource-name suffix. A name ending in ":id/productDetailFragment" hides
        // the bar, but one ending in ":id/productDetailFragmentX" does not.
        val hide = FULL_SCREEN_DESTINATIONS.any { destinationName.endsWith(":id/$it") }
        binding.homeBottomTabLayoutShadow.visibilityOrGone(!hide)
    }

    /**
     * Back to the first page of the tab now shown.
     */
    fun toTop() {
        when (binding.homeBottomViewPager2.currentItem) {
            0 -> bottomHomeFragment?.navToTop()
            1 -> bottomWishlistFragment?.navToTop()
            2 -> bottomMessageFragment?.navToTop()
            3 -> bottomMemberFragment?.navToTop()
            else -> bottomMenuFragment?.navToTop()
        }
    }

    /**
     * Switches to the home tab and also returns it to its first page. toCategory and toAccount
     * only switch tabs and keep the tab's current page.
     */
    fun toHome() {
        selectTab(0)
        bottomHomeFragment?.navToTop()
    }

    fun toCategory() {
        selectTab(4)
    }

    fun toAccount() {
        selectTab(3)
    }

    private fun selectTab(position: Int) {
        // The tab select fires onTabSelected, which refreshes the tab. The pager is then set
        // directly without animation.
        binding.homeBottomTabLayout.getTabAt(position)?.select()
        binding.homeBottomViewPager2.setCurrentItem(position, false)
    }

    /**
     * Re-reads Remote Config, so maintenance and force update also reach a running app. Only the
     * other version's tabs (presentation/bottomViewPage2) call it, on their navigation changes; the
     * tabs this activity shows do not.
     */
    fun initFirebaseRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsBlock))
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // A minimum fetch interval of 0 seconds lets every call reach the server, subject to the
        // SDK's own throttling. A failed fetch changes nothing and opens no screen.
        remoteConfig.fetch(0).addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            remoteConfig.activate()
            // Maintenance is checked first and wins. Force update is considered only when
            // maintenance is off or AppUtils.checkVersion rejects the maintenance version.
            if (remoteConfig.getBoolean("maintenance_enabled") &&
                AppUtils.checkVersion(remoteConfig.getString("maintenance_version"))
            ) {
                MaintenanceActivity.startActivity(
                    this,
                    MaintenanceMode.maintenance,
                    remoteConfig.getString("maintenance_url"),
                    remoteConfig.getString("maintenance_text")
                )
            } else if (AppUtils.checkVersion(remoteConfig.getString("forceupdate_version"))) {
                MaintenanceActivity.startActivity(
                    this,
                    MaintenanceMode.forceUpdate,
                    remoteConfig.getString("forceupdate_url"),
                    remoteConfig.getString("forceupdate_text")
                )
            }
        }
    }

    /**
     * Asks for this install's app member id with the hashes kept from the last answer (new ones on
     * the first start or after the id was deleted).
     */
    private fun requestAppMemberId() {
        // A missing stored hash is replaced with a new random UUID for this request. Nothing in
        // this method stores the new value.
        val loginHash = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "loginHash", "").ifEmpty { UUID.randomUUID().toString() }
        val deviceHash = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "deviceHash", "").ifEmpty { UUID.randomUUID().toString() }
        // When AppUtils.isHK() is true, NewMemberIdCallback observes the answer with only the
        // device hash; otherwise GetAppMemberIdCallback gets both hashes.
        homeMainViewModel.responseListLiveData.observe(this,
            if (AppUtils.isHK()) NewMemberIdCallback(deviceHash, this) else GetAppMemberIdCallback(loginHash, deviceHash, this))
        homeMainViewModel.getEcRegister(mapOf("loginHash" to loginHash, "deviceHash" to deviceHash))
    }

    /**
     * Reads the push token once the app member id is known, and registers this device with it.
     */
    fun listenFirebaseCloudMessaging() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task with a null result stores an empty token. The device is
                // registered with whatever appMemberId is stored, which is empty if none is.
                AndroidKotlinCleanMVVMApp.firebaseToken = task.result ?: ""
                messageBoxViewModel.doRequestDeviceInfo(mapOf("appMemberId" to DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", ""),
                    "token" to AndroidKotlinCleanMVVMApp.firebaseToken, "source" to "android"))
            } else {
                Timber.d("Fetching FCM registration token failed: ${task.exception}")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branch order matters. resultCode 100 with data is taken first whatever the request code,
        // then Google, then LINE, and everything else goes to callbackManager.
        when {
            // 扫码结果：跳到商品详情
            resultCode == 100 && data != null -> {
                // For example, a scan that returns shProductCode and shFromSiteId opens
                // productDetailFragment with saleEquipment set to BARCODE.
                val bundle = Bundle()
                bundle.putString("productCode", data.getStringExtra("shProductCode"))
                bundle.putString("saleEquipment", "BARCODE")
                bundle.putString("fromSiteId", data.getStringExtra("shFromSiteId"))
                navHostFragment()?.let { FragmentExt.findNavController(it) }
                    ?.navigateWithoutCrash(R.id.productDetailFragment, bundle)
            }
            requestCode == Constant.GOOGLE_REQUEST_CODE -> {
                try {
                    // getResult throws ApiException on a failed or cancelled sign-in. The error is
                    // only logged and the listener is not called.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                    if (account != null) onGoogleLoginSuccessListener?.onGoogleLoginSuccess(account)
                } catch (e: ApiException) {
                    Timber.d("Google sign in failed: ${e.statusCode}")
                }
            }
            requestCode == Constant.LINE_REQUEST_CODE -> {
                val result = LineLoginApi.getLoginResultFromIntent(data)
                // Any response code other than SUCCESS, cancel included, is only logged.
                if (result.responseCode == LineApiResponseCode.SUCCESS) {
                    onLineLoginSuccessListener?.onLineLoginSuccess(result)
                } else {
                    Timber.d("LINE login failed: ${result.responseCode}")
                }
            }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 商品列表有图片页签时，返回键先回到第一个页签
        if (l3BackPressed?.invoke() == false) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The loading dialog is bound to the activity that first showed it until this clears it.
        LoadingDialog.onPause()
    }

    override fun onDestroy() {
        // The destroy listener runs before the static reference is dropped.
        thisDestroyListener()
        // The identity check keeps a newer MainActivity's reference when an older instance is
        // destroyed after it.
        if (instance?.get() === this) instance = null
        super.onDestroy()
    }

    interface OnGoogleLoginSuccessListener {
        fun onGoogleLoginSuccess(account: GoogleSignInAccount)
    }

    interface OnLineLoginSuccessListener {
        fun onLineLoginSuccess(result: LineLoginResult)
    }

    companion object {
        /**
         * Weak, so the static field does not keep a destroyed activity alive. navHostFragment()
         * returns null once it is cleared or collected.
         */
        private var instance: WeakReference<MainActivity>? = null

        /**
         * The tabs' first pages. destinationChanged shows the logo only on these.
         */
        private val TAB_TOP_DESTINATIONS = setOf(
            R.id.homepage, R.id.collectMainFragment, R.id.message_box, R.id.stylingBookFragment,
            R.id.my_account, R.id.category_list
        )
        /**
         * Compared by showOrHideBottomNavigation against the end of a destination's resource name.
         */
        private val FULL_SCREEN_DESTINATIONS = listOf("productDetailFragment", "webViewFragment")
        /**
         * A destination with no entry here uses its side's all-page ticker.
         */
        private val TICKER_PAGES = mapOf(
            R.id.category_list to TOP_TICKER_L2, R.id.l2PageFragment to TOP_TICKER_L2_5,
            R.id.commodityListFragment to TOP_TICKER_L3, R.id.productDetailFragment to TOP_TICKER_L4,
            R.id.searchFragment to TOP_TICKER_SEARCH, R.id.collectMainFragment to TOP_TICKER_WISHLIST,
            R.id.message_box to TOP_TICKER_MESSAGE
        )

        /**
         * The nav host of the tab now shown in the running MainActivity.
         */
        @JvmStatic
        fun navHostFragment(): NavHostFragment? = instance?.get()?.currentNavHostFragment
    }
}
