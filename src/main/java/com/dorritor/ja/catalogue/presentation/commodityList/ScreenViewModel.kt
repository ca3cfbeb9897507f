/*
 * Holds the state and network calls of a commodity list page with a filter screen. Each request
 * method launches in viewModelScope, calls one use case, switches on the result's type and
 * publishes a success to a LiveData; failures are logged and, for most searches, also signalled
 * through failure. Search requests build on userLiveData's SearchBody, which init seeds with the
 * stock filter and store code from the saved pickup store. In two-column mode the top and bottom
 * lists each get separate LiveData for first load, filtered load and load more, while the filter
 * screen's selections live in plain mutable fields the page reads and writes.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_STOCK_ALL
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * searchRequestUseCase and cmsConfigRequestUseCase are public because the top-level extension
 * functions in this package call them, and extensions cannot reach private members.
 */
class ScreenViewModel @Inject constructor(private val storePickupUseCase: StorePickupUseCase, val searchRequestUseCase: SearchRequestUseCase, private val certonaUseCase: CertonaUseCase, private val collectRequestUseCase: CollectRequestUseCase, val cmsConfigRequestUseCase: CmsConfigRequestUseCase) : ViewModel() {

    /**
     * Separate queues for the top and bottom lists, so requests for one list are held apart from
     * the other's.
     */
    val topQueue = RequestQueueManager()
    val bottomQueue = RequestQueueManager()
    /**
     * A price filter option: price is the label, lowprice and heightprice are the bounds as
     * strings, and boolean marks it selected.
     */
    class Pricelow(val price:String,val lowprice:String,val heightprice:String,var boolean:Boolean)

    /**
     * Both getCertonaProductId overloads post into certonaProductIdList.
     */
    var certonaProductIdList : SingleLiveData<CertonaItemResponse> = SingleLiveData()
    var certonaProductList : SingleLiveData<CertonaProductListResponse> = SingleLiveData()
    var likeAbleLive:SingleLiveData<HttpRemoveCollectBinResponse> = SingleLiveData()//登录后收藏状态
    var removeAbleLive:SingleLiveData<HttpRemoveCollectBinResponse> = SingleLiveData()//登录后删除收藏状态
    /**
     * Set to Constant.FAILURE by the search methods that report errors to the page; the address,
     * store, collect and Certona calls never set it.
     */
    val failure = SingleLiveData<String>()
    var page = 1
    /**
     * A Boolean kept apart from the "Y" string that the request methods write into
     * SearchBody.specialFlag.
     */
    var specialFlag = true
    var screenNum = 0    //筛选条数
    var stockFilterNum = 0
    var classifyScreenNum = 0    //分类筛选条数
    var goodsNum: Int? = 0//商品数量
    var hasLineUpEqualsGoods = false//凑单列表中是否有等于的商品
    var isPriceScreenAdded = false//是否已添加价格筛选
    //页面上面的筛选按钮标题
    var screenBtnTitleList = mutableListOf(ScreenBtnTitle(SCREEN_ALL[0]),ScreenBtnTitle(SCREEN_ALL[1]),ScreenBtnTitle(SCREEN_ALL[2]),ScreenBtnTitle(SCREEN_ALL[3]),ScreenBtnTitle(SCREEN_ALL[4]),ScreenBtnTitle(SCREEN_ALL[5]))

    var oneLevelCategoryName = ""
    var currentCategory: CategoryEntity? = null
    var categoryList: List<CategoryEntity> = mutableListOf()//当前分类下显示的所有商品的分类
    var jumpflag = false
    /**
     * Starts with an empty SearchBody so the ?. writes in init and stockReStart have a body to
     * update; the methods that build requests from it send a copy.
     */
    var userLiveData = MutableLiveData<SearchBody>().apply {
        value = SearchBody()
    }

