/*
 * Connects the account screen to its domain use cases. Each request method launches a coroutine in
 * viewModelScope, reads the value of the use case result and branches on its runtime type. A
 * success result is posted to the matching observable field. IOException, FailureResponse and any
 * other result are only logged through Timber, so observers receive nothing on failure. The login
 * flag in liveData is written synchronously, apart from these requests. A request still running
 * when the ViewModel is cleared is cancelled with viewModelScope and posts nothing.
 */
package com.dorritor.ja.catalogue.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.LogOutUseCase
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class AccountViewModel @Inject constructor(private val logOutUseCase: LogOutUseCase,
                                           private val personalDataUseCase: PersonalDataUseCase,
                                           private val memberIdUseCase: MemberIdUseCase,
                                           private val mailTypeUseCase: MailTypeUseCase,
                                           private val certonaUseCase: CertonaUseCase,
                                           private val bindLinkageUseCase: BindLinkageUseCase) : ViewModel() {

    val logOutResultBean = SingleLiveData<LogOutResponse>()

    /**
     * Receives the result of unbindLinkage, which goes through the log-out use case and so shares
     * the LogOutResponse type with logOutResultBean.
     */
    val unbindLinkageLiveData = SingleLiveData<LogOutResponse>()
    val personalDataResultBean = SingleLiveData<PersonalDataResponse>()
    val memberIdResultBean = SingleLiveData<HttpMemberIdBinResponse>()
    val mailTypeLiveData = MutableLiveData<HttpMailTypeBinResponse>()

    /**
     * Declared var, so observers must attach to the instance this field currently holds;
     * bindLinkage posts to whichever instance is here when its result arrives.
     */
    var bindLinkageResultBean = SingleLiveData<BindLinkageResponse>()

    /**
     * Within this class, only setLoginState writes this login flag, including when it is called
     * from loginSuccessEvent.
     */
    val liveData = MutableLiveData<Boolean>()
    val userIdLiveData = MutableLiveData<Boolean>()

    val loginPopBackLiveData = MutableLiveData<Boolean>()
    val loginPopBackLDForEvaluation = SingleLiveData<Boolean>()


    /**
     * Source ("login", ...) of the latest request to open the member H5 page.
     */
    val startToH5LiveData = SingleLiveData<String>()

    /**
     * A login has just succeeded: the shared login state turns true.
     */
    fun loginSuccessEvent() {
        setLoginState(true)
    }

    fun pushStartToH5(from: String) {
        startToH5LiveData.value = from
    }

    /**
     * Assigns value directly instead of calling postValue, so active observers see the change
     * before this call returns, and the caller must be on the main thread, as LiveData requires
     * for setValue.
     */
    fun setLoginState(flag : Boolean) {
        liveData.value = flag
    }

    fun getPersonalData() {
        viewModelScope.launch {
            // The result is read once through value, and the when below separates success from
            // failure only by runtime type checks.
            val result = personalDataUseCase.getPersonalData().value

            // Only the PersonalDataResponse branch reaches observers; a network IOException, for
            // example, just logs its message and leaves personalDataResultBean unchanged.
            when (result) {
                is PersonalDataResponse -> {
                    personalDataResultBean.postValue(result)
                    Timber.d( "getPersonalData success")
                }
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            val result = logOutUseCase.logOut().value

            when (result) {
                is LogOutResponse -> {
                    // postValue hands the result to the main thread, so observers get it after
                    // this step; if several posts land before delivery, only the last one is seen.
                    logOutResultBean.postValue(result)
                    Timber.d( "logOut success")
                }
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    fun unbindLinkage(params: Map<String, String>) {
        viewModelScope.launch {
            // Uses logOutUseCase rather than a separate unbinding use case and expects a
            // LogOutResponse on success.
            val result = logOutUseCase.unbindLinkage(params).value
            when (result) {
                is LogOutResponse -> {
                    unbindLinkageLiveData.postValue(result)
                    Timber.d("unbindLinkage resultVal $result")
                }
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    fun encryptMemberId() {
        viewModelScope.launch {
            // Takes no arguments, so the caller does not choose which member id gets encrypted.
            val result = memberIdUseCase.encryptMemberId().value

            when (result) {
                is HttpMemberIdBinResponse -> {
                    memberIdResultBean.postValue(result)
                }
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    /**
     * The header map is passed on unchanged. Success fills mailTypeLiveData, a plain
     * MutableLiveData, so an observer that attaches later still receives the last stored value.
     */
    fun doGetMailType(headerParams: Map<String, String>) {
        viewModelScope.launch {
            val result = mailTypeUseCase.getMailTypeResponse(headerParams).value

            when (result) {
                is HttpMailTypeBinResponse -> mailTypeLiveData.postValue(result)
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    /**
     * Whatever submitCertona returns is dropped: no field is updated and nothing is logged.
     */
    fun submitAccount(trackingid: String, pageUrl : String) {
        viewModelScope.launch {
            certonaUseCase.submitCertona(trackingid, pageUrl)
        }
    }

    /**
     * Takes a HashMap rather than a Map, so callers must pass that concrete type; otherwise it
     * follows the same flow as the other requests.
     */
    fun bindLinkage(bindParams : HashMap<String, String>) {
        viewModelScope.launch {
            val result = bindLinkageUseCase.bindLinkage(bindParams).value

            when (result) {
                is BindLinkageResponse -> {
                    // Update BindLinkageResponse LiveData.
                    bindLinkageResultBean.postValue(result)
                }
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }
}
