package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

/**
 * Most state here is lateinit and has no default, so reading a property before a screen assigns it
 * throws UninitializedPropertyAccessException; use ::prop.isInitialized where the order of
 * assignment is uncertain.
 */
class ProductDetailViewModel : ViewModel() {
    lateinit var currentScreenSizeList: MutableList<ProductInfo.Resp.ProductImages.Size>
    /**
     * Size updates go through SingleLiveData while the color list uses MutableLiveData, so the two
     * may behave differently when an observer subscribes again.
     */
    lateinit var currentScreenSizeLiveData: SingleLiveData<MutableList<ProductInfo.Resp.ProductImages.Size>?>

    lateinit var currentScreenColorList: MutableList<ProductInfo.Resp.ProductImages.Color>
    lateinit var currentScreenColorLiveData: MutableLiveData<MutableList<ProductInfo.Resp.ProductImages.Color>?>

     lateinit var currentSelectNumLiveData: SingleLiveData<Long>

    lateinit var pickUpStoreLiveData: SingleLiveData<PickupStoreRepository>

    lateinit var stylingBookLiveData: SingleLiveData<MutableList<HttpOfficialStylingResponse.Resp>?>

    lateinit var stylingHintLiveData:SingleLiveData<MutableList<HttpStylingResponse.Resp>?>

     /**
      * Created eagerly, unlike the lateinit fields, so observers can attach before any data has
      * loaded.
      */
     private val productCollectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Returns the mutable instance itself, so callers can post values to it as well as observe it.
     */
    fun getProductCollectLiveData(): MutableLiveData<Boolean> {
        return productCollectLiveData
    }

    /**
     * 当前收藏图片列表
     * key: 颜色编号   value: 对应颜色所有具体的图片
     */
    
    lateinit  var currentCollectMap: HashMap<String, MutableList<LinkedHashMap<String, String>>?>

    //当前颜色或尺寸没有库存的liveData
    
     lateinit var currentColorOrSizeNoStock: MutableLiveData<Boolean>



    /**
     * Built at construction and never reassigned, so it is never null; clear it rather than
     * replace it when the data is reloaded.
     */
    val spinnerHash = HashMap<Int, MutableList<String>>()
    //库存
     lateinit var skuStock: MutableMap<String, Int>

    /**
     * Final reference; refill it in place so that holders of this list see the changes.
     */
    val mSizeList: MutableList<String> = mutableListOf()


    /**
     * 可以点击的尺寸列表
     */
     lateinit var canClickSizeList: MutableList<String>

    /**
     * 可以点击的颜色列表
     */
     lateinit var canClickColorList: MutableList<String>

     lateinit var currentGroupCode: String
    //商品编号
     lateinit var currentPid: String
    //商品短码
     lateinit var  productShortCode: String
    //商品名称
     lateinit var  currentFullName: String

     lateinit var warmDateEnd: String
     lateinit var originPrice: String
    /**
     * 当前颜色编号
     */
     lateinit var currentColorNo: String

    //商品详情
     lateinit var productDetailLiveData: MutableLiveData<ProductInfo>
    //商品卖点信息
     lateinit var productSummaryLiveData: MutableLiveData<ProductInfo.Resp.ProductSummary>
    //商品图片
     lateinit var productImagesLiveData: MutableLiveData<ProductInfo.Resp.ProductImages>
    //商品库存信息
     lateinit var stockRespLiveData: MutableLiveData<ProductInfo.Resp.StockResp>
    //商品商品活动信息
     lateinit var  productPromotionsLiveData: MutableLiveData<MutableList<String>>
    //商品大促
     lateinit var bigPromotionSwitchLiveData:MutableLiveData<ProductInfo.Resp.BigPromotionSwitch>
    //限购liveData
    
     lateinit var  limitNumLiveData: MutableLiveData<Map<String, ProductInfo.Resp.LimitNum>>
     lateinit var  currentPrice: String
    //是否是预售商品
     var isPreTimingSale = false
    //预售时间liveData
    var preTimingSaleLive: MutableLiveData<Boolean> = MutableLiveData()

     lateinit var currentColor: String
    //当前选中的尺码
     lateinit var currentSize: String
    //预售Id
     var preSaleId = 0
     var sellOut = false
     var currentPreFlag = false
     var currentCollectFlag = false
     lateinit var currentDepositPrePrice: String
     lateinit var currentPreSalePrice: String
     /**
      * Defaults to an empty string rather than lateinit, so reading it before a price is set does
      * not throw.
      */
     var currentPriceColor: String =""

     var isLoginState:Boolean = false //是否登录

     lateinit var currentShipType: String
     lateinit var currentPantsLength: String //上次选择的裤长
     lateinit var currentMaxPantsLength: String //当前颜色最长的裤长
     lateinit var  currentTailorServiceSwitch: String//定制开关
     lateinit var  currentSkuCode: String
     var currentSkuStockNoticeFlag = false
     lateinit var  currentOmsSkuCode: String
     /**
      * Both modes start as "test" until a screen assigns a real value.
      */
     var createOrderMode:String ="test"
     var addShopCarMode:String ="test"
     var preHeat="selectPayment"
     var preSale="selectAddress"
     /**
      * Starts equal to preSale, so it holds "selectAddress" until reassigned; preHeat and preSale
      * are the two values it is set from here.
      */
     var preSaleMode=preSale

     var selectDistributionMode =""//日配选择
     /**
      * Defaults to "createOrderMode", the name of the property above, not its value.
      */
     var showMode :String = "createOrderMode"

    //加购物车加不成，是否要去登录
     var addShopCarFlag:Boolean=false
     //立即购买加不成，是否要去登录
     var createOrderFlag:Boolean=false

     var fromStoreFlag =false
     var fromSelectFragment = false
     var insertFavorite = false
     var selectMap = HashMap<String, Any>()

    var currentStockSelectFlag = false

}
