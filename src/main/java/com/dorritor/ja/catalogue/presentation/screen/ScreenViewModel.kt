/*
 * Runs product searches and recommendation lookups through two injected use cases inside
 * viewModelScope, and holds the option lists for the style, size, colour and price filters. Search
 * results are routed to per-fragment LiveData stored in two maps keyed by fragmentHashCode. A
 * fragment should call createLivedataWithHashCode (or setHashCode for a key it already registered)
 * before searching, otherwise the result has no target. Search failures set failure to
 * Constant.FAILURE, while recommendation failures are only logged.
 */
package com.dorritor.ja.catalogue.presentation.screen

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.search.ClassifySearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.CertonaUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Both use cases are injected; every request method launches its own coroutine, so several calls
 * can be in flight at once and results land in whatever order they complete.
 */
class ScreenViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val certonaUseCase: CertonaUseCase
) : ViewModel() {

    /**
     * Both getCertonaProductId overloads post into this one LiveData, so an observer cannot tell
     * which kind of lookup produced a given value.
     */
    var certonaProductIdList = SingleLiveData<CertonaItemResponse>()
    var certonaProductList = SingleLiveData<NewCertonaProductListResponse>()
    var userLiveData: MutableLiveData<SearchBody> = MutableLiveData()
    var classifyuserLiveData: MutableLiveData<SearchBody> = MutableLiveData()

    // 用于暂停
    var pauseflag : MutableLiveData<Boolean> = MutableLiveData()
     var jumpflag = false
    var index : Int? = null
    var imgFlag = false
     var flag = false
    var styleflag : LinkedTreeMap<String, Boolean> = LinkedTreeMap()
    var sizeflag : LinkedTreeMap<String, Boolean> = LinkedTreeMap()
    var colorflag : LinkedTreeMap<String, Boolean> = LinkedTreeMap()

    var priceNum1 : String? = null
    var priceNum2 : String? = null


    /**
     * Runs after the properties declared above it, giving both search-body LiveData a default
     * SearchBody so a reader of .value gets an object from construction on.
     */
    init {
        userLiveData.value = SearchBody()
        classifyuserLiveData.value = SearchBody()
    }

    /**
     * Holds one LiveData per fragment key, so a result meant for one fragment is not delivered to
     * observers of another; dataSearchMap is filled in parallel with the same keys.
     */
    val dataMap = HashMap<Int, MutableLiveData<SearchEntity>>()
    val dataSearchMap = HashMap<Int, SingleLiveData<SearchEntity>>()
    var fragmentHashCode = 0
    var pageAddFlag = true

    /**
     * Also makes hashCode the current target; calling it again with the same key replaces both
     * entries, so observers still attached to the old instances stop receiving results.
     */
    fun createLivedataWithHashCode(hashCode: Int) {
        fragmentHashCode = hashCode
        dataMap[fragmentHashCode] = MutableLiveData()
        dataSearchMap[fragmentHashCode] = SingleLiveData()
    }

    /**
     * Only switches the target key; if no entry exists for it, later search results are dropped by
     * the safe calls in doSearch.
     */
    fun setHashCode(hashCode: Int) {
        fragmentHashCode = hashCode
    }

    /**
     * The map lookup happens after the suspend call returns, so if setHashCode changes the key
     * while the request is pending, the result goes to the new key (e.g. request from 42, switch
     * to 7, result lands in dataMap[7]).
     */
    fun doSearch(params: SearchBody) {
        Log.d("SearchBody->", Gson().toJson(params))
         viewModelScope.launch {
            // Branches on the runtime type of what the use case returns: a SearchEntity is a
            // success, and every other type sets the same failure value.
            when (val searchResult = searchRequestUseCase.getSearch(params).value) {
                is SearchEntity -> {
                    // Uses .value rather than postValue; viewModelScope resumes on the main
                    // dispatcher, which setValue requires.
                    dataMap[fragmentHashCode]?.value = searchResult
                    dataSearchMap[fragmentHashCode]?.value = searchResult

                    // The check keeps the response string from being built when no Timber tree is
                    // planted.
                    if (Timber.treeCount() > 0) {
                        // The typed null picks Timber's Throwable-first overload, so the call logs
                        // only the message.
                        Timber.d(null as Throwable?, "resp ->$searchResult")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Network error: ${searchResult.message}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Request error: code: ${searchResult.code}, body:${searchResult.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Unknown error: $searchResult")

                }
            }
        }
    }

    /**
     * Same flow as doSearch but calls getClassifySearch. It writes to the same maps under the same
     * key, so observers cannot tell which kind of search produced a result.
     */
    fun doClassifySearch(params: SearchBody) {
        Log.d("SearchBody->", params.toString())
         viewModelScope.launch {
            when (val searchResult = searchRequestUseCase.getClassifySearch(params).value) {
                is SearchEntity -> {
                    dataMap[fragmentHashCode]?.value = searchResult
                    dataSearchMap[fragmentHashCode]?.value = searchResult

                    if (Timber.treeCount() > 0) {
                        Timber.d(null as Throwable?, "resp ->$searchResult")
                    }
                }
                is IOException -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Network error: ${searchResult.message}")
                }
                is FailureResponse -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Request error: code: ${searchResult.code}, body:${searchResult.body}")
                }
                else -> {
                    failure.value = Constant.FAILURE
                    Log.d("test", "Unknown error: $searchResult")
                }
            }
        }
    }

    /**
     * Fetches a tracking id first and passes it with the page URL and scheme, requesting the
     * "json" format; only a CertonaItemResponse is published, via postValue.
     */
    fun getCertonaProductId(pageUrl : String, scheme : String) {
         viewModelScope.launch {
             val trackingId = CertonaUtils.getTrackingId()
            when(val certonaResult = certonaUseCase.getCertonaIdforSearch(trackingId, pageUrl, scheme, "json").value) {
                is CertonaItemResponse -> {
                    certonaProductIdList.postValue(certonaResult)
                }
                is IOException -> Timber.e("Network error: ${certonaResult.message}")
                else -> Timber.e("Unknown error: $certonaResult")
            }
        }
    }

    /**
     * Uses a fixed "APPCATEGORY" scheme and two semicolon-joined placement names, with the
     * category id as the only caller input.
     */
    fun getCertonaProductId(categoryId: String) {
        viewModelScope.launch {
            val trackingId = CertonaUtils.getTrackingId()
           when(val certonaResult = certonaUseCase.getCertona(trackingId, "APPCATEGORY","category1_rr;category2_rr", "", categoryId, "json").value) {
               is CertonaItemResponse -> {
                   certonaProductIdList.postValue(certonaResult)
               }
               is IOException -> Timber.e("Network error: ${certonaResult.message}")
               else -> Timber.e("Unknown error: $certonaResult")
           }
        }
    }

    /**
     * Posts the product list on success; any other result is logged through Timber and nothing is
     * published.
     */
    fun getCertonaProductList(params : ArrayList<String>) {
         viewModelScope.launch {
            when(val certonaResult = certonaUseCase.getSpuList(params).value) {
                is NewCertonaProductListResponse -> {
                    certonaProductList.postValue(certonaResult)
                }
                is IOException -> Timber.e("Network error: ${certonaResult.message}")
                else -> Timber.e("Unknown error: $certonaResult")
            }
        }
    }

    /**
     * Makes the same getSpuList call and publishes to the same LiveData as getCertonaProductList,
     * so observers see identical behaviour from both.
     */
    fun getCertonaProductListNoToken(params: ArrayList<String>) {
         viewModelScope.launch {
            when(val certonaResult = certonaUseCase.getSpuList(params).value) {
                is NewCertonaProductListResponse -> {
                    certonaProductList.postValue(certonaResult)
                }
                is IOException -> Timber.e("Network error: ${certonaResult.message}")
                else -> Timber.e("Unknown error: $certonaResult")
            }
        }
    }

    var searchList: MutableLiveData<SearchEntity> = MutableLiveData()
    var commoditySearchList :SingleLiveData<SearchEntity> = SingleLiveData()

    /**
     * Although declared below the search methods, this is initialised during construction, before
     * any coroutine launched by them can write to it.
     */
    val failure = SingleLiveData<String?>()
    var page = 1

    /**
     * An inner class, so each filter group keeps a reference to this ViewModel; it pairs a group
     * title with its options.
     */
    inner class mystylelist(var title: String, val list: List<low>)

    /**
     * The selection flag is a var, so an option can be toggled in place without rebuilding its
     * list.
     */
    inner class low(var name: String, var boolean: Boolean)

    /**
     * Filled by the second init block with list1 to list4, in that order.
     */
    val stylelist1: MutableList<mystylelist> = ArrayList()
    val list1 = mystylelist(
        "适用性别", listOf(
            low("男装", false),
            low("女装", false)
        )
    )
    val list2 = mystylelist(
        "材质", listOf(
            low("锦纶", false),
            low("氨纶", false),
            low("粘仟", false),
            low("棉", false),
            low("绵羊毛", false),
            low("聚酯纤维", false),
            low("鹅绒", false),
            low("貂", false)
        )
    )
    val list3 = mystylelist(
        "上市季节", listOf(
            low("2020春季", false),
            low("2021夏季", false),
            low("2020秋季", false),
            low("2020夏季", false),
            low("2019秋季", false),
            low("2020冬季", false),
            low("2021夏季", false)
        )
    )
    val list4 = mystylelist(
        "其他条件", listOf(
            low("旗舰店款", false),
            low("限时特优", false),
            low("超值精选", false),
            low("修改裤长", false),
            low("支持门店自提", false)
        )
    )
    /**
     * Eight sizes from XS to 4XL, added in ascending order by the second init block.
     */
    val sizelist: MutableList<low> = ArrayList()
    val slist1 = low("XS", false)
    val slist2 = low("S", false)
    val slist3 = low("M", false)
    val slist4 = low("L", false)
    val slist5 = low("XL", false)
    val slist6 = low("XXL", false)
    val slist7 = low("3XL", false)
    val slist8 = low("4XL", false)

    val colorlist: MutableList<colorlow> = ArrayList()
    /**
     * Pairs each swatch's hex colour with a text colour for its label, e.g. clist3 has a "#000000"
     * background with "#FFFFFF" text.
     */
    inner class colorlow(val name: String,var boolean: Boolean, val color: String,val textcolor : String )
    val clist1 = colorlow("白色系",false,"#FFFFFF","#000000")
    val clist2 = colorlow("灰色系",false,"#D5D5D5","#000000")
    val clist3 = colorlow("黑色系",false,"#000000","#FFFFFF")
    val clist4 = colorlow("粉色系",false,"#E49898","#000000")
    val clist5 = colorlow("红色系",false,"#CF1B1B","#000000")
    val clist6 = colorlow("橙色系",false,"#ED920B","#000000")
    val clist7 = colorlow("米色系",false,"#DCD6CE","#000000")
    val clist8 = colorlow("棕色系",false,"#4E2F05","#FFFFFF")
    val clist9 = colorlow("黄色系",false,"#FFFF00","#000000")
    val clist10 = colorlow("绿色系",false,"#1F7823","#FFFFFF")
    val clist11 = colorlow("蓝色系",false,"#166FB6","#FFFFFF")
    val clist12 = colorlow("紫色系",false,"#FF0000","#FFFFFF")


    var pricelist: MutableList<pricelow> = ArrayList()
    /**
     * Bounds are kept as strings. The top band plist4 has "0" as its upper value although its
     * label has no upper limit, and plist1 starts at "0"; plist2, for example, spans "301" to
     * "600".
     */
    inner class pricelow(val price : String,val lowprice: String,val heightprice : String,var boolean : Boolean)
    val plist1 = pricelow("NT$300以下","0","300",false)
    val plist2 = pricelow("NT$301 - NT$600",  "301","600",false)
    val plist3 = pricelow("NT$601 - NT$900",  "601","900",false)
    val plist4 = pricelow("NT$901以上",  "901","0",false)

    /**
     * Kotlin runs initialisers and init blocks in declaration order. This block must stay below
     * every list item it adds, or it would read fields that are still null.
     */
    init {
        stylelist1.addAll(listOf(list1,list2,list3,list4))
        sizelist.addAll(listOf(slist1, slist2,slist3,slist4,slist5,slist6,slist7,slist8))
        colorlist.addAll(listOf(clist1,clist2,clist3,clist4,clist5,clist6,clist7,clist8,clist9,clist10,
            clist11,clist12))
        pricelist.addAll(listOf(plist1,plist2,plist3,plist4))
    }

}
