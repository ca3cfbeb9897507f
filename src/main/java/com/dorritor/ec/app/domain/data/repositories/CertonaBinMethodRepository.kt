/*
 * Implements CertonaMethodRepository with HTTP calls made through service proxies that are built
 * lazily, and wraps each outcome in a DataResult. Every method switches to Dispatchers.IO first.
 * It then picks an endpoint: a Stg variant when appConfig.apiBaseURL contains "stg" or "dev", or a
 * different proxy depending on the stored login state. The fetch methods return the body of a
 * successful response with a non-null body. A null body becomes FailureResponse(0, "Response is
 * Empty"), a failing status becomes FailureResponse with the HTTP code and error text, and a
 * thrown exception goes to createFailure(e). The only state shared between calls is the set of
 * proxies.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaBody
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CertonaMethodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import javax.inject.Inject

/**
 * Has no fields of its own beyond the lazy proxies. appConfig and apiLanguage are not declared
 * here, and every method reads them anew on each call.
 */
class CertonaBinMethodRepository @Inject constructor() :
    BaseRemoteRepository(), CertonaMethodRepository {

    /**
     * Kotlin's lazy synchronizes first initialization by default, so concurrent coroutines share a
     * single proxy. Used by getSpuList when logged in, and by getRecoPF and getRecoPFRank whatever
     * the login state.
     */
    val httpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Same service interface, built through createStylingServiceForOneCode instead. getSpuList
     * falls back to it when the stored login state is not true.
     */
    val httpBinMethodServiceNoTokenForOneCode by lazy {
        createStylingServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Differs from httpBinMethodServiceForOneCode only by the false second argument.
     * getSpuListNoLimit picks it when the stored login state is true.
     */
    val httpBinMethodServiceNoLimitForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java, false)
    }

    /**
     * Built like httpBinMethodServiceNoTokenForOneCode but with false as the second argument.
     * getSpuListNoLimit uses it when the login state is not true.
     */
    val httpBinMethodServiceNoTokenLimitForOneCode by lazy {
        createStylingServiceForOneCode(HttpBinMethodServiceForOneCode::class.java, false)
    }

    /**
     * Serves every getCertonaId* lookup, both submit methods and getCertona. The environment
     * checks in those methods choose which method to call on this one proxy, never a different
     * proxy.
     */
    val httpCertonaServiceForOneCode by lazy {
        createCertonaService(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Reaches the JSON endpoints: the gender table read by getRecoPF and the two daily-rank
     * fetches.
     */
    private val httpJsonService by lazy {
        createCertonaJson(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getCertonaId(
        trackingid: String,
        url: String,
        scheme: String,
        gender: String,
        categoryid: String,
        output: String,
    ): DataResult<CertonaItemResponse> {
        // The blocking call and the errorBody().string() read both run on the IO pool, so callers
        // may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // The check is a plain case-sensitive substring test on the whole base URL. A URL
                // containing "dev" anywhere, host or path, selects the Stg method; "STG" in upper
                // case does not.
                val certonaResponse = if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                    httpCertonaServiceForOneCode.getCertonaRequstStg(
                        trackingid,
                        url,
                        scheme,
                        gender,
                        categoryid,
                        output,
                        appConfig.certonaAppId
                    )
                } else {
                    httpCertonaServiceForOneCode.getCertonaRequst(
                        trackingid,
                        url,
                        scheme,
                        gender,
                        categoryid,
                        output,
                        appConfig.certonaAppId
                    )
                }

                // isSuccessful covers status codes 200 to 299. A 2xx reply without a body, such as
                // 204, still ends as a failure, with code 0.
                if (certonaResponse.isSuccessful) {
                    certonaResponse.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    // string() on the error body reads the response content, so the
                    // message here is the server's error text, not the body object.
                    DataResult(createFailure(FailureResponse(certonaResponse.code(), certonaResponse.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                // Exceptions thrown while sending or converting the response end here, so callers
                // get a DataResult rather than an exception.
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * l2Sku用
     */
    override suspend fun getCertonaIdForL2(
        trackingid: String,
        url: String,
        scheme: String,
        gender: String,
        output: String,
    ): DataResult<CertonaItemResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val certonaResponse = if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                    // Same flow as getCertonaId, minus categoryid; the app id is still appended as
                    // the last argument.
                    httpCertonaServiceForOneCode.getCertonaRequstForL2Stg(
                        trackingid,
                        url,
                        scheme,
                        gender,
                        output,
                        appConfig.certonaAppId
                    )
                } else {
                    httpCertonaServiceForOneCode.getCertonaRequstForL2(
                        trackingid,
                        url,
                        scheme,
                        gender,
                        output,
                        appConfig.certonaAppId
                    )
                }

                // The null-body and error-status handling here matches getCertonaId exactly.
                if (certonaResponse.isSuccessful) {
                    certonaResponse.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(certonaResponse.code(), certonaResponse.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    override suspend fun getCertonaIdforPro(
        trackingid: String,
        url: String,
        scheme: String,
        event: String,
        itemid: String,
        output: String,
    ): DataResult<CertonaItemResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val certonaResponse = if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                    // Calls the L4 endpoints. event and itemid take the place that gender and
                    // categoryid have in getCertonaId.
                    httpCertonaServiceForOneCode.getCertonaRequstForL4Stg(
                        trackingid,
                        url,
                        scheme,
                        event,
                        itemid,
                        output,
                        appConfig.certonaAppId
                    )
                } else {
                    httpCertonaServiceForOneCode.getCertonaRequstForL4(
                        trackingid,
                        url,
                        scheme,
                        event,
                        itemid,
                        output,
                        appConfig.certonaAppId
                    )
                }

                if (certonaResponse.isSuccessful) {
                    certonaResponse.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(certonaResponse.code(), certonaResponse.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    override suspend fun getCertonaIdforSearch(
        trackingid: String,
        url: String,
        scheme: String,
        output: String,
    ): DataResult<CertonaItemResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val certonaResponse = if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                    // The search variants take only trackingid, url, scheme and output, plus the
                    // app id.
                    httpCertonaServiceForOneCode.getCertonaRequstForSearchStg(
                        trackingid,
                        url,
                        scheme,
                        output,
                        appConfig.certonaAppId
                    )
                } else {
                    httpCertonaServiceForOneCode.getCertonaRequstForSearch(
                        trackingid,
                        url,
                        scheme,
                        output,
                        appConfig.certonaAppId
                    )
                }

                if (certonaResponse.isSuccessful) {
                    certonaResponse.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(certonaResponse.code(), certonaResponse.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * Cartページ用
     */
    override suspend fun submitCertonaForCart(
        trackingid: String,
        event: String,
        itemid: String,
    ): DataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val submitCertonaResponse =
                    if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                        // On the Stg path two more arguments, an empty string and "STG", follow
                        // the item id. Both paths send the fixed "APPPRODUCT" third.
                        httpCertonaServiceForOneCode.submitCertonaStg(
                            appConfig.certonaAppId, trackingid, "APPPRODUCT", event, itemid, "", "STG"
                        )
                    } else {
                        httpCertonaServiceForOneCode.submitCertona(
                            appConfig.certonaAppId,
                            trackingid,
                            "APPPRODUCT",
                            event,
                            itemid
                        )
                    }

                // The response is never inspected. Once the call returns, the result is
                // DataResult(""), and only a thrown exception yields a failure.
                DataResult("")
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    override suspend fun submitCertona(trackingid: String, pageUrl: String) : DataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val submitCertonaResponse =
                    if (appConfig.apiBaseURL.contains("stg") || appConfig.apiBaseURL.contains("dev")) {
                        // Passes three arguments, unlike the calls in submitCertonaForCart, and
                        // adds no fixed literals on either path.
                        httpCertonaServiceForOneCode.submitCertonaStg(
                            appConfig.certonaAppId, trackingid, pageUrl
                        )
                    } else {
                        httpCertonaServiceForOneCode.submitCertona(appConfig.certonaAppId,trackingid,pageUrl)
                    }

                // Like submitCertonaForCart, this returns DataResult("") whenever the call
                // completes without throwing.
                DataResult("")
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    override suspend fun getSpuList(params: ArrayList<String>): DataResult<NewCertonaProductListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Gson turns the list into a JSON array of strings, so ["A1","B2"] is sent as is.
                // An empty list sends [].
                val json = Gson().toJson(params)
                val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
                // The login flag is read on every call, so logging in or out changes the proxy
                // used by the next request without rebuilding anything.
                val response = if (appConfig.getLoginStateSp("loginState", false)) {
                    httpBinMethodServiceForOneCode.getNewCertonaList(body)
                } else {
                    httpBinMethodServiceNoTokenForOneCode.getNewCertonaList(body)
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * 制限なしのサービスで取得
     */
    override suspend fun getSpuListNoLimit(params: ArrayList<String>): DataResult<NewCertonaProductListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val json = Gson().toJson(params)
                val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
                // Same selection as getSpuList, but between the two proxies built with false as
                // the second argument.
                val response = if (appConfig.getLoginStateSp("loginState", false)) {
                    httpBinMethodServiceNoLimitForOneCode.getNewCertonaList(body)
                } else {
                    httpBinMethodServiceNoTokenLimitForOneCode.getNewCertonaList(body)
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * レコメンドAPI呼び出し
     */
    override suspend fun getCertona(params: CertonaBody): DataResult<CertonaItemResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The whole CertonaBody object becomes the JSON request body. Unlike the other
                // Certona lookups, this method has no environment branch, so every build calls the
                // same method.
                val json = Gson().toJson(params)
                val body = json.toRequestBody("application/Json".toMediaTypeOrNull())
                val response = httpCertonaServiceForOneCode.getCertonaRequst(body)
                // Logs the Response object's toString at error priority on every call, successful
                // ones included.
                Timber.e("getCertona:$response")
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * 性別コードを名称に変換してからレコメンド商品を取得
     */
    override suspend fun getRecoPF(
        schema: String,
        productId: String,
        productGenders: String,
    ): DataResult<RecoPFResponse> {
        return withContext(Dispatchers.IO) {
            // Stays "" unless the gender lookup succeeds and contains the key. Declared outside
            // try so the lookup block can assign it.
            var xEnum = ""
            try {
                // This extra request runs before every item fetch. If it throws, the outer catch
                // returns a failure and the item request is never made.
                val genderResponse = httpJsonService.getRecopfGender(apiLanguage)
                if (genderResponse.isSuccessful) {
                    // productGenders is used as a key into the returned table. For example, with
                    // the key "2" mapped to an entry whose meaning is "women", xEnum becomes
                    // "women". A missing key, a null meaning, a null body or a non-2xx status each
                    // leave xEnum as "".
                    genderResponse.body()?.let { recopfGender ->
                        xEnum = recopfGender[productGenders]?.meaning ?: ""
                    }

                }
                // Runs even when xEnum is empty, so a failed gender lookup still sends the item
                // request, with an empty third argument.
                val response = httpBinMethodServiceForOneCode.getRecoPFItemList(schema,productId, xEnum)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     *  レコメンドAPI BODY処理ランキング
     */
    override suspend fun getRecoPFRank(
        schema: String,
        productGenders: String
    ): DataResult<RecoPFResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // productGenders is sent unchanged here, whereas getRecoPF converts it through the
                // gender table first.
                val response = httpBinMethodServiceForOneCode.getRankRecoPFItemList(schema, productGenders)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * ランキング日替わり注目item 初期取得
     */
    override suspend fun getCertonaDailyRankJson(): DataResult<CertonaDailyRankTitleResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Takes no parameters and passes no language, unlike
                // getCertonaDailyRankHotSpotJson.
                val response = httpJsonService.getCertonaDailyRankJson()
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * ランキング日替わり注目item 中身
     */
    override suspend fun getCertonaDailyRankHotSpotJson(path: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // path is supplied by the caller, apparently taken from the earlier daily-rank
                // result, and apiLanguage is read at call time.
                val response = httpJsonService.getCertonaDailyRankHotSpotJson(apiLanguage, path)
                if (response.isSuccessful) {
                    response.body()?.let { responseMap ->
                        val list = getHomeSectionList(responseMap)
                        // An empty map yields an empty section list wrapped as a success, not a
                        // failure.
                        DataResult(CommonSectionDataBinResponse(list))
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(createFailure(FailureResponse(response.code(), response.errorBody()?.string() ?: "")))
                }
            } catch (e: Exception) {
                DataResult(createFailure(e))
            }
        }
    }

    /**
     * Converts each HomeSectionDTO value through toSection and throws the map keys away. A new
     * list is built on every call.
     */
    private fun getHomeSectionList(sectionMap: Map<String, HomeSectionDTO>): ArrayList<CommonSectionDataBinResponse.Section> {
        val sectionList = ArrayList<CommonSectionDataBinResponse.Section>()
        // The list follows the map's iteration order, so section order depends on the Map the
        // converter produced. For a map {"b": X, "a": Y} iterated in that order, the result is
        // [X.toSection(), Y.toSection()].
        sectionMap.forEach { map ->
            sectionList.add(map.value.toSection())
        }
        return sectionList
    }
}
