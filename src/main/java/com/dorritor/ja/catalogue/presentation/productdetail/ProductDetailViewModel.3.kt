package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

class ProductDetailViewModel : ViewModel() {

    /**
     * Two independent request queues, one per page area, so their requests are managed separately.
     */
    val topQueue: RequestQueueManager = RequestQueueManager()
    val bottomQueue = RequestQueueManager()

    var productPreSaleLiveData = MutableLiveData<ProductInfo.Resp.ProductPreSale>()

    var getOrdersPreSaleLiveData = MutableLiveData<HttpCreateTempOrdersResponse>()

    var productsCreateTempOrderLiveData = SingleLiveData<HttpCreateTempOrdersResponse>()

    var skuCodeLiveData = SingleLiveData<String>()

    val pageHomeFailure = SingleLiveData<String>()

    var certonaProductIdList = SingleLiveData<CertonaItemResponse>()

    var certonaProductIdDialogList = SingleLiveData<CertonaItemResponse>()

    var newCertonaProductList = SingleLiveData<NewCertonaProductListResponse>()

    var newCertonaDialogList = SingleLiveData<NewCertonaProductListResponse>()

    var recoPFItemIdList = SingleLiveData<RecoPFResponse>()

    var recoPFItemIdDialogList = SingleLiveData<RecoPFResponse>()

    // 检索历史记录的商品列表
    var historyProductList = SingleLiveData<NewCertonaProductListResponse>()

    private val customMadeFlagLive = MutableLiveData<Boolean>()
    /**
     * The getter hands out the same MutableLiveData, so callers can still post values to it.
     */
    val customMadeFlag: MutableLiveData<Boolean>
        get() = customMadeFlagLive

    var semiFlag = false

    val seMiList = listOf<ProductInfo.Resp.Front>()

    private val seMiListLive = SingleLiveData<List<ProductInfo.Resp.Front>>()
    /**
     * Read-only view name over the private holder; both refer to one instance.
     */
    val seMiListLD: SingleLiveData<List<ProductInfo.Resp.Front>>
        get() = seMiListLive

    /**
     * Holds the current semi selection as string pairs; it starts empty and lives as long as the
     * view model.
     */
    val currentSelectSemi = HashMap<String, String>()

    // 收藏列表
    val collectResponseListLive =
        SingleLiveData<HttpCollectBinResponse>()

    // 取消收藏
    private val removeCollectResponseListLive_ =
        SingleLiveData<HttpRemoveCollectBinResponse>()
    val removeCollectResponseListLive: SingleLiveData<HttpRemoveCollectBinResponse>
        get() = removeCollectResponseListLive_

    // 加入收藏
    private val insetCollectResponseListLive_ =
        SingleLiveData<HttpRemoveCollectBinResponse>()
    val insetCollectResponseListLive: SingleLiveData<HttpRemoveCollectBinResponse>
        get() = insetCollectResponseListLive_

    private val insetCollectLiveExpire_ = SingleLiveData<HttpRemoveCollectBinResponse>()
    val insetCollectLiveData: SingleLiveData<HttpRemoveCollectBinResponse>
        get() = insetCollectLiveExpire_

    val commentDataLive = SingleLiveData<CommentDataResponse>()

    private val expireCouponLive_ =
        SingleLiveData<HttpCouponBinResponseNew>()
    val expireCouponLive: SingleLiveData<HttpCouponBinResponseNew>
        get() = expireCouponLive_

    val promotionInfoLive = SingleLiveData<PromotionInfo>()

    var productsShoppingCarBooleanLiveData = SingleLiveData<HttpAddCarResponse>()

    val updateCartNum = SingleLiveData<Int>()

    /**
     * Plain flag, not observable; readers see only its current value.
     */
    var isUpdateCart = false

    // 获取商品详情页面,购物车内的商品总数
    var productsShoppingCarNumLiveData = MutableLiveData<Int>()

    /**
     * Stays null until a size page URL is assigned.
     */
    var sizeH5Url: String? = null

    val searchMapTop = SingleLiveData<SearchEntity>()

    val searchMapBottom = SingleLiveData<SearchEntity>()

    val cornerLive = SingleLiveData<ProductCornerResponse>()

    val similarLive = MutableLiveData<NewCertonaProductListResponse>()