    /**
     * Shared by doSearch, getBundleList, doClassifySearch and getDataWithCategory, so an observer
     * cannot tell which call produced a value, and the response that arrives last wins.
     */
    val dataSearchMap: SingleLiveData<SearchEntity> = SingleLiveData()
    val commonSectionData: SingleLiveData<CommonSectionDataBinResponse> = SingleLiveData()
    val storeListLiveData = MutableLiveData<HttpStorePickupBinResponse>()

    /**
     * Written by getTopRequest, getBottomRequest and the extension doClassifySearchTopOrBottom,
     * each of which stamps the requested category code on the result.
     */
    val searchMapTopWithScreen: SingleLiveData<SearchEntity> = SingleLiveData() //双列模式，一级二级切换时，添加3级时的搜索结果：上半部分
    val searchMapBottomWithScreen: SingleLiveData<SearchEntity> = SingleLiveData() //双列模式，一级二级切换时，添加3级时的搜索结果：下半部分

    /**
     * Written by executeTopRequest and executeBottomRequest, which stamp the code, and by the
     * member doClassifySearchTopOrBottom, which publishes the result unchanged.
     */
    val searchMapTop: SingleLiveData<SearchEntity> = SingleLiveData() //双列模式，上半部分
    val searchMapBottom: SingleLiveData<SearchEntity> = SingleLiveData() //双列模式，下半部分

    /**
     * Written by doClassifySearchTopOrBottomLoadMore, one page per call, tagged with the category
     * code that was loaded.
     */
    val searchMapTopWithLoadMore:SingleLiveData<SearchEntity> = SingleLiveData()
    val searchMapBottomWithLoadMore:SingleLiveData<SearchEntity> = SingleLiveData()

    /**
     * Built as CategoryLoad("", 1); doClassifySearchTopOrBottomLoadMore takes such an object and
     * reads its categoryCode and pageNum.
     */
    var categoryLoadTop = CategoryLoad("", 1)
    var categoryLoadBottom = CategoryLoad("", 1)

    //库存筛选的初始状态
    var stockInitFilter = "warehouse"

    //已筛选的分类对象列表，在 上面 下面 全站 3个界面都有使用，判断界面中已选中的筛选项使用;0-全站，1-上面，2-下面
    var categorySelectedList: MutableList<LinkedTreeMap<String, String>> = mutableListOf()

    /** 上部分 筛选项 分类：标记分类项是否选中
     * "PC211":true
     * "PC212":false
     * .......*/
    var sizeflag = LinkedTreeMap<String, Boolean>()
    /**
     * Like sizeflag, colorflag and styleflag map a code to its selected state, and LinkedTreeMap
     * iterates in insertion order.
     */
    var colorflag = LinkedTreeMap<String, Boolean>()
    var styleflag = LinkedTreeMap<String, Boolean>()

    //属性筛选项：衣服尺寸<S M L XL>
    val sizeScreenCodeValue: MutableMap<String, String> = LinkedHashMap()

    //价格筛选list,筛选页面的价格筛选部分使用
    var priceList: MutableList<Pricelow> = mutableListOf()


    /**
     * Set from the saved pickup store in init and again in stockReStart; init leaves it null when
     * no store is saved.
     */
    var storeData = SingleLiveData<HttpStorePickupBinResponse.Resp>()
    //库存筛选的选项，全站 3级都有使用
    var stockScreenList: MutableList<StockScreen> = mutableListOf()

    /**
     * screen is a SCREEN_STOCK_ALL key, boolean marks it selected, and canClick says whether the
     * user may change it. init and stockReStart build the list in SCREEN_STOCK_ALL order, so
     * indexes 0, 1 and 2 match those keys.
     */
    class StockScreen(val screen: String, var boolean: Boolean, var canClick: Boolean = true)


    //价格筛选,记录页面最高价和页面最低价
    var maxPrice :Int? = 0//筛选页面的价格筛选部分使用
    var minPrice : Int? = 0//筛选页面的价格筛选部分使用

