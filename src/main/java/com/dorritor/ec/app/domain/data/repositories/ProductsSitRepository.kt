/*
 * Fetches and sends product-related data over HTTP: product info and images, likes, favourites,
 * cart, temporary orders, CMS sections and config, evaluations, promotions, coupons, pickup
 * stores, similar items, payment, stock alerts, preorder dates and inventory times. Each public
 * method switches to Dispatchers.IO, builds a JSON request body or passes path arguments, calls
 * one of several lazily built service objects, and turns the Response into a DataResult. Most
 * methods share one shape: a non-2xx status becomes a failure with the status code and error-body
 * text, a null body becomes a failure with code 0, and an exception thrown inside the try becomes
 * a failure wrapping it. Private helpers convert CMS section maps, comment option lists and
 * address lists into the domain types the methods return.
 */
package com.dorritor.ec.app.domain.data.repositories

import android.util.Log

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.cmsPage.CmsPageDTO
import com.dorritor.ec.app.domain.data.datamapping.commentData.CommentDataDTO
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.addressDTO.ProductsAddressItemDTO
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfoDTO
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressBeanEntities.HttpAddressBeanResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageAndImgResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse
import com.dorritor.ec.app.domain.domain.entities.wxpay.WechatPayResponse
import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Has no constructor parameters, so the Inject annotation lets the dependency-injection graph
 * build it directly. The state this class declares is only the lazily built service fields below.
 */
class ProductsSitRepository @Inject constructor() : BaseRemoteRepository(), ProductsDetailsSitRepository {

    /**
     * Built on first access by createServiceForOneCode. Kotlin's default lazy is synchronized, so
     * concurrent first calls from IO threads still initialise it once. Most product endpoints in
     * this class go through this object.
     */
    val httpProductsServiceDUQForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    /**
     * Used only by getOfficialStylingAndStylingHint, and built by its own factory,
     * createStylingServiceForOneCode, rather than the default one.
     */
    val httpStylingServiceForOneCode by lazy {
        createStylingServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }


