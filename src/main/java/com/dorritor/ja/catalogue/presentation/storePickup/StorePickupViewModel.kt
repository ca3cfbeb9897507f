/*
 * Runs store-pickup requests through StorePickupUseCase and publishes their results in LiveData
 * fields for the screen to observe. Each request method starts a coroutine on viewModelScope,
 * which is cancelled when the ViewModel is cleared. It reads the use case result's `value` and
 * branches on its runtime type. The expected entity is posted to that request's LiveData.
 * IOException, FailureResponse and anything else are logged with Timber. Only the city and address
 * lookups also post an error text to a separate fail LiveData; the other requests send nothing to
 * observers on failure.
 */
package com.dorritor.ja.catalogue.presentation.storePickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase

import java.io.IOException
import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The use case is the only dependency and is supplied by constructor injection. Requests share no
 * state beyond the LiveData fields, so they can be called in any order and more than once.
 */
class StorePickupViewModel @Inject constructor(private val storePickupUseCase: StorePickupUseCase) :
    ViewModel() {

    /**
     * A success LiveData keeps the last value posted to it and is never cleared, so a newly
     * attached observer first receives the previous result.
     */
    val responseListLive = MutableLiveData<HttpStorePickupBinResponse>()
    val storeInquiryLiveData = MutableLiveData<HttpStoreInquiryResponse>()
    val storeWordKeyLiveData = MutableLiveData<HttpKeyWordsResponse>()

    val stockLevelLiveData = MutableLiveData<StoreStockLevelEntity>()

    //地址接口相关
    val cityData = MutableLiveData<CityEntity>()
    /**
     * Receives the IOException message, the FailureResponse body, or the text form of any other
     * result. An IOException without a message posts null here.
     */
    val cityFail = MutableLiveData<String>()
    val addressData = MutableLiveData<AddressEntity>()
    val addressFail = MutableLiveData<String>()

    /**
     * The params map is handed unchanged to the use case. A CityEntity result goes to cityData;
     * any other result becomes a string on cityFail.
     */
    fun getCity(params: Map<String, Any>) {
        viewModelScope.launch {
            // The `when` subject binds the result once, and each `is` branch smart-casts it so
            // that branch can read type-specific members such as `code` and `body`.
            when (val city = storePickupUseCase.getCity(params).value) {
                is CityEntity -> {
                    Timber.d("CityEntity $city")
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread delivers them, observers see only the last one.
                    cityData.postValue(city)
                }
                is IOException -> {
                    cityFail.postValue(city.message)
                    Timber.d("Network error: ${city.message}")
                }
                is FailureResponse -> {
                    cityFail.postValue(city.body)
                    Timber.d("Request error: code: ${city.code}, body:${city.body}")
                }
                else -> {
                    // This branch also catches a null result, which posts the string "null" to
                    // cityFail.
                    cityFail.postValue(city.toString())
                    Timber.d("Unknown error: $city")
                }
            }
        }
    }


    /**
     * Follows the same flow as getCity, but writes to addressData and addressFail. Overlapping
     * calls race, and the last result to be posted wins.
     */
    fun getAddress(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = storePickupUseCase.getAddress(params).value) {
                is AddressEntity -> {
                    Timber.d("CityEntity $result")
                    addressData.postValue(result)
                }
                is IOException -> {
                    addressFail.postValue(result.message)
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    addressFail.postValue(result.body)
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    addressFail.postValue(result.toString())
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }

    /**
     * On failure responseListLive is left untouched. An observer therefore cannot tell a failed
     * request from one still in flight.
     */
    fun doRequestStoreListData(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val result = storePickupUseCase.getStoreListData(params).value) {
                is HttpStorePickupBinResponse -> {
                    Timber.d("HttpStorePickupBinResponse $result")
                    responseListLive.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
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

    /**
     * Serializable lets an instance go into a Bundle or Intent. Every field is a String except
     * offlineStock, which is Any? and can be null. As a nested class it holds no reference to the
     * enclosing ViewModel, so serializing it covers only its own fields.
     */
    class StorePickupResponse(

        val acceptorder: String,
        val address: String,
        val aliPay: String,
        val baby: String,
        val businessHours: String,
        val city: String,
        val code: String,
        val contactNumber: String,
        val country: String,
        val displayCode: String,
        val displayName: String,
        val distance: String,
        val district: String,
        val expressAcceptOrder: String,
        val expressAvailable: String,
        val fullAddress: String,
        val isExpress: String,
        val isPickup: String,
        val kids: String,
        val latitude: String,
        val longitude: String,
        val maternity: String,
        val men: String,
        val notice: String,
        val offlineStock: Any?,
        val pickupAvailable: String,
        val pickupLimit: String,
        val score: String,
        val shopStatus: String,
        val shopTime: String,
        val state: String,
        val supportReturnFlag: String,
        val supportSpeedFlag: String,
        val tag: String,
        val topspeedFlag: String,
        val type: String,
        val weChatPay: String,
        val women: String
    ) : Serializable

    /**
     * Takes a HashMap of strings rather than the `Map<String, Any>` used by the city, address and
     * store-list requests. Only a successful response reaches storeInquiryLiveData.
     */
    fun getStoreInquiry(map: HashMap<String, String>) {
        viewModelScope.launch {
            when (val result = storePickupUseCase.getStoreInquiry(map).value) {
                is HttpStoreInquiryResponse -> {
                    storeInquiryLiveData.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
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

    /**
     * Failures are only logged, so storeWordKeyLiveData keeps its previous keyword response after
     * an error.
     */
    fun getKeyWords(map: HashMap<String,String>) {
        viewModelScope.launch {
            when (val result = storePickupUseCase.getKeyWords(map).value) {
                is HttpKeyWordsResponse -> {
                    storeWordKeyLiveData.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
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

    /**
     * 获取门店库存
     */
    fun getStoreStockLevel() {
        // Takes no arguments, so whatever identifies the store or product comes from the use case
        // itself. Only a StoreStockLevelEntity result is published.
        viewModelScope.launch {
            when (val result = storePickupUseCase.getStoreStockLevel().value) {
                is StoreStockLevelEntity -> {
                    stockLevelLiveData.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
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

}
