/*
 * Runs the phone number check, slider, code sending, code validation, phone binding, contact
 * saving and link binding requests. Each request is launched in its own coroutine on
 * viewModelScope and reports back through one result holder. Every method takes the same path: it
 * passes the caller's map to the matching use case, reads the value, and branches on that value's
 * runtime type. The expected response type is posted to its holder. IOException and
 * FailureResponse values are logged with their message, or their code and body. Any other value,
 * null included, is logged as unknown, and only that branch of phoneBinding, saveContact and
 * bindLinkage posts a substitute failed response.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneBindingUseCase
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase
import com.dorritor.ec.app.domain.domain.usecases.ValidateCodeUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each request posts to its own SingleLiveData when the use case returns the expected payload
 * type. A failed request arrives wrapped and lands in the else branch: the binding, contact-save
 * and link requests, whose screens wait on a loading dialog, then post a failed response with the
 * connection-failed message; the other requests' failures are only logged, so their observers
 * receive nothing.
 */
class PhoneBindingViewModel @Inject constructor(private val phoneNumUseCase: PhoneNumUseCase,
                                                private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
                                                private val validateCodeUseCase: ValidateCodeUseCase,
                                                private val phoneBindingUseCase: PhoneBindingUseCase,
                                                private val sliderUseCase: SliderUseCase,
                                                private val saveContactUseCase: SaveContactUseCase,
                                                private val bindLinkageUseCase: BindLinkageUseCase) : ViewModel() {

    /**
     * Each holder is written only by its own request method. They are declared var, so an observer
     * registered on a holder would stop receiving results if the field were later given a new
     * instance.
     */
    var verifyPhoneNumResultBean = SingleLiveData<PhoneNumResponse>()
    var sendPhoneCodeResultBean = SingleLiveData<SendPhoneCodeResponse>()
    var validateCodeResultBean = SingleLiveData<ValidateEmailCodeResponse>()
    var phoneBindingResultBean = SingleLiveData<PhoneBindingResponse>()
    var sliderResultBean = SingleLiveData<SliderResponse>()
    var bindLinkageResultBean = SingleLiveData<BindLinkageResponse>()
    var saveContactResultBean = SingleLiveData<SaveContactResponse>()


    fun verifyPhoneNum(params: Map<String, Any>) {

        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and it runs independently of any other request already in flight.
        viewModelScope.launch {
            // The result is unwrapped so the payload type can be matched directly
            when (val resource: Any? = phoneNumUseCase.verifyPhoneNum(params).value) {
                is PhoneNumResponse -> {
                    verifyPhoneNumResultBean.postValue(resource)
                    // The guard skips the log call, and for the error branches the string
                    // interpolation before it, when no Timber tree is planted. Timber.d would
                    // produce no output in that case anyway, so the check only saves building the
                    // message.
                    if (Timber.treeCount() > 0) {
                        Timber.d("verifyPhoneNum success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    // Because resource is typed Any?, a null value matches none of the is checks
                    // and lands here, logging "Unknown error: null". For this request nothing is
                    // posted, just as in the two branches above.
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                }
            }
        }
    }

    /**
     * The params map is forwarded to the use case untouched. No keys are checked here, so a
     * missing or mistyped entry surfaces only as whatever failure value the use case returns.
     */
    fun getSlider(params: Map<String, Any>) {
        viewModelScope.launch {
            when (val resource: Any? = sliderUseCase.getSlider(params).value) {
                is SliderResponse -> {
                    sliderResultBean.postValue(resource)
                    if (Timber.treeCount() > 0) {
                        Timber.d("getSlider success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                }
            }
        }
    }

    /**
     * The t value is passed straight to the use case beside params, without being checked or
     * changed here.
     */
    fun sendPhoneCode(t: Long, params: Map<String, Any>) {

        viewModelScope.launch {
            when (val resource: Any? = sendPhoneCodeUseCase.sendPhoneCode(t, params).value) {
                is SendPhoneCodeResponse -> {
                    sendPhoneCodeResultBean.postValue(resource)
                    if (Timber.treeCount() > 0) {
                        Timber.d("sendPhoneCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                }
            }
        }
    }

    fun validateCode(params: Map<String, Any>) {

        viewModelScope.launch {
            // The payload is matched against ValidateEmailCodeResponse, so observers of
            // validateCodeResultBean receive that type rather than a phone-specific one.
            when (val resource: Any? = validateCodeUseCase.validateCode(params).value) {
                is ValidateEmailCodeResponse -> {
                    validateCodeResultBean.postValue(resource)
                    if (Timber.treeCount() > 0) {
                        Timber.d("validateCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                }
            }
        }
    }

    /**
     * A PhoneBindingResponse reaches phoneBindingResultBean as it is; any other result is logged
     * and posted as a failed response.
     */
    fun phoneBinding(params: Map<String, Any>) {
        viewModelScope.launch {
            // Example trace: an IOException value logs only the network line and posts nothing. A
            // FailureResponse with code 500 logs "Request error: code: 500, body:…" and also posts
            // nothing. A null or unexpected value reaches else, is logged, and produces the
            // substitute response.
            when (val resource: Any? = phoneBindingUseCase.phoneBinding(params).value) {
                is PhoneBindingResponse -> {
                    phoneBindingResultBean.postValue(resource)
                    if (Timber.treeCount() > 0) {
                        Timber.d("validateCode success")
                    }
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                    // The substitute carries the connection_failed text as resolved by
                    // LanguageUtil when the failure happens, with null, null, false and 0 as the
                    // remaining constructor arguments. An observer gets it exactly as it would get
                    // a real response of the same type.
                    phoneBindingResultBean.postValue(PhoneBindingResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }


    /**
     * A successful save is posted without a success log; failures are logged the same way as the
     * other requests and posted as a failed response.
     */
    fun saveContact(params: Map<String, Any>) {
        viewModelScope.launch {
            // The same three-way split as phoneBinding, so IOException and FailureResponse values
            // here are logged and leave saveContactResultBean without a new value.
            when (val resource: Any? = saveContactUseCase.saveContact(params).value) {
                is SaveContactResponse -> {
                    saveContactResultBean.postValue(resource)
                }
                is IOException -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Network error: ${resource.message}")
                    }
                }
                is FailureResponse -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                    }
                }
                else -> {
                    if (Timber.treeCount() > 0) {
                        Timber.d("Unknown error: $resource")
                    }
                    // Built with the same argument pattern as the phoneBinding substitute, but as
                    // a SaveContactResponse so it fits this holder's type.
                    saveContactResultBean.postValue(SaveContactResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one takes Map<String, String>, so callers must convert any
     * non-string values before calling.
     */
    fun bindLinkage(params: Map<String, String>) {
        viewModelScope.launch {

            // When the value is not a BindLinkageResponse, a failed response with the
            // connection-failed message is posted instead.
            when (val resource: Any? = bindLinkageUseCase.bindLinkage(params).value) {
                is BindLinkageResponse -> {
                    bindLinkageResultBean.postValue(resource)

                }
                is IOException -> {
                    // These log calls have no treeCount guard, so each message is interpolated
                    // even when no tree is planted. The output is the same as in the guarded
                    // methods.
                    Timber.d("Network error: ${resource.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${resource.code}, body:${resource.body}")
                }
                else -> {
                    Timber.d("Unknown error: $resource")
                    // Only a null or unexpected value reaches this post. An IOException or
                    // FailureResponse above is logged and leaves bindLinkageResultBean unchanged.
                    bindLinkageResultBean.postValue(BindLinkageResponse(LanguageUtil.getLanguageString(R.string.connection_failed), null, null, false, 0))
                }
            }
        }
    }
}