    /**
     * Filled by getAddress with postValue: addressData receives a success, and addressFail
     * receives an error text otherwise.
     */
    val addressData: MutableLiveData<AddressEntity> = MutableLiveData()
    val addressFail: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs after every property declared above it is initialized, since Kotlin runs initializers
     * and init blocks in declaration order. Moving it above storeData, stockScreenList or
     * categorySelectedList would make it touch fields that are still null.
     */
    init {
        // Twelve price options in display order, and only "All" starts selected. The "- 100"
        // option holds lowprice "0" and heightprice "100", while the last option holds "900" as
        // lowprice and "0" as heightprice.
        priceList.addAll(listOf(
            ScreenViewModel.Pricelow("All", "0", "0", true),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}50", "0", "50", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}100", "0", "100", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}200", "0", "200", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}300", "0", "300", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}400", "0", "400", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}500", "0", "500", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}600", "0", "600", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}700", "0", "700", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}800", "0", "800", false),
            ScreenViewModel.Pricelow("- ${AppUtils.priceUnit}900", "0", "900", false),
            ScreenViewModel.Pricelow("${AppUtils.priceUnit}900 or 更多", "900", "0", false)
        ))
        // Clearing first guarantees the list holds exactly the three options added below.
        stockScreenList.clear()
        // A null or empty saved store selects the warehouse-only setup; anything else is parsed as
        // the chosen pickup store.
        if(DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()){
            storeData.value = null
            userLiveData.value?.stockFilter="warehouse"
            stockInitFilter = "warehouse"

            //如果--没有选择自提店铺：默认选中网路商店库存，其他选项不可点击
            stockScreenList.addAll(listOf(
                StockScreen(SCREEN_STOCK_ALL[0], false, false),
                StockScreen(SCREEN_STOCK_ALL[1], true, true),
                StockScreen(SCREEN_STOCK_ALL[2], false, false)
            ))

        }else{
            // The store code goes into the shared SearchBody so every copied request carries it; a
            // store without a code gives an empty string.
            storeData.value = DefaultAppConfig.shared.getStoreSelected("").toStoreJson()
            userLiveData.value?.storeCode=storeData.value?.code ?: ""
            userLiveData.value?.stockFilter="all"
            stockInitFilter = "all"

            //如果--选择自提店铺：默认选中网路商店+指定店铺库存，所有选项均可点击
            stockScreenList.addAll(listOf(
                StockScreen(SCREEN_STOCK_ALL[0], true, true),
                StockScreen(SCREEN_STOCK_ALL[1], false, true),
                StockScreen(SCREEN_STOCK_ALL[2], false, true)
            ))

            //如果--选择自提店铺：第一个筛选按钮标题为第一个库存筛选项
            screenBtnTitleList[0].title = stockScreenList[0].screen
        }
        // Four placeholder entries with empty name and code, so every index exists before any
        // selection is made; clearData restores this same empty state.
        categorySelectedList.add(LinkedTreeMap<String, String>().apply {
            put("name", "")
            put("code", "")
        })
        categorySelectedList.add(LinkedTreeMap<String, String>().apply {
            put("name", "")
            put("code", "")
        })
        categorySelectedList.add(LinkedTreeMap<String, String>().apply {
            put("name", "")
            put("code", "")
        })
        categorySelectedList.add(LinkedTreeMap<String, String>().apply {
            put("name", "")
            put("code", "")
        })

    }

    /**
     * Logs the body as JSON, then publishes a SearchEntity to dataSearchMap or sets failure on any
     * other result. viewModelScope runs on the main thread, which lets the results be assigned to
     * value instead of posted.
     */
    fun doSearch(params: SearchBody) {
        Log.d("SearchBody->", Gson().toJson(params))
        viewModelScope.launch {

            when (val getSearchResp = searchRequestUseCase.getSearch(params).value) {
                is SearchEntity -> {
                    dataSearchMap.value = getSearchResp
                    // The check skips building the response string when no Timber tree is planted,
                    // because the template is evaluated before Timber.d is called.
                    if (Timber.treeCount() > 0) {
                        Timber.d("resp ->$getSearchResp")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${getSearchResp.message.toString()}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${getSearchResp.code}, body:${getSearchResp.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Unknown error: $getSearchResp")
                }
            }

        }
    }

    //上传搜索bundle的请求
     fun getBundleList(params: SearchBody) {
        Log.d("SearchBody->", Gson().toJson(params))
        viewModelScope.launch {

            // Same handling as doSearch but through searchByBundle, and its results land in the
            // same dataSearchMap.
            when (val getSearchResp = searchRequestUseCase.searchByBundle(params).value) {
                is SearchEntity -> {
                    dataSearchMap.value = getSearchResp
                    if (Timber.treeCount() > 0) {
                        Timber.d("resp ->$getSearchResp")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${getSearchResp.message.toString()}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${getSearchResp.code}, body:${getSearchResp.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Unknown error: $getSearchResp")
                }
            }

        }
    }

    //分类的搜索请求   dataSearchMap
    fun doClassifySearch(params: SearchBody) {
        // Logs params with toString rather than doSearch's JSON, then follows doSearch's success
        // and failure handling with getClassifySearch.
        Log.d("ClassifySearchBody->", params.toString())
        viewModelScope.launch {
            when (val getSearchResp = searchRequestUseCase.getClassifySearch(params).value) {
                is SearchEntity -> {
                    dataSearchMap.value = getSearchResp
                    if (Timber.treeCount() > 0) {
                        Timber.d("resp ->$getSearchResp")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${getSearchResp.message.toString()}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${getSearchResp.code}, body:${getSearchResp.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Unknown error: $getSearchResp")
                }
            }
        }
    }

    //双列模式3级分类的搜索请求   dataSearchMap
    fun getDataWithCategory(componentsPath: String, params: SearchBody) {
        viewModelScope.launch {
            // async starts both requests at once inside the launch, so the page waits for the
            // slower one rather than for the two in sequence.
            val cmsResultAsync = async { getCmsResult(componentsPath) }
            val searchResultAsync = async { searchRequestUseCase.getClassifySearch(params) }
            // Both calls start in parallel, and both must succeed before anything is published. If
            // either fails, neither LiveData is updated and failure is set so the page can show an
            // error. The awaits below reuse the results already received.
            if (!cmsResultAsync.await().isSuccess) { failure.value = Constant.FAILURE; return@launch }
            if (!searchResultAsync.await().isSuccess) { failure.value = Constant.FAILURE; return@launch }


            // Reached only when both isSuccess checks passed. commonSectionData is set before
            // dataSearchMap, so an observer of the search result can already read the section
            // data.
            when (val commonSectionResult = cmsResultAsync.await().value) {
                is CommonSectionDataBinResponse -> {
                    commonSectionData.value = commonSectionResult
                }
                is IOException -> {
                    Timber.d("Network error: ${commonSectionResult.message.toString()}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${commonSectionResult.code}, body:${commonSectionResult.body}")
                }
                else -> {
                    Timber.d("Unknown error: $commonSectionResult")
                }
            }
            when (val result = searchResultAsync.await().value) {
                is SearchEntity -> {
                    dataSearchMap.value = result
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message.toString()}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }


        }
    }

    //上下2个列表的分类搜索请求
    fun doClassifySearchTopOrBottom(params: SearchBody, isTop: Boolean = true) {
        // Publishes the raw result to searchMapTop or searchMapBottom without stamping a category
        // code; isTop defaults to true, so a one-argument call fills the top list.
        viewModelScope.launch {
            when (val getSearchResp = searchRequestUseCase.getClassifySearch(params).value) {
                is SearchEntity -> {
                    if (isTop) {
                        searchMapTop.value = getSearchResp
                    } else {
                        searchMapBottom.value = getSearchResp
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${getSearchResp.message.toString()}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${getSearchResp.code}, body:${getSearchResp.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Unknown error: $getSearchResp")
                }
            }
        }
    }

    //上下2个列表加载更多的分类搜索请求
    fun doClassifySearchTopOrBottomLoadMore(categoryLoad: CategoryLoad, isTop: Boolean = true) {
        // Requests the page and category held by categoryLoad with specialFlag "Y", starting from
        // userLiveData's current filters.
        viewModelScope.launch {
            val searchBody = userLiveData.value?.copy()
            searchBody?.categoryCode = categoryLoad.categoryCode
            searchBody?.pageInfo?.page=categoryLoad.pageNum
            searchBody?.specialFlag = "Y"

            when (val getSearchResp = searchRequestUseCase.getClassifySearch(searchBody!!).value) {
                is SearchEntity -> {
                    // Observers receive only the entity, so the requested category code is written
                    // onto it here.
                    getSearchResp.categoryCode = categoryLoad.categoryCode
                    if (isTop) {
                        searchMapTopWithLoadMore.value = getSearchResp
                    } else {
                        searchMapBottomWithLoadMore.value = getSearchResp
                    }
                    if (Timber.treeCount() > 0) {
                        Timber.d("resp ->$getSearchResp")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Network error: ${getSearchResp.message.toString()}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Request error: code: ${getSearchResp.code}, body:${getSearchResp.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Timber.d("Unknown error: $getSearchResp")
                }
            }
        }
    }

    /**
     * Wraps a filtered top-list search for code in a Request. execute launches a separate
     * coroutine and returns at once, before the response arrives. Unlike executeTopRequest, it
     * keeps userLiveData's page and specialFlag, and errors are only logged.
     */
    fun getTopRequest(code: String): Request {
        return object : Request() {
            override suspend fun execute() {
                viewModelScope.launch {
                    // When userLiveData holds null, no request is sent and nothing is published.
                    val searchBody = userLiveData.value?.copy() ?: return@launch
                    searchBody.categoryCode = code
                    when (val resp = searchRequestUseCase.getClassifySearch(searchBody).value) {
                        is SearchEntity -> {
                            resp.categoryCode = code
                            searchMapTopWithScreen.value = resp
                        }
                        is IOException -> {
                            Timber.d("Network error: ${resp.message.toString()}")
                        }
                        is FailureResponse -> {
                            Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                        }
                        else -> {
                            Timber.d("Unknown error: $resp")
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom-list counterpart of getTopRequest, which publishes to searchMapBottomWithScreen and
     * follows the same copy, stamping and logging rules.
     */
    fun getBottomRequest(code: String): Request {
        return object : Request() {
            override suspend fun execute(){
                viewModelScope.launch {
                    val searchBody = userLiveData.value?.copy() ?: return@launch
                    searchBody.categoryCode = code
                    when (val resp = searchRequestUseCase.getClassifySearch(searchBody).value) {
                        is SearchEntity -> {
                            resp.categoryCode = code
                            searchMapBottomWithScreen.value = resp
                        }
                        is IOException -> {
                            Timber.d("Network error: ${resp.message.toString()}")
                        }
                        is FailureResponse -> {
                            Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                        }
                        else -> {
                            Timber.d("Unknown error: $resp")
                        }
                    }
                }
            }
        }
    }


    //获取地址数据
    fun getAddress(params:Map<String, Any>){
        // postValue hands each result to the main thread. addressFail gets the exception message,
        // the response body or the result's text, and an IOException without a message posts null.
        viewModelScope.launch {
            when (val resp = storePickupUseCase.getAddress(params).value) {
                is AddressEntity ->{
                    Timber.d("CityEntity $resp")
                    addressData.postValue(resp)
                }
                is IOException -> {
                    addressFail.postValue(resp.message)
                    Timber.d("Network error: ${resp.message.toString()}")
                }
                is FailureResponse -> {
                    addressFail.postValue(resp.body)
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    addressFail.postValue(resp.toString())
                    Timber.d("Unknown error: $resp")
                }
            }
        }
    }

    //获取店铺列表数据
    fun doRequestStoreListData(params: Map<String, Any>) {
        // Only a successful store list is posted; failures are logged and leave storeListLiveData
        // as it was.
        viewModelScope.launch{
            when (val resp = storePickupUseCase.getStoreListDataL3(params).value) {
                is HttpStorePickupBinResponse -> {
                    Timber.d("HttpStorePickupBinResponse $resp")
                    storeListLiveData.postValue(resp)
                }
                is IOException -> {
                    Timber.d("Network error: ${resp.message.toString()}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    Timber.d("Unknown error: $resp")
                }
            }
        }
    }

    //添加收藏
    fun doInsetLike(params: Map<String, Any>) {
        // Posts the response to likeAbleLive on success; errors are only logged, so observers
        // receive no value on failure.
        viewModelScope.launch{
            when (val resp = collectRequestUseCase.insetLike(params).value) {
                is HttpRemoveCollectBinResponse->{
                    likeAbleLive.postValue(resp)
                }
                is IOException -> {
                    Timber.d("Network error: ${resp.message.toString()}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    Timber.d("Unknown error: $resp")
                }
            }
        }
    }
    //移除收藏
    fun doRemoveLike(params: Map<String, Any>) {
        // Mirror of doInsetLike for removing a favourite, posting to removeAbleLive.
        viewModelScope.launch{
            when (val resp = collectRequestUseCase.removeCollect(params).value) {
                is HttpRemoveCollectBinResponse->{
                    removeAbleLive.postValue(resp)
                }
                is IOException -> {
                    Timber.d("Network error: ${resp.message.toString()}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resp.code}, body:${resp.body}")
                }
                else -> {
                    Timber.d("Unknown error: $resp")
                }
            }
        }
    }

    /**
     * 请求Certona接口，结果发送到certonaProductIdList
     *
     * @param pageUrl 当前页面URL
     * @param scheme 请求类型
     */
    fun getCertonaProductId(pageUrl: String, scheme: String) {
        // Passes the tracking id, page URL, scheme and "json". Only a CertonaItemResponse is
        // posted; a FailureResponse falls into the else branch and is logged as unknown.
        viewModelScope.launch {
            when (val resp = certonaUseCase.getCertonaIdforSearch(CertonaUtils.getTrackingId(), pageUrl, scheme, "json").value) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(resp)
                }
                is IOException -> {
                    Timber.e("Network error: ${resp.message.toString()}")
                }
                else -> {
                    Timber.e("Unknown error: $resp")
                }
            }
        }
    }

    /**
     * 请求Certona接口，结果发送到certonaProductIdList
     *
     * @param categoryId 分类id
     */
    fun getCertonaProductId(categoryId: String) {
        // Calls getCertona with fixed arguments plus the category id. Results go to the same
        // certonaProductIdList as the other overload, so observers cannot tell the two apart.
        viewModelScope.launch {
            when (val resp = certonaUseCase.getCertona(CertonaUtils.getTrackingId(), "APPCATEGORY", "category1_rr;category2_rr", "", categoryId, "json").value) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(resp)
                }
                is IOException -> {
                    Timber.e("Network error: ${resp.message.toString()}")
                }
                else -> {
                    Timber.e("Unknown error: $resp")
                }
            }
        }
    }

    //清除页面最顶层筛选按钮文字
    fun clearScreenBtnTitle(){
        // Button 0 is reset to the stock option matching stockInitFilter, and every other button
        // to SCREEN_ALL at the same index. Through the title setter, "warehouse" gives the
        // SCREEN_STOCK_ALL[1] text and "all" gives the SCREEN_STOCK_ALL[0] text, while any other
        // value leaves button 0 unchanged. In the warehouse case button 0 therefore shows stock
        // text after a clear, even though init left it at SCREEN_ALL[0].
        for(i in screenBtnTitleList.indices){
            if(i == 0){//第一个按钮标题!
                screenBtnTitleList[i].apply {
                    when(stockInitFilter){
                        "warehouse" -> {
                            this.title = SCREEN_STOCK_ALL[1]
                        }
                        "all" -> {
                            this.title = SCREEN_STOCK_ALL[0]
                        }
                    }
                }
            }else screenBtnTitleList[i].title = SCREEN_ALL[i]
        }
    }

    /**
     * The constructor stores the given text as is. Only the title setter maps SCREEN_STOCK_ALL
     * keys to display text, while addTitle and removeTitle edit the stored text directly.
     */
    class ScreenBtnTitle(title:String){
        private var titleText = title

        /**
         * 设置为库存筛选项时，将按钮标题转换为对应的显示文字
         */
        var title: String
            get() = titleText
            set(s){
                // The first option's text depends on AppUtils.isGu(); any value other than the
                // three stock keys is stored unchanged.
                if(s == SCREEN_STOCK_ALL[0]){
                    titleText = if(AppUtils.isGu()) "網路商店+指定店舖庫存" else "網路 + 指定店舖庫存"
                }else if(s == SCREEN_STOCK_ALL[1]){
                    titleText = "網路商店庫存"
                }else if(s == SCREEN_STOCK_ALL[2]){
                    titleText = "指定店舖庫存"
                }else titleText = s
            }

        /**
         * Appends with a comma: "S" plus "M" gives "S,M", while an empty title gives ",M", whose
         * leading comma removeTitle later trims.
         */
        fun addTitle(s:String){
            titleText = "$title,$s"
        }

        fun removeTitle(s:String){
            // Splits on commas and drops only entries equal to s: "S,M,L" minus "M" gives "S,L",
            // and removing "S" from "S,XS" leaves "XS" untouched.
            titleText = title.split(",").filter { it != s }.joinToString(",")
            // A leading comma can remain when the text began with an empty entry, such as ",M",
            // so it is trimmed once here to give "M".
            if(titleText.startsWith(",")) titleText = titleText.replaceFirst(",","")
        }
    }

    /**
     * 改变库存状态后，重新初始化
     * | - 取地址仓库
     * | - 取库存请求参数
     * | - 取库存筛选项
     */
    fun stockReStart(){
        // Rebuilds the stock options and request filter from the saved pickup store, as init does,
        // but leaves stockInitFilter and the first button title unchanged.
        stockScreenList.clear()
        storeData.value = DefaultAppConfig.shared.getStoreSelected("").toStoreJson()
        userLiveData.value?.storeCode=storeData.value?.code ?: ""
        if(DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()){
            userLiveData.value?.stockFilter="warehouse"

            //如果--没有选择自提店铺：默认选中网路商店库存，其他选项不可点击
            stockScreenList.addAll(listOf(
                StockScreen(SCREEN_STOCK_ALL[0], false, false),
                StockScreen(SCREEN_STOCK_ALL[1], true, true),
                StockScreen(SCREEN_STOCK_ALL[2], false, false)
            ))
        }else{
            userLiveData.value?.stockFilter="all"

            //如果--选择自提店铺：默认选中网路商店+指定店铺库存，所有选项均可点击
            stockScreenList.addAll(listOf(
                StockScreen(SCREEN_STOCK_ALL[0], true, true),
                StockScreen(SCREEN_STOCK_ALL[1], false, true),
                StockScreen(SCREEN_STOCK_ALL[2], false, true)
            ))
        }
    }
}


/**
 * Gives a selection entry the label literal below as its name and an empty code, matching the name
 * and code keys of the categorySelectedList entries.
 */
fun LinkedTreeMap<String,String>.setAll( ){
        put("name","全部")
        put("code","")
}

/**
 * Restores an entry to the empty name and code that init gives each categorySelectedList entry.
 */
fun LinkedTreeMap<String,String>.clearData( ){
    put("name","")
    put("code","")
}