    /**
     * Used by getShoppingCarNum and getLikeState, and built by createServiceLoginStateForOneCode.
     */
    private val httpLoginStateServiceForOneCode by lazy {
        createServiceLoginStateForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }
    /**
     * Uses the same factory and interface as httpProductsServiceDUQForOneCode but is a separate
     * lazy, so it is initialised independently. Only getCommonSection uses it.
     */
    private val httpService by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    /**
     * Built by createJsonServiceForOneCode. It serves the CMS section, CMS config, product corner
     * and inventory-time requests.
     */
    val httpJsonService by lazy {
        createJsonServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    /**
     * Sends the single product id as a one-element JSON array and returns the body unchanged on
     * success. For example, pid "A1" becomes the body ["A1"].
     */
    override suspend fun getProductsInfoAndImgPage(pid: String): DataResult<HttpHomePageAndImgResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // toMediaTypeOrNull returns null for a malformed type string. Media type names
                // match case-insensitively, so application/Json parses as the JSON type.
                val rs = httpProductsServiceDUQForOneCode.getProductInfoAndImg(Gson().toJson(arrayListOf(pid)).toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    // Any non-2xx status becomes a failure carrying that status code. The message
                    // is errorBody().string(), the body's content, not the body object's description.
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                // A 2xx reply with no body is still treated as a failure, with code 0 instead of
                // the HTTP status.
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                // Covers network and conversion exceptions thrown inside the try, passing the
                // exception itself to DataResult.failure.
                return@withContext DataResult.failure(e)
            }
        }
    }


    /**
     * Posts the given map as a JSON object and converts the reply with toProductsGiveLikeResponse.
     * doDislike uses the same conversion, so like and dislike share one result type.
     */
    override suspend fun getProductsGiveLike(giveLike: Map<String, Any>): DataResult<HttpProductsGiveLikeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getGiveLike(JSONObject(giveLike).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toProductsGiveLikeResponse())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Same flow as getProductsGiveLike but against the dislike endpoint. The map goes through
     * org.json's JSONObject, so its keys become top-level fields of the body.
     */
    override suspend fun doDislike(dislike: Map<String, Any>): DataResult<HttpProductsGiveLikeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.doProductDislike(JSONObject(dislike).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toProductsGiveLikeResponse())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Fetches a CMS section by path through httpService and converts the body into sections with
     * getProductSectionList, whose overload is chosen by the body's static type. A key that
     * splitString cannot parse throws inside the try and so becomes a failure.
     */
    override suspend fun getCommonSection(componentsPath: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpService.getCmsPageSection(componentsPath)
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(
                    CommonSectionDataBinResponse(
                        getProductSectionList(
                            result
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Same conversion as getCommonSection, but through httpJsonService with the language as an
     * extra argument.
     */
    override suspend fun getCommonSectionFromJson(componentsPath: String, language: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // appConfig.isPreviewCms is read on every call, so changing it sends later
                // requests to the preview endpoint without rebuilding the service.
                val rs = if (appConfig.isPreviewCms) {
                    httpJsonService.getPreviewCmsPageSectionFromJson(language, componentsPath)
                } else {
                    httpJsonService.getCmsPageSectionFromJson(language, componentsPath)
                }

                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(
                    CommonSectionDataBinResponse(
                        getProductSectionList(
                            result
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Wraps the single item in a JSON array by string concatenation. For example, the map {qty=2}
     * becomes [{"qty":2}], using JSONObject's string form inside the brackets.
     */
    override suspend fun getAddShoppingCar(shopCar: Map<String, Any>): DataResult<HttpAddCarResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getAddToShoppingCar(("[" + JSONObject(shopCar) + "]").toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toProductsAddCar())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Goes through httpLoginStateServiceForOneCode rather than the default product service, and
     * returns the integer body directly.
     */
    override suspend fun getShoppingCarNum(): DataResult<Int> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpLoginStateServiceForOneCode.getShoppingCarNum()
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }


    /**
     * Posts the order map as a JSON object and maps the reply with toProductsCreateTempOrders.
     */
    override suspend fun getCreateTempOrders(createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getCreateTempOrders(JSONObject(createOrder).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toProductsCreateTempOrders())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }

    }

    /**
     * Differs from getCreateTempOrders only in the endpoint called. Both map the reply with
     * toProductsCreateTempOrders and return the same type.
     */
    override suspend fun getCreateTempOrdersFromDeposit(createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getCreateTempOrdersFromDeposit(JSONObject(createOrder).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toProductsCreateTempOrders())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }

    }


    /**
     * Sends the map as the request body with no extra fields. This is the only call made on the
     * styling service.
     */
    override suspend fun getOfficialStylingAndStylingHint(oms_productCode: Map<String, Any>): DataResult<HttpOfficialStylingAndHintResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpStylingServiceForOneCode.getOfficialStylingAndStylingHint(JSONObject(oms_productCode).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Builds the body from the single id under productList. For example, pid "A1" becomes
     * {"productList":["A1"]}.
     */
    override suspend fun productsRemoveCollect(pid: String): DataResult<HttpRemoveCollectBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.removeFavorite(JSONObject(mapOf("productList" to listOf(pid))).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toRemoveCollectBin())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }


    /**
     * Posts the caller's map unchanged and maps the reply with toRemoveCollectBin. Adding and
     * removing a favourite therefore return the same type.
     */
    override suspend fun productsInsetLike(params: Map<String, Any>): DataResult<HttpRemoveCollectBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.insertFavorite(JSONObject(params).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toRemoveCollectBin())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }


    /**
     * Reads the favourite state for one product through the login-state service. The reply is
     * mapped with toRemoveCollectBin, like the insert and remove calls.
     */
    override suspend fun getLikeState(pid: String): DataResult<HttpRemoveCollectBinResponse> = withContext(Dispatchers.IO) {
        try {
            val rs = httpLoginStateServiceForOneCode.getLikeState(pid)
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result.toRemoveCollectBin())
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Requests the CMS config with the locale fixed to zh_TW, whatever the app's current language.
     * The timestamp is passed through unchanged.
     */
    override suspend fun getCmsConfig(timestamp: Long): DataResult<HttpCmsConfigBean> = withContext(Dispatchers.IO){
        try {
            val rs = httpJsonService.getCmsConfig("zh_TW", timestamp)
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            // Reached only for 2xx replies. It logs the Response object's text form under the tag
            // test, not the body content.
            Log.d("test", "response: " + rs)
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result.toHttpCmsConfigBean())
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Posts the map as JSON and returns the pickup store body without conversion.
     */
    override suspend fun getPickUpStore(map: Map<String, Any>): DataResult<PickupStoreRepository> =
        withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getPickUpStore(JSONObject(map).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }

    /**
     * Reads only the first element of resp. A null resp, or a null or empty first map, yields an
     * empty list. Otherwise each entry becomes one Section whose sectionId is parsed from its key
     * by splitString, in the map's iteration order.
     */
    private fun getProductSectionList(result: CmsPageDTO): ArrayList<CommonSectionDataBinResponse.Section> {
        val sectionList = result.resp?.get(0)

        if (sectionList.isNullOrEmpty() == true) return  ArrayList<CommonSectionDataBinResponse.Section>()
        val mySectionList = ArrayList<CommonSectionDataBinResponse.Section>()

        //k:區域 v:區域對應型號
        var index = 0
        val sectionStringList = ArrayList<Int>()

        // Keys and values are read as two separate passes and paired by index. This relies
        // on the map giving keys and values in the same order, which holds for every Map, so the
        // ids stay matched to their sections.
        sectionList.keys.forEach { key ->
            sectionStringList.add(this.splitString(key))
        }
        //k:區域 v:區域對應型號
        sectionList.values.forEach { v ->
            val value = v.toSection()
            // sectionStringList has exactly one entry per key, so index never goes past its end.
            value.sectionId = sectionStringList[index]
            mySectionList.add(value)
            index++
        }
        return mySectionList

    }

    /**
     * Same conversion as the overload above, for a map the caller already has. An empty map gives
     * an empty list because neither loop runs. Example: {section02=A, section10=B} yields two
     * sections with ids 2 and 10, in that order.
     */
    private fun getProductSectionList(sectionList: Map<String, HomeSectionDTO>): ArrayList<CommonSectionDataBinResponse.Section> {
        val mySectionList = ArrayList<CommonSectionDataBinResponse.Section>()

        //k:區域 v:區域對應型號
        var index = 0
        val sectionStringList = ArrayList<Int>()

        // splitString throws NumberFormatException for any key without a number after a leading
        // section. One bad key aborts the whole conversion, and the calling method's catch turns
        // that into a failure.
        sectionList.keys.forEach { key ->
            sectionStringList.add(this.splitString(key))
        }
        //k:區域 v:區域對應型號
        sectionList.values.forEach { v ->
            val value = v.toSection()
            value.sectionId = sectionStringList[index]
            mySectionList.add(value)
            index++
        }
        return mySectionList

    }


    /**
     * Maps each DTO with toAddressItem, keeping input order. An empty list gives an empty result.
     */
    private fun getAddressData(result: List<ProductsAddressItemDTO>): List<HttpAddressBeanResponse.AddressItem> {
        val addressItems = ArrayList<HttpAddressBeanResponse.AddressItem>()
        result.forEach { dto -> addressItems.add(dto.toAddressItem()) }
        return addressItems
    }

    /**
     * Extracts the number after a leading section prefix. Characters are added to prefix until it
     * equals section, and every later character goes to number. For section07, prefix is full
     * after seven characters, number becomes 07, and the result is 7.
     */
    private fun splitString(section: String): Int {
        var number = ""
        var prefix = ""
        var char: Char
        for (i in 0 until section.length) {
            char = section[i]
            // Once prefix equals section it stops growing, so this test stays true for the rest of
            // the key. If the key does not start with section, prefix never matches and number
            // stays empty.
            if (prefix == "section") {
                number += char
            } else prefix += char
        }
        // An empty number or any non-digit character makes toInt throw NumberFormatException,
        // while a sign, as in section-3, parses to -3. The trip through toString drops leading
        // zeros, and the returned Int is the same value the first toInt gave.
        number = number.toInt().toString()
        return number.toInt()
    }


    /**
     * 透過 L4 服務取得商品詳情；回應 404 時改從 errorBody 解析商品資訊
     */
    override suspend fun getProductDetailInfo(map: Map<String, String>): DataResult<ProductInfo> {
        // Builds a new L4 service on every call by passing the product code to createServiceL4,
        // then branches on the status. The order of the branches decides which case handles 404.
        return withContext(Dispatchers.IO) {
            // Precondition: map must hold a String under productCode. This cast runs before the
            // try, so a missing key or a non-String value throws out of the method instead of
            // returning DataResult.failure.
            val httpService = createServiceL4(HttpBinMethodServiceForOneCode::class.java, map["productCode"] as String)
            try {

                val rs = httpService.productDetail(map)
                // 404 is excluded here so it reaches the next branch. As a result, the final else
                // sees only 2xx replies.
                if (rs.isSuccessful.not() && rs.code() !=404) {
                    return@withContext DataResult.failure(
                        FailureResponse(
                            rs.code(),
                            rs.errorBody()?.string() ?: ""
                        )
                    )
                } else if (rs.code() == 404) {
                    // The error body is read once with string() and decoded by a new Gson into
                    // ProductInfoDTO. It is then converted with toProductInfo, the same result
                    // type the 2xx path returns. Malformed JSON throws inside the try and becomes
                    // a failure.
                    val result = rs.errorBody() ?: return@withContext DataResult.failure(
                        FailureResponse(0, "Response is Empty")
                    )
                    return@withContext DataResult.success(
                        Gson().fromJson(
                            result.string(),
                            ProductInfoDTO::class.java
                        ).toProductInfo()
                    )
                } else {
                    // Here rs.body() is the service's own response type and is converted with its
                    // own toProductInfo.
                    val result = rs.body() ?: return@withContext DataResult.failure(
                        FailureResponse(0, "Response is Empty")
                    )
                    return@withContext DataResult.success(result.toProductInfo())

                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext DataResult.failure(e)
            }
        }
    }


    /**
     * Posts the map as JSON to the NoToken comment endpoint and returns the EvaluationInfo body
     * unchanged.
     */
    override suspend fun getProductEvaluateListNoToken(map: Map<String, Any>): DataResult<EvaluationInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getProductCommentNoToken(JSONObject(map).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Identical to getProductEvaluateListNoToken except for the service method called.
     */
    override suspend fun getProductEvaluateListWithToken(map: Map<String, Any>): DataResult<EvaluationInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.getProductCommentWithToken(JSONObject(map).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result)
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Posts the map as JSON and converts the reply with toLimitNum into the LimitNum type nested
     * in ProductInfo.Resp.
     */
    override suspend fun purchaseLimit(map: Map<String, Any>): DataResult<ProductInfo.Resp.LimitNum> {
        return withContext(Dispatchers.IO) {
            try {
                val rs = httpProductsServiceDUQForOneCode.purchaseLimit(JSONObject(map).toString().toRequestBody("application/Json".toMediaTypeOrNull()))
                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toLimitNum())
            } catch (e: Exception) {
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * distribution and shipType are passed straight to the service, and the PromotionInfo body is
     * returned unchanged.
     */
    override suspend fun getShoppingPromotion(
        distribution: String,
        shipType: String
    ): DataResult<PromotionInfo> {
        return withContext(Dispatchers.IO) {
            try {
                // Builds a new L4 service on each call. The construction is inside the try, so an
                // exception while building it also becomes DataResult.failure.
                val httpService = createServiceL4(HttpBinMethodServiceForOneCode::class.java, "")
                val rs = httpService.getShoppingPromotion(distribution, shipType)

                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(
                        FailureResponse(
                            rs.code(),
                            rs.errorBody()?.string() ?: ""
                        )
                    )
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(
                    result
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Starts four requests concurrently with async inside the withContext scope, then awaits them
     * in a fixed order: sex, age, height, weight. The first unsuccessful one ends the method with
     * a failure of code 404 and a fixed message, whatever the real status was. A null response
     * also counts as unsuccessful.
     */
    override suspend fun getCommentData(): DataResult<CommentDataResponse> = withContext(Dispatchers.IO) {
        try {
            val sexDeferred = async { getCommentSexResponse() }
            val ageDeferred = async { getCommentAgeResponse() }
            val heightDeferred = async { getCommentHeightResponse() }
            val weightDeferred = async { getCommentWeightResponse() }
            val sexResponse = sexDeferred.await()
            // Returning early does not cancel the other three requests. withContext waits for all
            // of its child coroutines to finish before it returns.
            if (sexResponse?.isSuccessful != true) {
                return@withContext DataResult.failure(FailureResponse(404, "error to request comment data"))
            }
            val ageResponse = ageDeferred.await()
            if (ageResponse?.isSuccessful != true) {
                return@withContext DataResult.failure(FailureResponse(404, "error to request comment data"))
            }
            val heightResponse = heightDeferred.await()
            if (heightResponse?.isSuccessful != true) {
                return@withContext DataResult.failure(FailureResponse(404, "error to request comment data"))
            }
            val weightResponse = weightDeferred.await()
            if (weightResponse?.isSuccessful != true) {
                return@withContext DataResult.failure(FailureResponse(404, "error to request comment data"))
            }

            // Getting here means all four responses succeeded, so they are smart-cast to
            // non-null. A null body still produces an empty map.
            val sex = toMap(sexResponse.body())
            val age = toMap(ageResponse.body())
            val height = toMap(heightResponse.body())
            val weight = toMap(weightResponse.body())

            // The result is filled with put under the keys sex, age, height and weight, each
            // holding the option map built by toMap.
            return@withContext DataResult.success(
                CommentDataResponse().apply {
                    put("sex", sex)
                    put("age", age)
                    put("height", height)
                    put("weight", weight)
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Builds a new L4 service on each call, fetches expiring coupons and converts the body with
     * toHttpCouponBinResponse.
     */
    override suspend fun getExpireCoupon(): DataResult<HttpCouponBinResponseNew> {
        return withContext(Dispatchers.IO) {
            try {
                val httpService = createServiceL4(HttpBinMethodServiceForOneCode::class.java, "")
                val rs = httpService.getExpireCoupon()

                if (rs.isSuccessful.not()) {
                    return@withContext DataResult.failure(
                        FailureResponse(
                            rs.code(),
                            rs.errorBody()?.string() ?: ""
                        )
                    )
                }
                val result = rs.body() ?: return@withContext DataResult.failure(
                    FailureResponse(0, "Response is Empty")
                )
                return@withContext DataResult.success(result.toHttpCouponBinResponse())
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext DataResult.failure(e)
            }
        }
    }

    /**
     * Turns a list of option entries into a value-to-meaning map. If no entry has a non-empty
     * value under the key -, a - entry with a fixed label is inserted first, and since
     * mutableMapOf keeps insertion order it stays first. Example: [{value=1, meaning=M}] gives
     * {-=label, 1=M}.
     */
    private fun toMap(
        body: CommentDataDTO?
    ): MutableMap<String, String> {
        if (body == null) return mutableMapOf()
        val map = mutableMapOf<String, String>()
        // find is used only for its null result: when nothing matches, the elvis branch adds the
        // default entry. A matching entry is not itself copied under -.
        body.find {
            !it?.get("-").isNullOrEmpty()
        } ?: map.put("-", "所有")
        body.forEach {
            // Missing value or meaning fields, and null entries, map to the empty string, so
            // several of them collapse into one key. When two entries share a value, the later one
            // wins.
            map[it?.get("value") ?: ""] = it?.get("meaning") ?: ""
        }

        return map
    }


    /**
     * Fetches the product corner data for apiLanguage through the JSON service and returns the
     * body unchanged.
     */
    override suspend fun getProductCorner(): DataResult<ProductCornerResponse> = withContext(Dispatchers.IO) {
        try {
            val rs = httpJsonService.getProductCorner(
                apiLanguage
            )
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Serializes params with Gson rather than JSONObject; for example, {sku=X1} becomes
     * {"sku":"X1"}. The certona list body is returned unchanged.
     */
    override suspend fun getSimilarList(params: HashMap<String, String>): DataResult<NewCertonaProductListResponse>  = withContext(Dispatchers.IO) {
        try {
            val rs = httpProductsServiceDUQForOneCode.getSimilarList(Gson().toJson(params).toRequestBody("application/Json".toMediaTypeOrNull()))
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result)
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Serializes params with Gson and converts the reply with toResponse into WechatPayResponse.
     */
    override suspend fun wechatAppPay(params: Map<String, Any>): DataResult<WechatPayResponse> = withContext(Dispatchers.IO) {
        try {
            val rs = httpProductsServiceDUQForOneCode.wechatAppPay(Gson().toJson(params).toRequestBody("application/Json".toMediaTypeOrNull()))
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result.toResponse())
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Sends the one SKU code as {"omsSkuCode": code} and returns the subscription body unchanged.
     */
    override suspend fun stockSubscription(currentOmsSkuCode: String): DataResult<StockSubscriptionResponse>  = withContext(Dispatchers.IO) {
        try {
            val rs = httpProductsServiceDUQForOneCode.stockSubscription(Gson().toJson(mapOf("omsSkuCode" to currentOmsSkuCode)).toRequestBody("application/Json".toMediaTypeOrNull()))
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result)
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Serializes the map with Gson and returns the preorder date body unchanged.
     */
    override suspend fun preorderDataTip(map: Map<String, Any>): DataResult<PreOrderDateResponse> = withContext(Dispatchers.IO) {
        try {
            val rs = httpProductsServiceDUQForOneCode.preorderDataTip(Gson().toJson(map).toRequestBody("application/Json".toMediaTypeOrNull()))
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result)
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

    /**
     * Reads the inventory-time map for apiLanguage from the JSON service and returns it as
     * received.
     */
    override suspend fun getInventoryTime(): DataResult<Map<String, String>> = withContext(Dispatchers.IO) {
        try {
            val rs = httpJsonService.getInventoryTime(apiLanguage)
            if (rs.isSuccessful.not()) {
                return@withContext DataResult.failure(FailureResponse(rs.code(), rs.errorBody()?.string() ?: "" ))
            }
            val result = rs.body() ?: return@withContext DataResult.failure(
                FailureResponse(0, "Response is Empty")
            )
            return@withContext DataResult.success(result)
        } catch (e: Exception) {
            return@withContext DataResult.failure(e)
        }
    }

}
