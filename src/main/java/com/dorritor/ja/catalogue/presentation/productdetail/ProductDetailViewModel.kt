package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Screen-scoped state for the product detail page; one instance holds the selection (color, size,
 * length, SKU) and every result stream the page observes, so all of it is lost when the ViewModel
 * is cleared.
 */
class ProductDetailViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase,
    private val productsRequestUseCase: ProductsRequestSitUseCase,
    private val certonaUseCase: CertonaUseCase,
    private val collectRequestUseCase: CollectRequestUseCase
) : ViewModel() {
    private var addShopCarFlag = false
    /**
     * Starts at zero; other fields of this group start false or zero.
     */
    private var collectCurrentPrice = 0f
    private var createOrderFlag = false
    private var currentCollectFlag = false
    private var currentPreFlag = false
    private var currentSkuStockNoticeFlag = false
    private var currentStockSelectFlag = false
    private var fromSelectFragment = false
    private var fromStoreFlag = false
    private var insertFavorite = false
    private var isPreTimingSale = false
    private var isUpdateCart = false
    private var preSaleId = 0

    var productInfo: ProductInfo? = null

    private var sellOut = false
    private var semiFlag = false
    var totalEvaluation = 0

    val cmsConfigData = MutableLiveData<HttpCmsConfigBean>()
    val commonSectionData = MutableLiveData<CommonSectionDataBinResponse>()
    val sizeListLiveData = MutableLiveData<List<String>>()
    val evaluateCountLiveData = MutableLiveData<Int>()
    val evaluateNumLiveData = MutableLiveData<Int>()
    /**
     * SingleLiveData is used for one-shot results such as lists and responses, while
     * MutableLiveData is used for state that a re-attached observer should see again.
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

    /**
     * Only readable from outside; the setter is private, so the group code changes only through
     * this class.
     */
    var currentGroupCode: String = "1028 439814"
        private set

    private val spinnerHash = HashMap<Int, List<String>>()
    private val mSizeList: MutableList<String> = ArrayList()

    /**
     * Read once when the ViewModel is built; a login that happens while the page is open is not
     * reflected here unless this field is reassigned.
     */
    private var isLoginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
    private var currentPid = ""
    private var productShortCode = ""
    private var currentPrice = ""
    private var currentPriceColor = ""
    private var currentFullName = ""
    private var originPrice = ""
    private var currentPreSalePrice = ""
    private var currentDepositPrePrice = ""
    /**
     * Starts as "N" and stays at that value until product data sets it otherwise.
     */
    private var currentTailorServiceSwitch = "N"

    private var currentScreenSizeList: MutableList<ProductInfo.Resp.ProductImages.Size> = ArrayList()
    private var currentScreenSizeLiveData = SingleLiveData<List<ProductInfo.Resp.ProductImages.Size>>()
    private var currentScreenColorList: MutableList<ProductInfo.Resp.ProductImages.Color> = ArrayList()
    private var currentScreenColorLiveData = MutableLiveData<List<ProductInfo.Resp.ProductImages.Color>>()
    private var currentSelectNumLiveData = SingleLiveData<Long>()
    private var pickUpStoreLiveData = SingleLiveData<PickupStoreRepository>()
    private var stylingBookLiveData = SingleLiveData<List<HttpOfficialStylingResponse.Resp>>()
    private var stylingHintLiveData = SingleLiveData<List<HttpStylingResponse.Resp>>()
    private val productCollectLiveData = MutableLiveData<Boolean>()
    /**
     * Maps a key to a list of ordered string maps; LinkedHashMap keeps each entry's fields in
     * insertion order.
     */
    private var currentCollectMap = HashMap<String, List<LinkedHashMap<String, String>>>()
    private var currentColorOrSizeNoStock = MutableLiveData<Boolean>()
    /**
     * Empty until stock data arrives, so a lookup of any SKU before then finds no entry.
     */
    private var skuStock: Map<String, Int> = emptyMap()

    private var currentColor = ""
    private var currentColorNo = ""
    private var currentSize = ""
    private var canClickSizeList: MutableList<String> = ArrayList()
    private var canClickColorList: MutableList<String> = ArrayList()
    private var currentSkuCode = ""
    private var currentOmsSkuCode = ""
    /**
     * Home delivery is the default shipping type before the user picks another.
     */
    private var currentShipType = "SHIPPING_TO_HOME"
    private var currentPantsLength = ""
    private var currentMaxPantsLength = ""
    private var warmDateEnd = ""
    /**
     * addShopCarMode, createOrderMode, preHeat, preSale, selectDistributionMode and showMode start
     * as fixed tag strings; preSaleMode starts empty until one is chosen.
     */
    private var addShopCarMode = "shopCar"
    private var createOrderMode = "createOrder"
    private var preHeat = "preHeat"
    private var preSale = "preSale"
    private var preSaleMode = ""
    private var selectDistributionMode = "distributionMode"
    private var showMode = "distributionMode"
    private var preTimingSaleLive = MutableLiveData<Boolean>()
    private var selectMap = HashMap<String, Any>()

    private var productDetailLiveData = MutableLiveData<ProductInfo>()
    private var productSummaryLiveData = MutableLiveData<ProductInfo.Resp.ProductSummary>()
    private var productImagesLiveData = MutableLiveData<ProductInfo.Resp.ProductImages>()
    private var stockRespLiveData = MutableLiveData<ProductInfo.Resp.StockResp>()
    private var productPromotionsLiveData = MutableLiveData<List<String>>()
    private var bigPromotionSwitchLiveData = MutableLiveData<ProductInfo.Resp.BigPromotionSwitch>()
    private var limitNumLiveData = MutableLiveData<Map<String, ProductInfo.Resp.LimitNum>>()
    private var productPreSaleLiveData = MutableLiveData<ProductInfo.Resp.ProductPreSale>()
    private var getOrdersPreSaleLiveData = MutableLiveData<HttpCreateTempOrdersResponse>()
    private var productsCreateTempOrderLiveData = SingleLiveData<HttpCreateTempOrdersResponse>()
    private val removeCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    private var skuCodeLiveData = SingleLiveData<String>()
    private val insetCollectResponseListLive = SingleLiveData<HttpRemoveCollectBinResponse>()
    private val insetCollectLiveData = SingleLiveData<HttpRemoveCollectBinResponse>()
    private var productsShoppingCarBooleanLiveData = SingleLiveData<HttpAddCarResponse>()
    private var productsShoppingCarNumLiveData = MutableLiveData<Int>()
    private var sizeH5Url = ""
    private val pageHomeFailure = SingleLiveData<String>()
    private val updateCartNum = SingleLiveData<Int>()
    private val combineDesc = MutableLiveData<String>()
    private val combineNumber = MutableLiveData<String>()

    private var originCombineDesc = ""
    private var originCombineNumber = ""
    private val bundleInfo = MutableLiveData<ProductInfo.Resp.ProductSummary.BundleInfoItem>()
    private val selectFragmentClickLiveData = SingleLiveData<String>()
    private val selectShopLiveData = SingleLiveData<Boolean>()
    private val skuPriceLiveData = SingleLiveData<HashMap<String, String>>()
    private var collectCurrentColor = ""
    private var collectCurrentSize = ""
    private var collectProductName = ""

    private var certonaProductIdList = SingleLiveData<CertonaItemResponse>()
    private var certonaProductIdDialogList = SingleLiveData<CertonaItemResponse>()

    private var newCertonaProductList = SingleLiveData<NewCertonaProductListResponse>()
    private var newCertonaDialogList = SingleLiveData<NewCertonaProductListResponse>()

    private var recoPFItemIdList = SingleLiveData<RecoPFResponse>()
    private var recoPFItemIdDialogList = SingleLiveData<RecoPFResponse>()

    private val chipUrl = SingleLiveData<String>()

    private var historyProductList = SingleLiveData<NewCertonaProductListResponse>()

    private val customMadeFlag = MutableLiveData<Boolean>()

    private val seMiList = mutableListOf<ProductInfo.Resp.Front>()
    private val seMiListLD = SingleLiveData<MutableList<ProductInfo.Resp.Front>>()

    private val currentSelectSemi = HashMap<String, String>()

    private val collectResponseListLive = SingleLiveData<HttpCollectBinResponse>()
    private val commentDataLive = SingleLiveData<CommentDataResponse>()
    private val expireCouponLive = SingleLiveData<HttpCouponBinResponseNew>()
    private val promotionInfoLive = SingleLiveData<PromotionInfo>()
    private val searchMapTop = SingleLiveData<SearchEntity>()
    private val searchMapBottom = SingleLiveData<SearchEntity>()
    private val cornerLive = SingleLiveData<ProductCornerResponse>()

    private val similarLive = MutableLiveData<NewCertonaProductListResponse>()

    /**
     * Two separate queues so requests for the top and bottom parts of the page are managed
     * independently.
     */
    private val topQueue = RequestQueueManager()
    private val bottomQueue = RequestQueueManager()

    private var currentNumMoreThanStock = MutableLiveData<Boolean>()

    /**
     * Keyed by string with string values; starts empty for each ViewModel instance.
     */
    private var inventoryTime = HashMap<String, String>()
    private val preorderDateLive = SingleLiveData<PreOrderDateResponse>()

    /**
     * Holds at most one pending tip request beyond any collector: with extraBufferCapacity = 1 and
     * DROP_OLDEST, emitting never suspends, and a burst of three quick emits while the collector
     * is busy keeps only the last, so only the newest selection matters.
     */
    private val preorderDataTipFlow = MutableSharedFlow<Map<String, Any?>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * An anonymous LinkedHashMap subclass keyed by string; LinkedHashMap keeps insertion order, so
     * iterating the cache visits the oldest stored preorder date first.
     */
    private val preorderCache = object : LinkedHashMap<String, PreOrderDateResponse>() {}

    /**
     * Runs after every property initializer above, because Kotlin executes initializers and init
     * blocks in declaration order; the debounce setup can therefore rely on preorderDataTipFlow
     * and preorderCache already existing.
     */
    init {
        // Start collecting preorder tip requests once all state is ready
        setupPreorderDataTipDebounce()
    }
}
