/*
 * Shows one product's detail page. onCreate reads the navigation arguments into the view model and
 * registers for ticker events. onViewCreated starts the product request, adds the child fragments
 * and wires observers on this fragment's ProductDetailViewModel and on the activity-scoped cart
 * and account models. Stock LiveData decides whether the bottom button is disabled, enabled for
 * add-to-cart, or styled for a back-in-stock subscription, and its click listener is set again
 * each time product detail arrives. After a login, loginPopupBack replays whichever action was
 * pending; onDestroyView reports cart changes and unregisters from EventBus.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryEntity
import com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryHelper
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryEntity
import com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo.ScanHistoryHelper
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.FragmentProductDetailBinding
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.dialog.BottomDialog
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.productdetail.onecode.ProductBannerFragment
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.popBackStackWithoutCrash
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.StorePickupUtils
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.utils.toFloatOrInt
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: FragmentProductDetailBinding

    /*** click the specification popup: buy  or add to cart*/
    internal val viewModel: ProductDetailViewModel by viewModels()

    /**
     * get shopping cart  quantity and status of logged in
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    //account viewModal
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Created the first time the summary is not DELIST; the null check stops a second copy being
     * added when productSummaryLiveData emits again.
     */
    private var productHomeFragment: ProductHomeFragment? = null

    /**
     * Added once, in initHome, into R.id.banner_info.
     */
    private var productBannerFragment: ProductBannerFragment? = null

    /**
     * Added once, in initHome, into R.id.fl_product_info.
     */
    private var productInfoFragment: ProductInfoFragment? = null

    /**
     * Set to true just before an add-to-cart attempt. The shoppingNum observer clears it on the
     * next non-empty count, so "1st_cart_in" is sent at most once per attempt, and only when that
     * count is "1".
     */
    private var sendCarNum = false

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance should be used from one thread
     * only.
     */
    val formatter =
        SimpleDateFormat("MM\u5e74dd\u65e5 HH:mm")

    /**
     * Product No.
     **/
    internal var productCode = ""
    /**
     * Read from the arguments and passed on to ProductHomeFragment.
     */
    private var isCertonaProduct = false

    /**
     * login state  true or false
     */
    internal var loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)

    /**
     * stock notification
     */
    private var isNoticeOfArrival = false
    private val arrivalNoticeUrl = "https://www.shop.example/tw/collection/item_arrived_notification/"

    /**
     * Read from the arguments; "BARCODE" makes the product detail observer record a scan-history
     * entry, and the value is also passed to ProductHomeFragment.
     */
    private var saleEquipment = ""

    /**
     *source site
     */
    private var fromSiteId = ""


    /**
     * Missing arguments leave the empty-string and false defaults in place, so with no bundle
     * currentPid ends up as "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the page timing; onApiCallBegin and onApiCallEnd later time the product request
        // under the same event name.
        AppSpeedMonitor.onPageCreate(FireBasePerformanceHelper.EVENT_PRODUCTS)
        arguments?.let {
            productCode = it.getString("productCode", "")
            isCertonaProduct = it.getBoolean("isCertonaProduct", false)
            viewModel.currentSkuCode = it.getString("productSku", "")
            saleEquipment = it.getString("saleEquipment", "")
            fromSiteId = it.getString("fromSiteId", "")
        }
        // currentPid must be set here, before the Firebase event below and before getProductInfo
        // in onViewCreated.
        viewModel.currentPid = productCode
        context?.let {
            // The second FirebaseHelper is only used to read the EVENT_PRODUCTS name; the first
            // one sends the event.
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_PRODUCTS,
                "L4",
                viewModel.currentPid
            )
        }
        // Registered once per fragment instance and unregistered in onDestroyView. topTickerChange
        // writes to binding, so events are only expected while the view exists.
        EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
        // Tags the root with the same event name that the AppSpeedMonitor calls in this class use.
        binding.productDetailRoot.tag= FireBasePerformanceHelper.EVENT_PRODUCTS
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A white foreground hides the half-built page until productDetailLiveData emits; it is
        // cleared there.
        binding.productDetailRoot.foreground = context?.getDrawable(R.color.white)
        // Only HK together with GU gets a different distribution title.
        if (AppUtils.isHK() && AppUtils.isGu())
        {
            binding.modeOfDistributionTitle.text =resources.getString(R.string.description_hk_gu)
        }
        // When a barrage is showing, the spacer starts at 40dp; topTickerChange later switches it
        // between 40dp and 75dp.
        if (AndroidKotlinCleanMVVMApp.showingBarrage != -1){
            binding.space.layoutParams.height = requireContext().resources.getDimensionPixelSize(R.dimen.dp_40)
        }

        // failureButton, recoverButton and noticeOfArrivalButton later replace this background
        // through setBackgroundResource, so the GU drawable only lasts until the first stock
        // emission.
        if (AppUtils.isGu()){
            binding.detailsAddToCar.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_black_bk_gu)
            binding.productCouponMsg.setDrawableStart(requireContext(),R.drawable.ic_product_coupon_msg_gu)
        }
        // Dismissed by the productDetailLiveData observer.
        LoadingDialog.show(activity)
        AppSpeedMonitor.onApiCallBegin(FireBasePerformanceHelper.EVENT_PRODUCTS)
        // The request starts before the observers are attached; LiveData hands its latest value to
        // a new observer, so a fast result is not lost.
        viewModel.getProductInfo(viewModel.currentPid)
        initHome()
        observeEvaluationCount()
        observeShopCarCount()
        addToCartBtnText()
    }

    /**
     * Delivered on the main thread, so the layout params can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent){
        // && binds tighter than ||, so this is true for any page when type is "A_allPage", or when
        // both currentPage and type are "A_l4".
        if ( topTickerEvent.type == "A_allPage" ||  topTickerEvent.currentPage == "A_l4" &&  topTickerEvent.type == "A_l4"){
            // For example, showing == true gives the 40dp spacer and showing == false gives 75dp.
            binding.space.layoutParams.height = if (topTickerEvent.showing) requireContext().resources.getDimensionPixelSize(R.dimen.dp_40) else requireContext().resources.getDimensionPixelSize(R.dimen.dp_75)
        }
    }


    /**
     * Add to cart status control
     */
    private fun addToCartBtnText() {
        viewModel.apply {
            //out of stock
            currentNumMoreThanStock.observe(viewLifecycleOwner) {
                // Any quantity change leaves back-in-stock mode. The button itself is only
                // restyled when the variant is not marked out of stock: over stock disables it,
                // and otherwise it is re-enabled.
                isNoticeOfArrival = false
                // A null value counts like true here, so the button is left unchanged.
                if (currentColorOrSizeNoStock.value == false) {
                    if (it) {
                        failureButton()
                    } else {
                        recoverButton()
                    }
                }
            }

            //stock registration
            currentColorOrSizeNoStock.observe(viewLifecycleOwner) {
                // ?: binds tighter than <=, so a SKU missing from skuStock counts as 0 stock. With
                // the notice flag set and the variant out of stock, this switches to back-in-stock
                // mode.
                if (currentSkuStockNoticeFlag && it && viewModel.skuStock[currentSkuCode]?:0 <=0 ){
                    binding.detailsAddToCar.text = resources.getString(R.string.productsDetails_back_in_stock_btn)
                    noticeOfArrival()
                    // Returning here skips the add-to-cart text and styling below, so the notice
                    // look stays.
                    return@observe
                }

                // In every other case the page is back in normal add-to-cart mode, and the tip is
                // hidden.
                isNoticeOfArrival = false
                binding.noticeOfArrivalTip.visibilityOrGone(false)

                binding.detailsAddToCar.text = resources.getString(R.string.productsDetails_Add_to_shopping_cart)
                if (it) failureButton() else recoverButton()
            }
        }
    }


    /**
     * isNoticeOfArrival is read by the add-to-cart click listener, which then opens the
     * subscription flow instead of adding to cart.
     */
    private fun noticeOfArrival(){
        noticeOfArrivalButton()
        isNoticeOfArrival = true
        binding.noticeOfArrivalTip.visibilityOrGone(true)
        binding.noticeOfArrivalTip.setOnClickListener {
            // The dialog text is the promotion's productStockSubNotice, which is null when no
            // promotion is loaded.
            BottomDialog(requireContext(),"", BigPromotionUtils.getPromotion()?.productStockSubNotice,true,resources.getString(R.string.notice_of_arrival_tip_dialog_title)).show()
        }
    }

    /**
     * Keeps the activity-scoped bottom-tab cart count in line with changes made on this page.
     */
    private fun observeShopCarCount() {
        //cart count
        viewModel.productsShoppingCarNumLiveData.observe(viewLifecycleOwner) {
            // Both this page's count and updateCartNum are forwarded, so the tab shows whichever
            // arrives last.
            mainBottomTabViewModal.setShopCarNum(it)
        }

        // trigger firebase  shoppingCarNum
        mainBottomTabViewModal.shoppingNum.observe(viewLifecycleOwner) {
            // Only a count reached after an add-to-cart attempt from this page is checked; the
            // first non-empty count clears the guard.
            if (it.isNotEmpty() && sendCarNum) {
                sendCarNum = false
                if (it == "1") {
                    FirebaseHelper(requireContext()).sendGeneralEvent("1st_cart_in",viewModel.currentPid)
                }
            }

        }

        viewModel.updateCartNum.observe(viewLifecycleOwner){
            mainBottomTabViewModal.setShopCarNum(it)
        }
    }


    /**
     * observe login state and the product detail result
     */
    private fun observeEvaluationCount() {
        // Only a true emission refreshes loginState and starts watching loginPopBackLiveData, so
        // pending actions are replayed only after a login is seen.
        accountViewModel.userIdLiveData.observe(viewLifecycleOwner) {
            if (it) {
                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                accountViewModel.loginPopBackLiveData.observe(viewLifecycleOwner)
                {
                    loginPopupBack()
                }
            }
        }
        // A login started from a review on this page comes back here: the review's like or dislike is replayed.
        accountViewModel.loginPopBackLDForEvaluation.observe(viewLifecycleOwner, LoginSuccessEvaluateHandler(this)::invoke)

        viewModel.apply {
            // Handles the product detail response, including a failed one.
            productDetailLiveData.observe(viewLifecycleOwner) {
                // The loading dialog, the white cover and the API timing all end here, whatever
                // the result.
                LoadingDialog.dismiss(activity)
                binding.productDetailRoot.foreground = null
                AppSpeedMonitor.onApiCallEnd(FireBasePerformanceHelper.EVENT_PRODUCTS)
                // success == false shows the failure dialog and disables the button. success ==
                // null does neither, and processing goes on if resp has entries.
                if (it.success == false) {
                    showFailureGoods()
                   failureButton()
                }
                if (it.resp?.isNotEmpty() == true) {
                    it.resp?.get(0)?.let { itResp ->
                        this@apply.productShortCode = itResp.productSummary?.code ?: "000000"
                        context?.let { it1 ->
                            FirebaseHelper(it1).sendGA4Event(
                                FirebaseHelper(it1).EVENT_VIEW_ITEM,
                                this@ProductDetailFragment.viewModel.currentPid,
                                itResp.productSummary?.fullName ?: "",
                                1,
                                AppUtils.isGuOrUq("GU", "UQ"),
                                null,
                                null,
                                null,
                                null, "",
                                itResp.productSummary?.maxPrice ?: 0f,
                                AppUtils.isHKOrTW("HKD", "TWD"),
                                "view_item",
                                ""
                            )
                        }
                        // The smallest and largest sizes are taken as the first and last entries
                        // of sizeList. For ["S","M","L"] this gives "S" and "L"; with no list both
                        // stay "".
                        var minSize =""
                        var maxSize =""
                        if (itResp.productSummary?.sizeList.isNullOrEmpty().not()){
                             minSize = itResp.productSummary?.sizeList?.get(0).toString()
                             maxSize = itResp.productSummary?.sizeList?.get(itResp.productSummary?.sizeList!!.lastIndex).toString()
                        }
                        // Old browsing-history rows for this product are deleted first, so that
                        // after the insert below it appears once. The database calls run
                        // synchronously inside this observer.
                        BrowsingHistoryHelper.getDatabase(
                            AndroidKotlinCleanMVVMApp.instance()
                            )
                            .getAll().let { allInfo ->
                                allInfo.let {
                                    if (!allInfo.isNullOrEmpty()) {
                                        allInfo.onEach {
                                            // Entries returned by getAll are asserted non-null.
                                            if (it!!.productCode == this@ProductDetailFragment.viewModel.currentPid) {
                                                BrowsingHistoryHelper.getDatabase(
                                                    AndroidKotlinCleanMVVMApp.instance()
                                                    ).delete(it)
                                            }
                                        }
                                    }
                                }
                            }

                        // The insert needs at least one main1000 image. Without one, the old rows
                        // are still deleted but no new row is added.
                        if (itResp.productImages?.main1000 != null && itResp.productImages?.main1000?.isNotEmpty() == true) {

                            BrowsingHistoryHelper.getDatabase(
                                AndroidKotlinCleanMVVMApp.instance()
                                )
                                .insert(
                                    BrowsingHistoryEntity(
                                        itResp.productImages?.main1000?.get(0) ?: "",
                                        (if (itResp.productSummary == null || itResp.productSummary?.name == null) itResp.productSummary?.fullName else itResp.productSummary?.name + " " + itResp.productSummary?.code) ?: "",
                                        itResp.productSummary?.sex ?: "",
                                        itResp.productSummary?.maxPrice.toString(),
                                        minSize,
                                        maxSize,
                                        this@ProductDetailFragment.viewModel.currentPid ?: "",
                                        itResp.productSummary?.priceColor ?: "",
                                        itResp.productSummary?.evaluationCount.toString(),
                                        itResp.productSummary?.score ?: "",
                                        itResp.productSummary?.label ?: "",
                                        itResp.stockResp?.hasStock ?: "",
                                        itResp.productSummary?.originPrice.toString(),
                                        itResp.productImages?.colorList ?: emptyList()
                                    )
                                )
                        }

                        // A product opened by its scanned code goes into the scan history once, as the latest entry.
                        if (saleEquipment == "BARCODE") {
                            // Matches on productCode, which equals currentPid because onCreate
                            // copies it across.
                            val scanHistory = ScanHistoryHelper(AndroidKotlinCleanMVVMApp.instance()).getDao()
                            scanHistory.getAll().filter { it.productPid == productCode }.forEach { scanHistory.delete(it) }
                            scanHistory.insert(ScanHistoryEntity(itResp.productSummary?.fullName ?: "", itResp.productImages?.main1000?.firstOrNull() ?: "",
                                productCode, itResp.productSummary?.maxPrice?.toString().toFloatOrInt().toString()))
                        }

                        // ImagePreview  Firebase
                        if (itResp.productImages != null){
                            // "video" is logged when video1000 has entries, and "image" otherwise.
                            context?.let {
                                val video1000 = itResp.productImages?.video1000
                                FirebaseHelper(it).sendPDPGeneralEvent("display_image", if (video1000.isNullOrEmpty().not()) "video" else  "image", "product_detail", this@ProductDetailFragment.viewModel.currentPid)
                            }
                        }


                        // "Y" means in stock and leaves the button alone. "N" sets
                        // sellOut to true, and any other non-null value sets it to false.
                        if ( itResp.stockResp !=null && itResp.stockResp?.hasStock != "Y"){
                            sellOut = itResp.stockResp?.hasStock  == "N"
                        }

                        // Set again on every emission, so the newest response's state wins.
                        binding.detailsAddToCar.setOnClickListener {
                             // Nothing happens until a SKU, and any semi options, are chosen.
                             if (selectHint().not() ) return@setOnClickListener
                            if (isNoticeOfArrival){
                                // Login is read fresh from preferences rather than from the
                                // loginState field, which may be stale.
                                if (DefaultAppConfig.shared.getLoginStateSp("loginState", false).not()){
                                    DialogUtils.showCenterDialogRadiusBtn(
                                        context = requireContext(),
                                        title = resources.getString(R.string.arrival_notification_no_login_title),
                                        content = if (AppUtils.isGu() && AppUtils.isHK().not()) resources.getString(
                                            R.string.arrival_notification_no_login_content_tw_gu
                                        ) else resources.getString(R.string.arrival_notification_no_login_content),
                                        submitBtnText = resources.getString(R.string.arrival_notification_no_login_btn),
                                        submitBtnClickListener = {
                                            (activity as? MainActivity)?.loginThenNavigate {
                                                showSubDescDialog()
                                            }
                                        })
                                }else{
                                    showSubDescDialog()
                                }
                            }else{
                                // Rather than adding directly, this passes addShopCarMode to
                                // selectFragmentClickLiveData and arms the first-cart event.
                                sendCarNum = true
                                selectFragmentClickLiveData.value = addShopCarMode
                            }

                        }
                    }

                }

            }
            pageHomeFailure.observe(viewLifecycleOwner) {
            }
        }
    }

    /**
     * Returns false and shows one toast when no SKU is chosen. When semiFlag is set, any empty
     * value in currentSelectSemi also fails. For example, a SKU plus {"length": ""} gives false.
     */
    private fun  selectHint():Boolean{
        var selectFlag =  true
        if (viewModel.currentSkuCode == "") {
            CommonToastUtils.show(resources.getString(
                if (AppUtils.isHK()) R.string.Please_size_and_color_hk else R.string.Please_size_and_color))
            selectFlag = false
        }

        // Checked only if the SKU test passed, so at most one toast is shown.
        if (viewModel.semiFlag && selectFlag ) {
            for (value in viewModel.currentSelectSemi) {
                if (value.value.isNullOrEmpty()) {
                    CommonToastUtils.show(resources.getString(
                        if (AppUtils.isHK()) R.string.Please_size_and_color_hk else R.string.Please_size_and_color))
                    selectFlag = false
                    break
                }
            }
        }

        return selectFlag
    }

     /** back in stock subscription dialog */
    internal fun showSubDescDialog() {
        // Logged when the dialog opens, whether or not the user then registers.
        FirebaseHelper(requireContext()).sendGeneralEvent("start",viewModel.currentSkuCode,"backinstock")
        // On submit, the subscription uses currentOmsSkuCode, while the event above logs
        // currentSkuCode.
        DialogUtils.showCenterDialogRadiusBtn(context = requireContext(),
            title =  resources.getString(R.string.productsDetails_back_in_stock),
            content = BigPromotionUtils.getPromotion()?.productStockSubDesc?:"",
            submitBtnText = resources.getString(R.string.registration),
            submitBtnClickListener = {
                viewModel.stockSubscription(viewModel.currentOmsSkuCode)
                viewModel.stockSubscriptionLive.observe(viewLifecycleOwner){ response: StockSubscriptionResponse ->
                    if (response.success != true) {
                        // Only failures show a toast, with msgCode turned into display text; an
                        // empty code is passed as "".
                        CommonToastUtils.show(MessageCodeUtils.transformContent(response.msgCode ?: ""))
                    }
                }
            })

    }

    /** Product request failed: show a pop-up window and go back */
    private fun showFailureGoods() {
        // Both buttons leave the page, so a product that failed to load cannot stay open.
        DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
            requireContext(),
            requireContext().getString(if (AppUtils.isHK()) R.string.warm_reminder_hk else R.string.warm_reminder),
            requireContext().getString(if (AppUtils.isHK()) R.string.failure_request_product_hk else R.string.failure_request_product),
            requireContext().getString(R.string.submit2),
            {
                findNavController()?.popBackStackWithoutCrash()
            },
            {
                findNavController()?.popBackStackWithoutCrash()
            },
            false
            )
        // Shows the failure background behind the dialog.
        binding.failureBg.visibilityOrGone(true)
    }


    /** open an H5 page in the web view */
    private fun webView(url: String?, l4Flag: Boolean) {
        val bundle: Bundle? = Bundle()
        bundle?.putString("url", url)
        bundle?.putBoolean("hideNavigationBar", true)
        bundle?.putBoolean("fromDetails", true)
        // hideTopBar is only written when true; otherwise the key is absent from the bundle.
        if (l4Flag) {
            bundle?.putBoolean("hideTopBar", l4Flag)
        }
        findNavController()?.navigateWithoutCrash( R.id.webViewFragment, bundle )

    }


    /** login pop-up, the operation after clicking OK<br></br> */
    internal fun loginPopupBack() {
        // Replays the single action that was pending before login. Add-to-cart is checked first,
        // then creating an order, then favorite, then store pickup. Each flag is cleared before
        // acting, so a repeated call does not repeat the action.
        if (viewModel.addShopCarFlag) {
            viewModel.addShopCarFlag = false
            LoadingDialog.show(activity)
            viewModel.addShoppingCar(viewModel.selectMap)
            // The observer removes itself after the first result; removeObservers drops every
            // observer of this LiveData held by this view owner.
            viewModel.productsShoppingCarBooleanLiveData.observe(viewLifecycleOwner, {
                LoadingDialog.dismiss(activity)
                if (it.success == true) {
                    CommonToastUtils.show(resources.getString(R.string.add_shopping_store_success))
                    sendCarNum = true
                    mainBottomTabViewModal.getShoppingCarNum()
                } else if (null != it.msgCode && "" != it.msgCode) {
                    CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode!!))
                }
                viewModel.productsShoppingCarBooleanLiveData.removeObservers(viewLifecycleOwner)
            })
        } else if (viewModel.createOrderFlag) {
            viewModel.createOrderFlag = false
            // Snapshot of the value already held, so the observer below can ignore it when
            // LiveData replays it on registration.
            val staleOrdersPreSale = viewModel.getOrdersPreSaleLiveData.value
            LoadingDialog.show(activity)
            // A deposit order and a normal order are requested through different calls, and their
            // results come back on different LiveData, so both are observed below.
            if (viewModel.currentPreFlag) {
                viewModel.getCreateTempOrdersFromDeposit(viewModel.selectMap)
            } else {
                viewModel.getCreateTempOrders(viewModel.selectMap)
            }
            //buy now
            viewModel.productsCreateTempOrderLiveData.observe(viewLifecycleOwner) {
                LoadingDialog.dismiss(activity)
                if (it.success == true) {
                    if (it.resp?.isNotEmpty() == true) {
                        // The first tempId of the first response is used. For "T9" the URL is the
                        // H5 base followed by "settlement_detail/T9/1?frontMoney=true".
                        val tempId = it.resp!![0].tempIds
                        if (tempId?.isNotEmpty() == true) {
                            val tempIds = tempId!![0]
                            val url =
                                DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempIds + "/1?frontMoney=true"
                            webView(url, true)
                        }
                    }
                } else {
                    CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode ?: ""))
                }
                viewModel.productsCreateTempOrderLiveData.removeObservers(viewLifecycleOwner)
            }

            viewModel.getOrdersPreSaleLiveData.observe(viewLifecycleOwner) {
                // Compared by identity, so only a response newer than the snapshot is handled.
                if (it === staleOrdersPreSale) return@observe
                LoadingDialog.dismiss(activity)
                if (it.success == true) {
                    val tempIds = it.resp?.get(0)?.tempIds?.get(0)
                    val url =
                        DefaultAppConfig.shared.accountToH5BaseUrl + "settlement_detail/" + tempIds + "/1?frontMoney=true"
                    webView(url, true)
                } else if (it.msgCode.isNullOrEmpty().not()) {
                    CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode!!))
                } else if (it.msg != null && it.msg != "") {
                    CommonToastUtils.show(MessageCodeUtils.transformContent(it.msg as String))
                }
                viewModel.getOrdersPreSaleLiveData.removeObservers(viewLifecycleOwner)
            }

        } else  if (viewModel.insertFavorite) {
           // Replays the pending favorite with the map saved before login.
           viewModel.insertFavorite = false
          viewModel.doInsetLike(viewModel.currentCollectMap)
        } else if (viewModel.fromStoreFlag) {
           // Store pickup only has its flag cleared here.
           viewModel.fromStoreFlag = false

        }
    }


    /**
     * Disabled state: gray background, white text, and clicks ignored.
     */
    private fun failureButton() {
        Timber.d("failureButton")
        binding.detailsAddToCar.isEnabled = false
        changeBackColor(
            R.drawable.button_gray_bk_hk,
            binding.detailsAddToCar
        )
        changeWordCoLor(
            context,
            R.color.white,
           binding.detailsAddToCar
        )
    }

    /**
     * Enabled add-to-cart state: black background, white text.
     */
    private fun recoverButton() {
        Timber.d("recoverButton")
        binding.detailsAddToCar.isEnabled = true
        changeBackColor(
            R.drawable.button_black_bk,
            binding.detailsAddToCar
        )
        changeWordCoLor(
            context,
            R.color.white,
            binding.detailsAddToCar
        )
    }

    /**
     * Back-in-stock state: white background, black text. The enabled flag is left as it was.
     */
    private fun noticeOfArrivalButton(){
        changeBackColor(
            R.drawable.button_white_bk,
            binding.detailsAddToCar
        )
        changeWordCoLor(
            context,
            R.color.black,
            binding.detailsAddToCar
        )
    }


    /**
     * A null context does nothing; despite its name, greyColor can be any color resource.
     */
    private fun changeWordCoLor(context: Context?, greyColor: Int, view:TextView?) {
        if (null == context) {
            return
        }
        val colorGrey = ContextCompat.getColor(context, greyColor)
        view?.let {
            view.setTextColor(colorGrey)
        }

    }

    /**
     * circle is a drawable resource ID; a null view is ignored.
     */
    private fun changeBackColor(
        circle: Int,
        view: TextView?
    ) {
        view?.let {
            view.setBackgroundResource(circle)
        }
    }


    /** get the initialization data of the interface
     * 1. pre-sale timing<br></br>
     * 2. coupon information<br></br>
     */
    private fun initData() {
        // preTimingSale is true only when approvalTiming is "BE_GOING_TO_LIST", and a null summary
        // gives false. The field is set at once, while postValue delivers the same flag to
        // observers later on the main thread.
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            viewModel.preTimingSale = "BE_GOING_TO_LIST" == it?.approvalTiming
            viewModel.preTimingSaleLive.postValue("BE_GOING_TO_LIST" == it?.approvalTiming)
        }

        // Logged-in users get their expiring coupon text; everyone else gets promotion copy.
        if (viewModel.isLoginState) {
            viewModel.getExpireCoupon()
            viewModel.expireCouponLive.observe(viewLifecycleOwner) {
                if (it.resp?.isNotEmpty() == true) {
                    val expireTime = it.resp?.get(0)
                    // endDate has to parse as a Long; toLong throws on any other text.
                    val endTime = expireTime?.endDate?.toLong()
                    val timeLimit = endTime?.let { time ->
                        if (AppUtils.isHK()) {
                            if (LanguageUtil.getLanguage() == "en_GB") {
                                DateUtil.getDayFormatByEN(time)
                            } else {
                                DateUtil.getDayFormatByZH(time)
                            }
                        } else {
                            DateUtil.getDayFormat(time)
                        }
                    }
                    // Without a context the template is "", so the text ends up empty.
                    binding.productCouponMsg.text = if (AppUtils.isHK()) String.format(
                        context?.getString(R.string.coupon_expires_hk) ?: "",
                        timeLimit
                    ) else String.format(
                            context?.getString(R.string.coupon_expires) ?: "",
                            timeLimit
                        )
                    // The click opens the coupon page and logs the coupon ID, or "" if it is
                    // missing.
                    binding.productCouponMsg.setOnClickListener { v ->
                        findNavController()?.navigateWithoutCrash( R.id.action_productDetailsFragment_to_couponFragment )
                        context?.let { FirebaseHelper(it).sendPDPGeneralEvent("click_coupon_promotion_pdp",expireTime?.couponId ?: "","coupon_promotion_pdp",viewModel.currentPid) }
                    }
                } else {
                    // With no expiring coupon, the promotion text is shown instead.
                    couponLayout()
                }
            }
        } else {
            couponLayout()
        }
    }


    /**
     * Removes the coupon icon and uses black text. Site-wide promotionalCopy takes priority;
     * otherwise the first product promotion is shown, and the row is hidden when there are none.
     */
    private fun couponLayout(){
        binding.productCouponMsg.setCompoundDrawables(null, null, null, null)
        binding.productCouponMsg.setTextColor(requireContext().getColor(R.color.black))
        if (BigPromotionUtils.getPromotion()?.promotionalCopy.isNullOrEmpty()){
            viewModel.productPromotionsLiveData.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()){
                    binding.productCouponMsg.text = it[0]
                }else{
                    binding.productCouponMsg.visibilityOrGone(false)
                }

            }
        }else{
            binding.productCouponMsg.text = BigPromotionUtils.getPromotion()?.promotionalCopy
        }
    }

    /**
     * add the child fragments
     * 1. product banner<br></br>
     * 2. product selection page, or the delisted page<br></br>
     * 3. product information<br></br>
     */
    private fun initHome() {
        // The banner and info children are added right away, but the middle child waits for the
        // summary, because DELIST needs a different fragment.
        if (null == productBannerFragment) {
            productBannerFragment = ProductBannerFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.banner_info, productBannerFragment!!).commit()
        }

        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            // Any approvalTiming other than "DELIST", including null, loads coupon data and adds
            // the selection page.
            if (it.approvalTiming != "DELIST") {
                initData()
                if (null == productHomeFragment) {
                    productHomeFragment = ProductHomeFragment(isCertonaProduct, saleEquipment,fromSiteId)
                    childFragmentManager.beginTransaction()
                        .add(R.id.fl_product_select_page, productHomeFragment!!).commit()
                }
            } else {
                // A delisted product gets no add-to-cart button and no coupon row.
                binding.detailsAddToCar.visibilityOrGone(false)
                binding.productCouponMsg.visibilityOrGone(false)
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_product_select_page, ProductHomeDeListFragment()).commit()
            }
        }

        if (null == productInfoFragment) {
            productInfoFragment = ProductInfoFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.fl_product_info, productInfoFragment!!).commit()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the page is shown again after store pickup, with a stock selection pending,
        // selectShopLiveData is set to true. This only runs for hide and show transactions.
        if (!hidden && StorePickupUtils.getFromStorePickup() &&  viewModel.currentStockSelectFlag ){
                viewModel.selectShopLiveData.value =  true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /**
         * tell the cart tab when the cart was changed on this page
         */
        if (viewModel.isUpdateCart) {
            mainBottomTabViewModal.setCartSuccessFlag(true)
        }

        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
