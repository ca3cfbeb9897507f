/*
 * Runs the coupon screen's network requests (coupon list, exchange of a coupon number, check of a
 * coupon id, and a slider check) and publishes their results through observable LiveData fields.
 * Each public method launches a coroutine, reads the value its use case returns, and branches on
 * that value's runtime type. A value of the expected response type is posted unchanged. An
 * IOException or FailureResponse is only logged, so observers receive nothing. Any other value is
 * logged and replaced by a fallback response built here. Only the exchange request also updates
 * isSuccessFlag.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponCheckBinResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponGetKeyBinResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.usecases.CouponCheckUseCase
import com.dorritor.ec.app.domain.domain.usecases.CouponExchangeUseCase
import com.dorritor.ec.app.domain.domain.usecases.CouponRequestUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class CouponViewModel @Inject constructor(
    private val couponRequestUseCase: CouponRequestUseCase,
    private val couponExchangeUseCase: CouponExchangeUseCase,
    private val couponCheckUseCase: CouponCheckUseCase
) : ViewModel() {

    /**
     * 一覧取得の結果
     */
    val responseListLive = MutableLiveData<HttpCouponBinResponseNew>()

    /**
     * Receives exchange results, including the fallback response that doExchangeCouponData builds
     * in its else branch.
     */
    val exChangeResponseListLive = SingleLiveData<HttpCouponExchangeBinResponse>()

    val couponCheckListLive = MutableLiveData<HttpCouponCheckBinResponse>()
    /**
     * Filled only by getCouponSliderCheck, either with the server's SliderResponse or with its
     * locally built fallback.
     */
    val couponSliderCheckListLive = SingleLiveData<SliderResponse>()
    val couponGetKeyListLive = MutableLiveData<HttpCouponGetKeyBinResponse>()

    /**
     * リクエストの成否
     */
    var isSuccessFlag:Boolean = true

    /**
     * クーポン一覧を取得するリクエスト
     */
    fun doRequestCouponData(params: Map<String, Any>) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared and then posts nothing.
        viewModelScope.launch {
            // DataResult の中身の値で分岐する
            val result = couponRequestUseCase.getCouponDataNew(params).value
            // A successful result reaches the LiveData. A failed request arrives wrapped and lands
            // in the else branch, which posts a failed response with no coupons, so the list shows
            // its empty state.
            when {
                // 正常終了
                result is HttpCouponBinResponseNew -> {
                    responseListLive.postValue(result)
                }

                // ネットワークエラー
                result is IOException ->
                    Timber.d("Network error: ${result.message}")

                // サーバーエラー
                result is FailureResponse ->
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")

                // 知らないエラー
                else -> {
                    Timber.d("Unknown error: $result")
                    // The fallback passes the localized connection-failed text first, null for the
                    // next two arguments, then false and 0. Observers get this object in place of
                    // the unexpected value.
                    responseListLive.postValue(HttpCouponBinResponseNew(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    /*-- クーポン登録 --*/
    fun doExchangeCouponData(headerParams: Map<String, String>, number: String) {
        viewModelScope.launch {
            // Cleared at the start of each exchange. It becomes true again only when a response of
            // the expected type arrives, so after a logged IOException or FailureResponse, or
            // after the fallback, it stays false.
            isSuccessFlag = false
            val result = couponExchangeUseCase.getCouponExchangeResponse(headerParams, number).value
            when {
                // 正常終了
                result is HttpCouponExchangeBinResponse -> {
                    // postValue hands the value to the main thread. If several posts land before
                    // that runs, observers see only the last one.
                    exChangeResponseListLive.postValue(result)
                    isSuccessFlag = true
                }

                // ネットワークエラー
                result is IOException ->
                    Timber.d("Network error: ${result.message}")

                // サーバーエラー
                result is FailureResponse ->
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")

                // 知らないエラー
                // A failed request arrives wrapped and lands here. The failed response carries no
                // message, so the screen shows its own failure text and the code can be sent again.
                else -> {
                    Timber.d("Unknown error: $result")
                    // Unlike the other fallbacks, this one carries no text: both leading arguments
                    // are null and the third is an empty list.
                    exChangeResponseListLive.postValue(HttpCouponExchangeBinResponse(null, null, emptyList(), false, 0))
                }
            }
        }
    }

    /*-- クーポンチェック --*/
    fun doCouponCheck( headerParams: Map<String, String>, couponId: String) {
        viewModelScope.launch {
            // The coupon id goes to the check use case along with the header parameters, and the
            // result is routed the same way as in doRequestCouponData, but into
            // couponCheckListLive.
            val result = couponCheckUseCase.getCouponCheck(headerParams, couponId).value
            when {
                // 正常終了
                result is HttpCouponCheckBinResponse -> {
                    couponCheckListLive.postValue(result)
                }
                // ネットワークエラー
                result is IOException ->
                    Timber.d("Network error: ${result.message}")

                // サーバーエラー
                result is FailureResponse ->
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")

                // 知らないエラー
                else -> {
                    Timber.d("Unknown error: $result")
                    couponCheckListLive.postValue(HttpCouponCheckBinResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    /**
     * Uses the same check use case as doCouponCheck, but with a free-form parameter map, and
     * reports into couponSliderCheckListLive rather than couponCheckListLive.
     */
    fun getCouponSliderCheck( headerParams: Map<String, String>, params: Map<String, Any>) {
        viewModelScope.launch {
            val result = couponCheckUseCase.getCouponSliderCheck(headerParams, params).value
            when {
                // 正常終了
                result is SliderResponse -> {
                    couponSliderCheckListLive.postValue(result)
                }
                // ネットワークエラー
                result is IOException ->
                    Timber.d("Network error: ${result.message}")

                // サーバーエラー
                result is FailureResponse ->
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")

                // 知らないエラー
                else -> {
                    Timber.d("Unknown error: $result")
                    // Same argument shape as the list fallback: connection-failed text, two nulls,
                    // false, 0.
                    couponSliderCheckListLive.postValue(SliderResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

}
