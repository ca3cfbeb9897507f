/*
 * Holds the state of a product detail screen and loads its data. Each public request method
 * launches a coroutine in viewModelScope, calls a use case, and branches on the type of the
 * returned value. A success is pushed into a LiveData field; IOException, FailureResponse and
 * other results are mostly only logged. getProductInfo is the central load: it stores the
 * ProductInfo and spreads its first resp entry across many LiveData fields, and later calls such
 * as setSpinner, getSimilarList and purchaseLimit read what it left behind. Plain var fields hold
 * the user's current selection for the screen to read and write. Preorder date tips pass through a
 * debounced shared flow and a cache, so bursts of requests collapse to one and repeated parameter
 * sets can skip the network.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.getOrElse
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by injection with five use cases. Only searchRequestUseCase is public; the others are
 * private. All network work runs in viewModelScope, so requests still in flight are cancelled when
 * the ViewModel is cleared.
 */
class ProductDetailViewModel @Inject constructor(
    val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val certonaUseCase: CertonaUseCase,
    private val collectRequestUseCase: CollectRequestUseCase
) : ViewModel() {
    var addShopCarFlag = false
    var collectCurrentPrice = 0f
    var createOrderFlag = false
    var currentCollectFlag = false
    var currentPreFlag = false
    var currentSkuStockNoticeFlag = false
    var currentStockSelectFlag = false
    var fromSelectFragment = false
    var fromStoreFlag = false
    var insertFavorite = false
    /**
     * A Kotlin property named isPreTimingSale gets a JVM setter called setPreTimingSale. That
     * would clash with the setter of the preTimingSale property declared below, so this annotation
     * renames it and both properties can exist on the JVM.
     */
    @set:JvmName("setIsPreTimingSale")
    var isPreTimingSale = false
    var isUpdateCart = false
    var preSaleId = 0

    /**
     * The last ProductInfo delivered by getProductInfo. It stays null until that call succeeds.
     * getSimilarList reads gender and spuClass from its first resp entry and falls back to empty
     * strings while it is null.
     */
    var productInfo: ProductInfo? = null

    var sellOut = false
    var semiFlag = false
    var totalEvaluation = 0

    val cmsConfigData = MutableLiveData<HttpCmsConfigBean>()
    val commonSectionData = MutableLiveData<CommonSectionDataBinResponse>()
    val sizeListLiveData = MutableLiveData<List<String>>()
    val evaluateCountLiveData = MutableLiveData<Int>()
    val evaluateNumLiveData = MutableLiveData<Int>()
    /**
     * The main review page from getEvaluationList lands here. A page requested with isTemp = true
     * goes to evaluateListTempLiveData on the next line instead, so a side query neither replaces
     * this list nor touches totalEvaluation.
     */
    val evaluateListLiveData = SingleLiveData<MutableList<EvaluationInfo.Resp>>()
    val evaluateListTempLiveData = SingleLiveData<MutableList<EvaluationInfo.Resp>>()
    val evaluateScoreLiveData = MutableLiveData<String>()
    val toLoginSuccessEvaluateLiveData = SingleLiveData<Boolean>()
    var productsLikeStatusLiveData = SingleLiveData<DetailsViewModel.MsgCodeData>()
    var disLikeStatusLiveData = SingleLiveData<HttpProductsGiveLikeResponse>()
    var eLikeStatusLive = SingleLiveData<DetailsViewModel.MsgCodeData>()
    var eDisLikeStatusLive = SingleLiveData<HttpProductsGiveLikeResponse>()
    val stockSubscriptionLive = SingleLiveData<StockSubscriptionResponse>() //商品の通知を要求
    val evaluateScoreListLiveData = MutableLiveData<MutableList<Int>>()

    var currentGroupCode: String = "1028 439814"

    /**
     * Option lists for the review filter spinners, filled by setSpinner under keys 1 to 7. Each
     * call overwrites all seven keys.
     */
    val spinnerHash = HashMap<Int, List<String>>()
    /**
     * Size names from the last loaded product summary, with nulls removed. setSpinner places them
     * after "所有" in slot 4, so that slot has only "所有" until getProductInfo has returned a
     * sizeList.
     */
    val mSizeList: MutableList<String> = ArrayList()

    /**
     * Read once when the ViewModel is built. getProductInfo and getEvaluationList read the stored
     * flag again before each request, so a login during the screen's life takes effect on their
     * next call. Other methods do not refresh it.
     */
    var isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
    var currentPid = ""
    var productShortCode = ""
    var currentPrice = ""
    var currentPriceColor = ""
    var currentFullName = ""
    var originPrice = ""
    var currentPreSalePrice = ""
    var currentDepositPrePrice = ""
    var currentTailorServiceSwitch = "N"

    var currentScreenSizeList: MutableList<ProductInfo.Resp.ProductImages.Size> = ArrayList()
    var currentScreenSizeLiveData = SingleLiveData<List<ProductInfo.Resp.ProductImages.Size>>()
    var currentScreenColorList: MutableList<ProductInfo.Resp.ProductImages.Color> = ArrayList()
    var currentScreenColorLiveData = MutableLiveData<List<ProductInfo.Resp.ProductImages.Color>>()
    var currentColorLiveData = MutableLiveData<List<ProductInfo.Resp.ProductImages.Color>>()
    var currentSelectNumLiveData = SingleLiveData<Long>()
    var pickUpStoreLiveData = SingleLiveData<PickupStoreRepository>()
    var stylingBookLiveData = SingleLiveData<List<HttpOfficialStylingResponse.Resp>>()
    var stylingHintLiveData = SingleLiveData<List<HttpStylingResponse.Resp>>()
    val productCollectLiveData = MutableLiveData<Boolean>()
    var currentCollectMap = HashMap<String, List<LinkedHashMap<String, String>>>()
    var currentColorOrSizeNoStock = MutableLiveData<Boolean>()
    var skuStock: Map<String, Int> = emptyMap()

    var currentColor = ""
    var currentColorNo = ""
    var currentSize = ""
    var canClickSizeList: MutableList<String> = ArrayList()
    var canClickColorList: MutableList<String> = ArrayList()
    var currentSkuCode = ""
    var currentOmsSkuCode = ""
    var currentSkuPrice = 0
    /**
     * Quantity the user has chosen; starts at 1.
     */
    var currentNum = 1L
    var currentShipType = "SHIPPING_TO_HOME"
    var currentPantsLength = ""
    var currentMaxPantsLength = ""
    var warmDateEnd = ""
    var addShopCarMode = "shopCar"
    var createOrderMode = "createOrder"
    var preHeat = "preHeat"
    var preSale = "preSale"
    var preSaleMode = ""
    var selectDistributionMode = "distributionMode"
    var showMode = "distributionMode"
    var packageTag = "package"
    var pantsLengthTag1 = "pantsLength1"
    var pantsLengthTag2 = "pantsLength2"
    var preTimingSale = false
    var preTimingSaleLive = MutableLiveData<Boolean>()
    var selectMap = HashMap<String, Any>()

    var productDetailLiveData = MutableLiveData<ProductInfo>()
    var productSummaryLiveData = MutableLiveData<ProductInfo.Resp.ProductSummary>()
    var productImagesLiveData = MutableLiveData<ProductInfo.Resp.ProductImages>()
    var stockRespLiveData = MutableLiveData<ProductInfo.Resp.StockResp>()
    var productPromotionsLiveData = MutableLiveData<List<String>>()
    var bigPromotionSwitchLiveData = MutableLiveData<ProductInfo.Resp.BigPromotionSwitch>()
    var limitNumLiveData = MutableLiveData<Map<String, ProductInfo.Resp.LimitNum>>()
    var productPreSaleLiveData = MutableLiveData<ProductInfo.Resp.ProductPreSale>()
    var getOrdersPreSaleLiveData = MutableLiveData<HttpCreateTempOrdersResponse>()
    var productsCreateTempOrderLiveData = SingleLiveData<HttpCreateTempOrdersResponse>()
    val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    var skuCodeLiveData = SingleLiveData<String>()
    val insetCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    val insetCollectLiveData = SingleLiveData<HttpRemoveCollectBinResponse>()
    var productsShoppingCarBooleanLiveData = SingleLiveData<HttpAddCarResponse>()
    /**
     * Cart badge count. Both getProductInfo (from productCartCount) and getShoppingCarNum write it
     * with postValue, so the value posted last is the one observers end up with.
     */
    var productsShoppingCarNumLiveData = MutableLiveData<Int>()
    /**
     * Size chart page address, copied from productSummary.sizeChartH5 on each successful
     * getProductInfo that carries a summary.
     */
    var sizeH5Url: String? = ""
    /**
     * Only getProductInfo writes this, setting Constant.FAILURE on an IOException, a
     * FailureResponse or any other unexpected result. All other loaders only log their failures.
     */
    val pageHomeFailure = SingleLiveData<String>()
    val updateCartNum = SingleLiveData<Int>()
    val combineDesc = MutableLiveData<String>()
    val combineNumber = MutableLiveData<String>()

    var originCombineDesc = ""
    var originCombineNumber = ""
    val bundleInfo = MutableLiveData<ProductInfo.Resp.ProductSummary.BundleInfoItem>()
    val selectFragmentClickLiveData = SingleLiveData<String>()
    val selectShopLiveData = SingleLiveData<Boolean>()
    val buttonStatusLiveData = MutableLiveData<Boolean>()
    val skuPriceLiveData = SingleLiveData<HashMap<String, String>>()
    var collectCurrentColor = ""
    var collectCurrentSize = ""
    var collectProductName = ""

    var certonaProductIdList = SingleLiveData<CertonaItemResponse>()
    var certonaProductIdDialogList = SingleLiveData<CertonaItemResponse>()

    var newCertonaProductList = SingleLiveData<NewCertonaProductListResponse>()
    var newCertonaDialogList = SingleLiveData<NewCertonaProductListResponse>()

    var recoPFItemIdList = SingleLiveData<RecoPFResponse>()
    var recoPFItemIdDialogList = SingleLiveData<RecoPFResponse>()

    val chipUrl = SingleLiveData<String>()

    var historyProductList = SingleLiveData<NewCertonaProductListResponse>()

    val customMadeFlag = MutableLiveData<Boolean>()

    /**
     * Reused list of semi-custom front options. getProductInfo clears it and refills it from
     * frontList.
     */
    val seMiList = mutableListOf<ProductInfo.Resp.Front>()
    /**
     * getProductInfo hands this LiveData the same seMiList object rather than a copy. A later
     * clear or refill of seMiList therefore also changes the list an observer already holds.
     */
    val seMiListLD = SingleLiveData<MutableList<ProductInfo.Resp.Front>>()

    val currentSelectSemi = HashMap<String?, String?>()
    var currentSelectFrontSemi: ProductInfo.Resp.Front? = null

    val collectResponseListLive = SingleLiveData<HttpCollectBinResponse>()
    val commentDataLive = SingleLiveData<CommentDataResponse>()
    val expireCouponLive = SingleLiveData<HttpCouponBinResponseNew>()
    val promotionInfoLive = SingleLiveData<PromotionInfo>()
    val searchMapTop = SingleLiveData<SearchEntity>()
    val searchMapBottom = SingleLiveData<SearchEntity>()
    val cornerLive = SingleLiveData<ProductCornerResponse>()

    val similarLive = MutableLiveData<NewCertonaProductListResponse>()

    val topQueue = RequestQueueManager()
    val bottomQueue = RequestQueueManager()

    var currentNumMoreThanStock = MutableLiveData<Boolean>()

    /**
     * Merged map filled by requestInventoryTime. Entries are added or overwritten, never removed,
     * so values from earlier responses remain until the ViewModel is cleared.
     */
    var inventoryTime = HashMap<String, String>()
    val preorderDateLive = SingleLiveData<PreOrderDateResponse>()

    /**
     * extraBufferCapacity 1 with DROP_OLDEST means emit never suspends. When the collector is
     * busy, only the newest pending map is kept and older unread maps are discarded.
     */
    private val preorderDataTipFlow = MutableSharedFlow<Map<String, Any?>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A PreorderCache keyed by string: access-ordered, so past ten entries the least recently read
     * preorder date is dropped first.
     */
    private val preorderCache = PreorderCache()

    /**
     * Properties are initialised in source order, so this block can use preorderDataTipFlow and
     * preorderCache, which are declared above it. Fields declared further down, such as
     * _inventoryTimeLive and stylingBookList, are not yet set at this point. The collector reaches
     * handlePreorderDataTipRequest only after something has been emitted.
     */
    init {
        // Start collecting preorder tip requests once all state is ready
        setupPreorderDataTipDebounce()
    }

    // Fills the filter options of the review spinners, keyed 1..7.
    fun setSpinner() {
        val lastList = ArrayList<String>().apply {
            add("所有")
            add("50cm以下")
            for (start in 51..141 step 10) {
                val end = start + 9
                add("$start~${end}cm")
            }
            for (start in 151..190 step 5) {
                val end = start + 4
                add("$start~${end}cm")
            }
            add("190cm以上")
        }

        val weekList =
            ArrayList<String>().apply {
                add("所有")
                add("5kg以下")
                add("5~8kg")
                add("9~12kg")
                add("13~15kg")
                for (start in 16..90 step 5) {
                    val end = start + 4
                    add("$start~${end}kg")
                }
                add("91kg以上")
            }

        val sixList =
            ArrayList<String>().apply {
                add("所有")
                add("0~6個月")
                add("7~12個月")
                add("1~2歲")
                add("2~3歲")
                add("4~6歲")
                add("7~9歲")
                add("10~14歲")
                add("15~19歲")
                add("20~24歲")
                add("25~34歲")
                add("35~44歲")
                add("45~54歲")
                add("55~64歲")
                add("65歲以上")
            }

        // Rating filter: "所有" followed by the scores from 5 down to 1. It is stored as slot 6.
        val comforList =
            ArrayList<String>().apply {
                add("所有")
                add("5")
                add("4")
                add("3")
                add("2")
                add("1")
            }

        // Fit filter: "所有" followed by five fit labels from too small to too large. It is stored
        // as slot 7.
        val suitList =
            ArrayList<String>().apply {
                add("所有")
                add("太小")
                add("偏小")
                add("合適")
                add("偏大")
                add("太大")
            }

        // These values come from commentDataLive, so getCommentData must have delivered its result
        // before this runs; otherwise all four maps are null. The cast expects each entry to be a
        // map of strings.
        val height = commentDataLive.value?.get("height") as Map<String, String>?
        val weight = commentDataLive.value?.get("weight") as Map<String, String>?
        val age = commentDataLive.value?.get("age") as Map<String, String>?
        val sex = commentDataLive.value?.get("sex") as Map<String, String>?

        spinnerHash[1] = height?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        // Slots 1, 2, 3 and 5 take the values of the height, weight, age and sex maps in the maps'
        // iteration order, with nulls dropped. A missing map yields an empty list; unlike slots 4,
        // 6 and 7, no "所有" entry is added.
        spinnerHash[2] = weight?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        spinnerHash[3] = age?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        // Slot 4 is built fresh as "所有" followed by the current mSizeList. With sizes S and M, for
        // example, it becomes ["所有", "S", "M"].
        spinnerHash[4] = mutableListOf("所有").apply {
            addAll(mSizeList)
        }
        spinnerHash[5] = sex?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        spinnerHash[6] = comforList
        spinnerHash[7] = suitList
    }
    /** certona埋点 */
    fun submitCertona(trackingid: String, event: String, itemid: String) {
        // Fire-and-forget tracking call. The use case's result is neither read nor logged here.
        viewModelScope.launch {
            certonaUseCase.submitCertonaForCart(trackingid, event, itemid)
        }
    }

    /**获取商品收藏状态 */
    fun getLikeStatus(pid: String) {
        viewModelScope.launch {
            // Only a HttpRemoveCollectBinResponse updates productCollectLiveData, to true when
            // success is exactly true; a null success posts false. All failures are only logged,
            // so the displayed collect state keeps its previous value.
            val result = productsRequestUseCase.getLikeStats(pid).getOrElse { it }
            when (result) {
                is HttpRemoveCollectBinResponse -> {
                    productCollectLiveData.postValue(result.success == true)
                }
                is IOException -> {
                    Timber.d(" Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d(" Request error: code: ${result.code}, body:${result.body}")
                }
                else -> Timber.d("  Unknown error: $result")
            }
        }

    }

    /**获取商品信息 */
    fun getProductInfo(productId: String) {
        // Reads the login flag again so the isLogin key matches the current session.
        isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        // Query sent for the detail: type DETAIL and distribution EXPRESS are fixed. isLogin=Y is
        // added only when logged in; otherwise the key is absent rather than set to N.
        val map = HashMap<String, String>()
        map["type"] = "DETAIL"
        map["distribution"] = "EXPRESS"
        if (isLoginState) map["isLogin"] = "Y"
        map["productCode"] = productId
        viewModelScope.launch {
            val result = productsRequestUseCase.getProductDetailInfo(map).getOrElse { it }
            when (result) {
                is ProductInfo -> {
                    productInfo = result
                    // Set for every ProductInfo success, even when resp is null or empty. In that
                    // case none of the per-field LiveData below change, and they keep the values
                    // of any earlier load.
                    productDetailLiveData.value = productInfo
                    val resp = result.resp
                    val itemResp: ProductInfo.Resp
                    // Only the first resp entry is used; any further entries are ignored.
                    if (resp?.isNotEmpty() == true) {
                        itemResp = resp[0]
                        //收藏状态
                        val productCollectStatus = itemResp.productCollectStatus ?: "N"
                        productCollectLiveData.value = productCollectStatus == "Y"
                        //商品描述
                        val productSummary = itemResp.productSummary
                        if (productSummary != null) {
                            productSummaryLiveData.value = productSummary
                            sizeH5Url = productSummary.sizeChartH5
                            //评论信息-评论条数
                            productSummary.evaluationCount?.let {
                                evaluateCountLiveData.value = it
                            }
                            //评论信息-评论平均分
                            productSummary.score?.let {
                                evaluateScoreLiveData.value = it
                            }

                            //评论分数百分比
                            productSummary.levels?.let {
                                evaluateScoreListLiveData.value = it.filterNotNull().toMutableList()
                            }
                            //尺码信息
                            val sizeList = productSummary.sizeList
                            if (sizeList != null) {
                                mSizeList.clear()
                                // mSizeList is rebuilt in place so setSpinner sees the new sizes.
                                // The LiveData on the next line receives its own separately
                                // filtered list.
                                mSizeList.addAll(sizeList.filterNotNull())
                                sizeListLiveData.value = sizeList.filterNotNull()
                            }
                            //支持选择半定制尺码
                            if (productSummary.customMadeFlag?.isNotEmpty() == true) {
                                semiFlag = (productSummary.customMadeFlag == "Y")
                                customMadeFlag.value = semiFlag
                            } else {
                                semiFlag = false
                                customMadeFlag.value = semiFlag
                            }
                            val frontList = productSummary.frontList
                            // When frontList is null, seMiList and seMiListLD keep whatever the
                            // previous load left. When it is present, the old contents are cleared
                            // first.
                            if (frontList != null) {
                                seMiList.clear()
                                seMiList.addAll(frontList)
                                seMiListLD.value = seMiList
                            }
                        }
                        //商品图片
                        itemResp.productImages?.let {
                            productImagesLiveData.value = it
                        }
                        //销售状态
                        itemResp.stockResp?.let {
                            stockRespLiveData.value = it
                        }
                        //促销信息
                        itemResp.productPromotions?.let {
                            productPromotionsLiveData.value = it as MutableList<String>
                        }
                        //大促信息
                        if (itemResp.bigPromotionSwitch == null) {
                            bigPromotionSwitchLiveData.value =
                                ProductInfo.Resp.BigPromotionSwitch(BigPromotionUtils.promotion?.giftCase ?: "", BigPromotionUtils.promotion?.tailorServiceSwitch ?: "")
                        } else {
                            bigPromotionSwitchLiveData.value =
                                itemResp.bigPromotionSwitch
                        }

                        //限购信息
                        itemResp.limitNum?.let {
                            limitNumLiveData.value = it
                        }
                        //预售信息
                        itemResp.productPreSale?.let {
                            productPreSaleLiveData.value = it
                        }
                        //购物车数量
                        itemResp.productCartCount?.let {
                            // Uses postValue while the fields above use value. Delivery of the
                            // cart count is therefore deferred to a later main-thread pass rather
                            // than made immediately.
                            productsShoppingCarNumLiveData.postValue(it)
                        }
                    }
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                    // All three failure branches set pageHomeFailure, so the screen gets one
                    // failure signal whatever the cause.
                    pageHomeFailure.value = Constant.FAILURE
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    pageHomeFailure.value = Constant.FAILURE
                }
                else -> {
                    Timber.d("Unknown error: $result")
                    pageHomeFailure.value = Constant.FAILURE
                }
            }
        }
    }

    /**获取商品详情的相关评论信息 */
    fun getEvaluationList(commentMap: HashMap<String, Any>, isTemp: Boolean = false) {
        // The login state picks between the token and no-token review endpoints; both take the
        // same commentMap.
        isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        viewModelScope.launch {
            val result = if (isLoginState) {
                productsRequestUseCase.getProductEvaluateListWithToken(commentMap).getOrElse { it }
            } else {
                productsRequestUseCase.getProductEvaluateListNoToken(commentMap).getOrElse { it }
            }
            when (result) {
                is EvaluationInfo -> {
                    // With isTemp the total is not read and only the temporary list is set.
                    // Without it, totalEvaluation and evaluateNumLiveData are updated whenever the
                    // response carries a total, and the main list whenever it carries resp.
                    if (isTemp) {
                        result.resp?.let {
                            evaluateListTempLiveData.value = it.toMutableList()
                        }
                    } else {
                        result.total?.let {
                            totalEvaluation = it
                            evaluateNumLiveData.postValue(totalEvaluation)
                        }
                        result.resp?.let {
                            evaluateListLiveData.value = it.toMutableList()
                        }
                    }
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> Timber.d("Unknown error: $result")
            }
        }
    }
    /**
     * Sends the like request and posts msgCode, turned into a string when present, together with
     * the success flag. eGiveLike makes the same call but reports to eLikeStatusLive, so two parts
     * of the screen can observe their results separately.
     */
    fun getGiveLike(giveLike: Map<String, Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getProductsGiveLike(giveLike).getOrElse { it }
            when (clipResDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    productsLikeStatusLiveData.postValue(
                        DetailsViewModel.MsgCodeData(
                            clipResDataCities.msgCode?.toString(),
                            clipResDataCities.success
                        )
                    )
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /*取消喜欢*/
    fun dislikeOperate(dislike: Map<String, Any>) {
        // Removes a like and hands the whole response to disLikeStatusLiveData. eDislikeOperate is
        // the same call routed to eDisLikeStatusLive.
        viewModelScope.launch {
           val resDislikeResponseDataCities = productsRequestUseCase.doDislike(dislike).getOrElse { it }
           when (resDislikeResponseDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    disLikeStatusLiveData.value = resDislikeResponseDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + resDislikeResponseDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + resDislikeResponseDataCities.code + ", body:" + resDislikeResponseDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $resDislikeResponseDataCities")
                }
            }
        }

    }

    //=======CMS DATA==========
    fun getCmsConfig(timestamp: Long) {
        // The CMS config is requested for the given timestamp in the language LanguageUtil reports
        // at call time.
        viewModelScope.launch {
            val clipResDataCities = cmsConfigRequestUseCase.getCmsConfig(
                timestamp = timestamp,
                language = LanguageUtil.getLanguage()
            ).getOrElse { it }
            when (clipResDataCities) {
                is HttpCmsConfigBean -> {
                    cmsConfigData.value = clipResDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /**
     * Same request as getGiveLike, but the result goes to eLikeStatusLive.
     */
    fun eGiveLike(giveLike: Map<String, Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getProductsGiveLike(giveLike).getOrElse { it }
            when (clipResDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    eLikeStatusLive.postValue(
                        DetailsViewModel.MsgCodeData(
                            clipResDataCities.msgCode?.toString(),
                            clipResDataCities.success
                        )
                    )
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }

    /**
     * Same request as dislikeOperate, but the result goes to eDisLikeStatusLive.
     */
    fun eDislikeOperate(dislike: Map<String, Any>) {
        viewModelScope.launch {
            val resDislikeResponseDataCities = productsRequestUseCase.doDislike(dislike).getOrElse { it }
            when (resDislikeResponseDataCities) {
                is HttpProductsGiveLikeResponse -> {
                    eDisLikeStatusLive.value = resDislikeResponseDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + resDislikeResponseDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + resDislikeResponseDataCities.code + ", body:" + resDislikeResponseDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $resDislikeResponseDataCities")
                }
            }
        }
    }

    // Fetch common section components; only non-empty results are posted
    fun getCommonSection(componentsPath: String) {
        viewModelScope.launch {
            val clipResDataCities = cmsConfigRequestUseCase.getCommonSection(componentsPath,LanguageUtil.getLanguage()).getOrElse { it }
            when (clipResDataCities) {
                is CommonSectionDataBinResponse -> {
                    if(clipResDataCities.dataList.isNotEmpty())
                        commonSectionData.value = clipResDataCities
                }
                is IOException -> {
                    Timber.d("Network error: " + clipResDataCities.message)
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: " + clipResDataCities.code + ", body:" + clipResDataCities.body)
                }
                else -> {
                    Timber.d("Unknown error: $clipResDataCities")
                }
            }

        }
    }
    /**
     * Only a PickupStoreRepository result is handled. Any other result, including a failure, is
     * dropped without a log line and leaves pickUpStoreLiveData unchanged.
     */
    fun getPickUpStore(map:HashMap<String,Any>) {
        viewModelScope.launch {
            val clipResDataCities = productsRequestUseCase.getPickUpStore(map).getOrElse { it }
                when (clipResDataCities) {
                    is PickupStoreRepository -> {
                        pickUpStoreLiveData.value = clipResDataCities
                    }
                }

        }
    }

    /**
     * One successful response is sent to both insetCollectResponseListLive and
     * insetCollectLiveData, so observers of either one are notified.
     */
    fun doInsetLike(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val res = productsRequestUseCase.insetLike(params).getOrElse { it }) {
                is HttpRemoveCollectBinResponse -> {
                    insetCollectResponseListLive.value = res
                    insetCollectLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    /**
     * The collect entry for pid is removed, and the response is posted to
     * removeCollectResponseListLive.
     */
    fun doRemoveLike(pid: String) {
        viewModelScope.launch {
            when (val res = productsRequestUseCase.removeCollect(pid).getOrElse { it }) {
                is HttpRemoveCollectBinResponse -> {
                    removeCollectResponseListLive.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    /**
     * The add-to-cart response is set on productsShoppingCarBooleanLiveData. The cart count is not
     * refreshed here; getShoppingCarNum does that.
     */
    fun addShoppingCar(shopCar: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getAddShoppingCar(shopCar).getOrElse { it }) {
                is HttpAddCarResponse -> {
                    productsShoppingCarBooleanLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    /**
     * The use case returns a plain Int on success, which is posted as the cart count.
     */
    fun getShoppingCarNum(){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getShoppingCarNum().getOrElse { it }) {
                is Int -> {
                    productsShoppingCarNumLiveData.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    /**
     * The temporary order response goes to productsCreateTempOrderLiveData. The deposit variant
     * below uses the separate getOrdersPreSaleLiveData.
     */
    fun getCreateTempOrders(createOrder: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getCreateTempOrder(createOrder).getOrElse { it }) {
                is HttpCreateTempOrdersResponse -> {
                    productsCreateTempOrderLiveData.postValue(res)
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }
    /**
     * Creates a temporary order for a deposit purchase and sets getOrdersPreSaleLiveData directly.
     */
    fun getCreateTempOrdersFromDeposit(createOrder: Map<String, Any>){
        viewModelScope.launch {
            when (val res = productsRequestUseCase.getCreateTempOrdersFromDeposit(createOrder).getOrElse { it }) {
                is HttpCreateTempOrdersResponse -> {
                    getOrdersPreSaleLiveData.value = res
                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }

        }
    }

    fun getStylingBookAndHint(oms_productCode: Map<String, Any>) {
        viewModelScope.launch {
            when(val res = productsRequestUseCase.getOfficialStylingAndStylingHint(oms_productCode).getOrElse { it }){
                is HttpOfficialStylingAndHintResponse -> {
                    // Only the first resp element is read: its officialStyling and staffStyling
                    // feed the two lists. An empty resp changes neither LiveData.
                    if (res.resp.isNotEmpty()) {
                        stylingBookLiveData.value = res.resp[0].officialStyling
                        stylingHintLiveData.value = res.resp[0].staffStyling
                    }

                }
                is IOException ->
                    Timber.d("Network error: ${res.message}")
                is FailureResponse ->
                    Timber.d("Request error: code: ${res.code}, body:${res.body}")
                else -> Timber.d("Unknown error: $res")
            }
        }
    }

    fun getCertonaItemIdList(id: String?) {
        viewModelScope.launch {
            // A null id is sent as an empty string. This list uses the product1_rr scheme with the
            // product event; the dialog variant below uses addtocart1_rr and addtocart_op. A
            // FailureResponse has no branch of its own and is logged through the else branch.
            when (val result = certonaUseCase.getCertonaforPro(CertonaUtils.getTrackingId(), "APPPRODUCT", "product1_rr", "product", id ?: "", "json").getOrElse { it }) {
                is CertonaItemResponse -> this@ProductDetailViewModel.certonaProductIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Turns a list of ids into product data. getNewCertonaDialogList and getHistoryProductList
     * call the same getSpuList but post to newCertonaDialogList and historyProductList.
     */
    fun getNewCertonaProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params).getOrElse { it }) {
                is NewCertonaProductListResponse -> this@ProductDetailViewModel.newCertonaProductList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Same request as getCertonaItemIdList, but for the add-to-cart dialog; the result goes to
     * certonaProductIdDialogList.
     */
    fun getCertonaItemIdDialogList(id: String?) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getCertonaforPro(CertonaUtils.getTrackingId(), "APPPRODUCT", "addtocart1_rr", "addtocart_op", id ?: "", "json").getOrElse { it }) {
                is CertonaItemResponse -> this@ProductDetailViewModel.certonaProductIdDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * The view list defaults to the association_view schema and the dialog list below to
     * association_purchase. Empty productId and productGenders are passed through as they are.
     */
    fun getRecoPFItemIdList(schema: String = "association_view", productId: String = "", productGenders: String = "") {
        viewModelScope.launch {
            when (val result = certonaUseCase.getRecoPF(schema, productId, productGenders).getOrElse { it }) {
                is RecoPFResponse -> this@ProductDetailViewModel.recoPFItemIdList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Dialog counterpart of getRecoPFItemIdList; only the default schema and the target LiveData
     * differ.
     */
    fun getRecoPFItemIdDialogList(schema: String = "association_purchase", productId: String = "", productGenders: String = "") {
        viewModelScope.launch {
            when (val result = certonaUseCase.getRecoPF(schema, productId, productGenders).getOrElse { it }) {
                is RecoPFResponse -> this@ProductDetailViewModel.recoPFItemIdDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Same request as getNewCertonaProductList; only the target LiveData differs.
     */
    fun getNewCertonaDialogList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params).getOrElse { it }) {
                is NewCertonaProductListResponse -> this@ProductDetailViewModel.newCertonaDialogList.postValue(result)
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }

    /**
     * Collect data goes through collectRequestUseCase rather than productsRequestUseCase, and the
     * result is posted to collectResponseListLive.
     */
    fun doRequestCollectData(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = collectRequestUseCase.getCollectData(params).getOrElse { it }) {
                is HttpCollectBinResponse -> collectResponseListLive.postValue(result)
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }
    /**
     * The per-product limit map is rebuilt rather than edited in place. The current entries are
     * copied into a new HashMap, and the one for params["productId"] is added or replaced. For
     * example, {A: x} with productId B gives {A: x, B: result}. Setting a new map object notifies
     * observers without changing the map they already hold.
     */
    fun purchaseLimit(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.purchaseLimit(params).getOrElse { it }) {
                is ProductInfo.Resp.LimitNum -> {
                    val newMap = hashMapOf<String, ProductInfo.Resp.LimitNum>()
                    limitNumLiveData.value?.let {
                        newMap.putAll(it)
                    }
                    // params["productId"] is converted with toString, so a missing key stores the
                    // entry under the text "null".
                    newMap[params["productId"].toString()] = result
                    limitNumLiveData.value = newMap
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * 促销 购物津贴接口
     */
    fun getShoppingPromotion(distribution: String, shipType: String) {
        // The shopping promotion is requested for the given distribution and shipType. It is
        // posted to promotionInfoLive, and failures are only logged.
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getShoppingPromotion(distribution, shipType).getOrElse { it }) {
                is PromotionInfo -> {
                    promotionInfoLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }


    /**
     * Its result is what setSpinner reads for the height, weight, age and sex filters. Because it
     * uses postValue, commentDataLive.value is set only once the main thread handles the post.
     */
    fun getCommentData() {
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getCommentData().getOrElse { it }) {
                is CommentDataResponse -> {
                    commentDataLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }

        }
    }

    /**
     * Fetches the coupon data and posts it to expireCouponLive; failures are only logged.
     */
    fun getExpireCoupon() {
        viewModelScope.launch {
            when (val response = productsRequestUseCase.getExpireCoupon().getOrElse { it }) {
                is HttpCouponBinResponseNew -> {
                    expireCouponLive.postValue(response)
                }
                is IOException -> Timber.d("Network error: ${response.message}")
                is FailureResponse -> Timber.d("Request error: code: ${response.code}, body:${response.body}")
                else -> Timber.d("Unknown error: $response")
            }
        }
    }

    /**
     * Wraps a top search for code as a Request. execute launches a new coroutine in viewModelScope
     * and returns as soon as it is started, before fetchTopSearch has finished, and the work is
     * cancelled along with viewModelScope.
     */
    fun getTopRequest(code: String): Request = object : Request() {
        override suspend fun execute() {
            viewModelScope.launch {
                fetchTopSearch(code)
            }
        }
    }

    /**
     * Same shape as getTopRequest, but it runs fetchBottomSearch.
     */
    fun getBottomRequest(code: String): Request = object : Request() {
        override suspend fun execute() {
            viewModelScope.launch {
                fetchBottomSearch(code)
            }
        }
    }

    /**
     * 获取Corner的接口
     */
    fun getProductCorner() {
        // Fetches corner data and posts it to cornerLive; failures are only logged.
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getProductCorner().getOrElse { it }) {
                is ProductCornerResponse -> {
                    cornerLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }

    /**
     * 获取更多猜你喜欢
     */
    fun getSimilarList() {
        // The query is built when the method is called, from productShortCode, currentPid and the
        // loaded productInfo. Calling it before those are set sends empty strings for the missing
        // values.
        val map = hashMapOf<String, String>().also {
            it["code"] = productShortCode
            // An empty resp is treated like a missing one.
            it["gender"] = productInfo?.resp?.getOrNull(0)?.productSummary?.sex ?: ""
            it["productCode"] = currentPid
            it["spuClass"] = productInfo?.resp?.getOrNull(0)?.productSummary?.spuClass ?: ""
        }
        viewModelScope.launch {
            when (val result = productsRequestUseCase.getSimilarList(map).getOrElse { it }) {
                is NewCertonaProductListResponse -> {
                    similarLive.postValue(result)
                }
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
        }
    }


    /**
     * Same getSpuList request as the Certona lists; the result goes to historyProductList.
     */
    fun getHistoryProductList(params: ArrayList<String>) {
        viewModelScope.launch {
            when (val result = certonaUseCase.getSpuList(params).getOrElse { it }) {
                is NewCertonaProductListResponse -> {
                    historyProductList.postValue(result)
                }
                is IOException -> Timber.e("Network error: ${result.message}")
                else -> Timber.e("Unknown error: $result")
            }
        }
    }
    /**
     * Snapshot LiveData for inventory times. It is exposed through getInventoryTimeLive and
     * written only by requestInventoryTime.
     */
    private val _inventoryTimeLive = MutableLiveData<HashMap<String, String?>>()

    /**
     * The property inventoryTime already produces a JVM getter named getInventoryTime. This
     * function is renamed on the JVM to avoid that clash, while Kotlin callers still use
     * getInventoryTime().
     */
    @JvmName("getInventoryTimeMap")
    fun getInventoryTime(): HashMap<String, String> {
        return inventoryTime
    }

    /**
     * Any Map result is accepted. An empty map changes nothing and notifies no one.
     */
    fun requestInventoryTime() {
        viewModelScope.launch {
            when (val it = productsRequestUseCase.getInventoryTime().getOrElse { it }) {
                is Map<*, *> -> {
                    if (it.isNotEmpty()) {
                        // New entries are merged into inventoryTime, and existing keys are
                        // overwritten. The cast assumes String keys and values.
                        getInventoryTime().putAll(it as Map<String, String>)
                        // Observers receive a copy, so later merges into inventoryTime do not
                        // alter a map they already hold.
                        _inventoryTimeLive.value = HashMap<String, String?>(getInventoryTime())
                    }
                }

                is IOException -> {
                    Timber.e("Network error: ${it.message}")
                }

                else -> {
                    Timber.e("Unknown error: $it")
                }
            }
        }
    }

    fun getInventoryTimeLive(): MutableLiveData<HashMap<String, String?>> {
        return _inventoryTimeLive
    }

    /**
     * The parameter shadows the currentOmsSkuCode property, so the SKU passed in is used, not the
     * stored selection.
     */
    fun stockSubscription(currentOmsSkuCode: String) {
        viewModelScope.launch {

            when (val it = productsRequestUseCase.stockSubscription(currentOmsSkuCode).getOrElse { it }) {
                is StockSubscriptionResponse -> {
                    stockSubscriptionLive.postValue(it)
                }

                is IOException -> {
                    Timber.e("Network error: ${it.message}")
                }

                else -> {
                    Timber.e("Unknown error: $it")
                }
            }
        }

    }

    /**
     * Wrapper stored in preorderCache around a cached PreOrderDateResponse.
     */
    data class CachedData<T>(val data: T)

    /**
     * Runs for the ViewModel's whole life. debounce passes on a map only after 300 ms without a
     * newer one; for example, emissions at 0, 100 and 250 ms lead to one call with the 250 ms map
     * at about 550 ms. The collect lambda is suspending, so a slow request delays handling of the
     * next map.
     */
    private fun setupPreorderDataTipDebounce() {
        viewModelScope.launch {
            preorderDataTipFlow
                .debounce(300) // 300ms 防抖时间
                .collect { map ->
                    handlePreorderDataTipRequest(map)
                }
        }
    }

    /**
     * Builds a key that does not depend on entry order by sorting on key before joining. Both
     * {sku=A, qty=2} and {qty=2, sku=A} give "qty=2&sku=A". Values are rendered with string
     * templates, so a null value appears as "null".
     */
    private fun generateCacheKey(map: Map<String, Any?>): String {
        return map.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }
    }

    /**
     * Internal and suspending, so it can be called directly without the debounce; nothing limits
     * such direct calls.
     */
    internal suspend fun handlePreorderDataTipRequest(map: Map<String, Any?>) {
        val cacheKey = generateCacheKey(map)
        // A cache hit posts the stored response and returns without any network call.
        preorderCache[cacheKey]?.let {
            preorderDateLive.postValue(it.data)
            return
        }

        when (val it = productsRequestUseCase.preorderDataTip(map as Map<String, Any>).getOrElse { it }) {
            is PreOrderDateResponse -> {
                // Only successful responses are cached. After a failure the same parameters go to
                // the network again next time.
                preorderCache[cacheKey] = CachedData(it)
                preorderDateLive.postValue(it)
            }

            is IOException -> {
                Timber.e("Network error: ${it.message}")
            }

            else -> {
                Timber.e("Unknown error: $it")
            }
        }
    }

    /**
     * Only queues the map. The request itself happens after the debounce, and at most the latest
     * map of a burst is fetched.
     */
    fun preorderDataTip(map: Map<String, Any>) {
        viewModelScope.launch {
            preorderDataTipFlow.emit(map)
        }
    }

    /**
     * The screen's own copy of the styling book entries. It is replaced as a whole by
     * setStylingBookList and is separate from stylingBookLiveData.
     */
    val stylingBookList: MutableList<StylingBookEntity> = mutableListOf()
    /**
     * Set together with the list by setStylingBookList; nothing in this class clears it.
     */
    var isStylingBookListChanged = false
    /**
     * Plain flag for the screen to read and write; no method here sets it.
     */
    var isStylingBookDataLoaded = false

    /**
     * Copies the given entries into this ViewModel's list and records whether they changed.
     * Because clear runs before addAll, the caller must pass a different list from
     * this.stylingBookList.
     */
    fun setStylingBookList(
        stylingBookList: MutableList<StylingBookEntity>,
        isChanged: Boolean,
    ) {
        this.stylingBookList.clear()
        this.stylingBookList.addAll(stylingBookList)
        this.isStylingBookListChanged = isChanged
    }

    /**
     * A regular class, not a data class: equals compares object identity. Only toString is
     * overridden, for readable logging, and its fields are mutable.
     */
    class StylingBookEntity(var stylingId: String, var imgUrl: String, var isCollect: Boolean) {
        override fun toString(): String {
            return "StylingBookEntity(stylingId='$stylingId', imgUrl='$imgUrl', isCollect=$isCollect)"
        }
    }
}

