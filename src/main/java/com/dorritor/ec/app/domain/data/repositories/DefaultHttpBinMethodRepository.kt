/*
 * Wraps calls to the HttpBinMethodService endpoints in DataResult values, running each call on the
 * IO dispatcher. Every method follows one path: a successful response with a body becomes a
 * success, a successful response without a body becomes a failure with code 0, a non-success
 * becomes a failure carrying the HTTP code and error text, and any thrown Exception becomes a
 * failure built from that exception. The service is created lazily on first use. postJson and
 * postForm build their request payloads from fixed values inside the method.
 */
package com.dorritor.ec.app.domain.data.repositories

import android.util.Log

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.TestBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostFormBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostJsonBean
import com.dorritor.ec.app.domain.data.services.HttpBinMethodService
import com.dorritor.ec.app.domain.domain.entities.HttpBinResponse
import com.dorritor.ec.app.domain.domain.repositories.HttpBinMethodRepository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

class DefaultHttpBinMethodRepository @Inject constructor() : HttpBinMethodRepository, BaseRemoteRepository() {

  /**
   * lazy builds the service on first access and reuses that instance afterwards, and its default
   * synchronized mode means concurrent first calls on IO threads still share one instance.
   */
  private val httpBinMethodService: HttpBinMethodService by lazy {
    createServiceForOneCode(HttpBinMethodService::class.java)
  }

  override suspend fun get(): DataResult<HttpBinResponse> = withContext(Dispatchers.IO) {


    // This logs before the request, so it runs even when the request later fails.
    Timber.d("appConfig.appName: ${appConfig.appName}")
    try {
      val response = httpBinMethodService.doGet()


      if (response.isSuccessful) {
        // If either the body or the toHttpBinResponse result is null, the elvis branch runs, so a
        // 200 with no body yields FailureResponse(0, "Response is Empty"); code 0 keeps this apart
        // from real HTTP codes.
        response.body()?.toHttpBinResponse()?.let { DataResult(it) }
          ?: DataResult(
            createFailure(
              FailureResponse(
                0,
                "Response is Empty"
              )
            )
          )
      } else {
        // A 404, for example, yields FailureResponse(404, errorText), and a missing error body
        // gives an empty message rather than null.
        DataResult(
          createFailure(
            FailureResponse(
              response.code(),
              response.errorBody()?.string() ?: ""
            )
          )
        )
      }
    } catch (e: Exception) {
      // Catching Exception turns network and parsing errors into a failure result, so callers only
      // ever receive a DataResult.
      DataResult(createFailure(e))
    }
  }

  /**
   * Unlike get, the body is returned as the service gives it, without mapping.
   */
  override suspend fun getJson(): DataResult<TestBean> = withContext(Dispatchers.IO) {

    try {
      val response = httpBinMethodService.getJson()
      if (response.isSuccessful) {
          response.body()?.let { DataResult(it) }
          ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
      } else {
        DataResult(
          createFailure(
            FailureResponse(
              response.code(),
              response.errorBody()?.string() ?: ""
            )
          )
        )
      }
    } catch (e: java.lang.Exception) {
      DataResult(createFailure(e))
    }
  }

  override suspend fun postJson(): DataResult<TestPostJsonBean> = withContext(Dispatchers.IO) {
    try {
      // Empty fields are sent as empty strings, not left out of the JSON.
      val jsonObject = JSONObject()
      jsonObject.put("areaId", "310104")
      jsonObject.put("oriLatitude", "194751")
      jsonObject.put("oriLongitude", "442685")
      jsonObject.put("productCode", "")
      jsonObject.put("productId", "")
      jsonObject.put("type", "4")


      // The object is serialized to text before being wrapped, so the service receives a raw body
      // and does no JSON conversion of its own.
      val requestBody =
        jsonObject.toString().toRequestBody("application/Json".toMediaTypeOrNull())
      Log.e("123", "postJson: $jsonObject")
      val response = httpBinMethodService.postJson(requestBody)

      if (response.isSuccessful) {
          response.body()?.let { DataResult(it) }
          ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
      } else {
        DataResult(
          createFailure(
            FailureResponse(
              response.code(),
              response.errorBody()?.string() ?: ""
            )
          )
        )
      }
    } catch (e: java.lang.Exception) {
      DataResult(createFailure(e))
    }

  }

  override suspend fun postForm(): DataResult<TestPostFormBean> = withContext(Dispatchers.IO) {

    try {

      // Both UTM objects and the empty page fields are nested under event_prop.
      val current_url_utm = CurrentUrlUtm()
      val referrer_utm = ReferrerUtm()
      val testt =
        Testt(
          page_id = "",
          page_name = "",
          current_url_utm = current_url_utm,
          referrer_utm = referrer_utm
        )
      // Values are typed Any because event_prop holds an object rather than a string. How it is
      // encoded is left to the service.
      val params = HashMap<String, Any>()

      params.put("sdk_version", "2.2.10")
      params.put("uuid", "u45631615973771248")
      params.put("uuid_tmp", "u39121617873755589")
      params.put("user_id", "")
      params.put("platform", "H5")
      params.put("page_type", "OTH")
      params.put("in_time", "1617873955056")
      params.put("event_time", "1617873958421")
      params.put("current_url", "https://shop.example/store_entrance")
      params.put("referrer", "https://shop.example/home/baby_new_born")
      params.put("event_name", "redirect")
      params.put("event_prop", testt)

      // The whole map, including the nested Testt, is passed to the service in one call.
      val response = httpBinMethodService.postFrom(params)

      if (response.isSuccessful) {
        response.body()?.let { DataResult(it) }
          ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
      } else {
        DataResult(
          createFailure(
            FailureResponse(
              response.code(),
              response.errorBody()?.string() ?: ""
            )
          )
        )
      }
    } catch (e: java.lang.Exception) {
      DataResult(createFailure(e))
    }

  }

  /**
   * These classes declare no properties.
   */
  class CurrentUrlUtm {}
  class ReferrerUtm {}

  /**
   * Equality comes from the four properties, and the nested classes use identity equality, so two
   * Testt values match only when they share the same UTM instances.
   */
  data class Testt(
    val current_url_utm: CurrentUrlUtm,
    val referrer_utm: ReferrerUtm,
    val page_name: String,
    val page_id: String
  ) {
  }

}
