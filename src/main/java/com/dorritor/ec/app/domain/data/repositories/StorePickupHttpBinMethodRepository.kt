/*
 * Fetches store pickup lists, cities, addresses, store inquiry results, keywords and stock levels
 * over HTTP, and returns each outcome as a DataResult. Each method runs on the IO dispatcher and
 * calls one endpoint on a lazily built service. Every method except the stock-level call first
 * turns its parameter map into a JSON body. Results fall into three cases: the mapped or raw body
 * on success, a failure with code 0 when a successful response has no body, or a failure carrying
 * the HTTP code and error text otherwise. Exceptions are caught and wrapped the same way. The only
 * shared state is the two lazily created services, so the calls need no particular order.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.repositories.StorePickupMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class StorePickupHttpBinMethodRepository @Inject constructor(): BaseRemoteRepository(), StorePickupMethodRepository {

    /**
     * Built on first use by getStoreStockLevel, the only method that reads it; by lazy
     * synchronizes initialization, so concurrent first calls get the same instance.
     */
    private val httpService: HttpBinMethodServiceForOneCode by lazy {
        createJsonServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Same service interface as httpService but created through createStylingServiceForOneCode;
     * every method except getStoreStockLevel sends its request through this instance.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createStylingServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)

    }

    /**
     * Posts params as JSON to getStoreListL3 and converts the body with
     * toHttpStorePickupBinResponse; it differs from getStoreListData only in the endpoint called.
     */
    override suspend fun getStoreListDataL3(params: Map<String, Any?>): DataResult<HttpStorePickupBinResponse> = withContext(
        Dispatchers.IO) {
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            // JSONObject serializes the map, so mapOf("cityId" to 5) is sent as {"cityId":5}; the
            // string is then wrapped with the media type parsed above.
            val requestBody = JSONObject(params).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getStoreListL3(requestBody)
            return@withContext if (response.isSuccessful) {
                // A successful response can still have no body, for example an empty 204 reply;
                // that case becomes a failure with code 0 rather than a null result.
                response.body()?.let {
                    DataResult(it.toHttpStorePickupBinResponse())
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                // errorBody().string() reads the whole error body into memory once; when there is
                // no error body the message falls back to an empty string, while the HTTP code,
                // such as 404, is kept.
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            // Network, serialization and mapping exceptions raised inside the try end up here, so
            // callers receive them as a failed DataResult instead of a thrown exception.
            DataResult(e.createFailure())
        }

    }

    /**
     * Same request and result handling as getStoreListDataL3, but against the getStoreList
     * endpoint.
     */
    override suspend fun getStoreListData(params: Map<String, Any?>): DataResult<HttpStorePickupBinResponse> = withContext(
        Dispatchers.IO) {
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = JSONObject(params).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getStoreList(requestBody)
            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it.toHttpStorePickupBinResponse())
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            DataResult(e.createFailure())
        }

    }

    /**
     * The body is returned as the CityEntity itself, with no conversion step.
     */
    override suspend fun getCity(params: Map<String, Any?>): DataResult<CityEntity> = withContext(Dispatchers.IO){
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = JSONObject(params).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getCity(requestBody)

            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it)
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            DataResult(e.createFailure())
        }
    }

    /**
     * Follows getCity exactly, returning the body as the AddressEntity.
     */
    override suspend fun getAddress(params: Map<String, Any?>): DataResult<AddressEntity> = withContext(Dispatchers.IO){
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = JSONObject(params).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getAddress(requestBody)

            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it)
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            DataResult(e.createFailure())
        }
    }

    /**
     * Takes string-only parameters and converts a non-empty body with toHttpStoreInquiry.
     */
    override suspend fun getStoreInqury(map: Map<String, String>):DataResult<HttpStoreInquiryResponse> = withContext(Dispatchers.IO) {
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = JSONObject(map).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getStoreInquiry(requestBody)

            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it.toHttpStoreInquiry())
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            DataResult(e.createFailure())
        }
    }

    /**
     * Same flow as getStoreInqury, converting the body with toHttpKeyWords.
     */
    override suspend fun getKeyWords(map: Map<String, String>): DataResult<HttpKeyWordsResponse> = withContext(Dispatchers.IO){
        try {
            val mediaType = "application/Json".toMediaTypeOrNull()
            val requestBody = JSONObject(map).toString().toRequestBody(mediaType)
            val response = httpBinMethodServiceForOneCode.getKeyWords(requestBody)

            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it.toHttpKeyWords())
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())

            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            DataResult(e.createFailure())
        }
    }

    /**
     * Sends no request body and goes through httpService instead of
     * httpBinMethodServiceForOneCode.
     */
    override suspend fun getStoreStockLevel(): DataResult<StoreStockLevelEntity> =  withContext(Dispatchers.IO){
        try {
            val response = httpService.getStockLevel()
            return@withContext if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(it)
                } ?: DataResult(FailureResponse(0, "Response is Empty").createFailure())
            } else {
                DataResult(FailureResponse(response.code(), response.errorBody()?.string() ?: "").createFailure())
            }

        } catch (e: Exception) {
            // Unlike the other methods, this one prints the stack trace before wrapping the
            // exception.
            e.printStackTrace()
            DataResult(e.createFailure())
        }
    }

}