    val combineDesc = MutableLiveData<String>()
    val combineNumber = MutableLiveData<String>()
    /**
     * Plain copies kept beside combineDesc and combineNumber; they default to empty strings until
     * assigned.
     */
    var originCombineDesc: String = ""
    var originCombineNumber: String = ""

    private val bundleInfoLiveData =
        MutableLiveData<ProductInfo.Resp.ProductSummary.BundleInfoItem>()
    val bundleInfo: MutableLiveData<ProductInfo.Resp.ProductSummary.BundleInfoItem>
        get() = bundleInfoLiveData

    private val selectFragmentClickLive = SingleLiveData<String>()
    val selectFragmentClickLiveData: SingleLiveData<String>
        get() = selectFragmentClickLive

    private val selectShopLive = SingleLiveData<Boolean>()
    val selectShopLiveData: SingleLiveData<Boolean>
        get() = selectShopLive

    private val skuPriceHash = SingleLiveData<HashMap<String, String>>()
    val skuPriceLiveData: SingleLiveData<HashMap<String, String>>
        get() = skuPriceHash

    val chipUrl = SingleLiveData<String>()

    var collectCurrentColor: String = ""
    var collectCurrentSize: String = ""
    var collectProductName: String = ""
    /**
     * Defaults to zero until a price is assigned; stored as Float.
     */
    var collectCurrentPrice = 0.0f

    private val mSizeList: MutableList<String> = mutableListOf()

    /**
     * Keys 1..7 map to height, weight, age, size, sex, comfort and fit, in the order filled by
     * setSpinner.
     */
    private val spinnerHash = HashMap<Int, List<String>>()

    // Fills the filter options of the review spinners, keyed 1..7.
    fun setSpinner() {
        val lastList = ArrayList<String>().apply {
            add("所有")
            add("50cm以下")
            // Ten-centimetre bands: start takes 51, 61, … 141, giving "51~60cm" up to "141~150cm".
            for (start in 51..141 step 10) {
                val end = start + 9
                add("$start~${end}cm")
            }
            // Five-centimetre bands from 151 to 190: "151~155cm" up to "186~190cm", which meets
            // the final "190cm以上" entry.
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
                // Five-kilogram bands: start takes 16, 21, … 86, giving "16~20kg" up to "86~90kg"
                // before "91kg以上".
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

        val comforList =
            ArrayList<String>().apply {
                add("所有")
                add("5")
                add("4")
                add("3")
                add("2")
                add("1")
            }

        val suitList =
            ArrayList<String>().apply {
                add("所有")
                add("太小")
                add("偏小")
                add("合適")
                add("偏大")
                add("太大")
            }

        // The reviews payload is read by key; a missing key or absent payload gives null here, and
        // the matching spinner falls back to an empty list rather than failing. The cast is
        // unchecked, so a value of another shape fails only when its entries are used.
        val height = commentDataLive.value?.get("height") as Map<String, String>?
        val weight = commentDataLive.value?.get("weight") as Map<String, String>?
        val age = commentDataLive.value?.get("age") as Map<String, String>?
        val sex = commentDataLive.value?.get("sex") as Map<String, String>?

        spinnerHash[1] = height?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        // Only the map values become options; keys are dropped, and order follows the map's
        // iteration order. Each call replaces the previous entry, so calling again rebuilds every
        // spinner from current data.
        spinnerHash[2] = weight?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        spinnerHash[3] = age?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        // The size spinner always starts with the "所有" option, followed by the sizes in mSizeList
        // in their stored order.
        spinnerHash[4] = mutableListOf("所有").apply {
            addAll(mSizeList)
        }
        spinnerHash[5] = sex?.values?.toMutableList()?.filterNotNull()?.toMutableList() ?: ArrayList()
        // Comfort options run from 5 down to 1 after "所有", so index 1 is the highest score.
        spinnerHash[6] = comforList
        // Fit options run from smallest to largest after "所有".
        spinnerHash[7] = suitList
    }

    var currentNumMoreThanStock = MutableLiveData<Boolean>()

    /**
     * Mutable map shared by reference; reassigning the property swaps the whole map.
     */
    var inventoryTime = HashMap<String, String>()

    val preorderDateLive = SingleLiveData<PreOrderDateResponse>()

}
