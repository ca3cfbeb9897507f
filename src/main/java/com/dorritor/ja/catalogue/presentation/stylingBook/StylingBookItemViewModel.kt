/*
 * Two loaders share one pattern: each launches in viewModelScope, reads the use case result's
 * value and branches on its runtime type. They post to separate LiveData, so loading a detail
 * never replaces the loaded list.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the mails of one category and the detail of one mail; only successful responses are
 * posted.
 */
class StylingBookItemViewModel @Inject constructor(
    private val mailRequestUseCase: MailRequestUseCase
) : ViewModel() {

    /**
     * Both LiveData hold the same type, so observers can tell list from detail only by which one
     * they observe.
     */
    val mailLiveData = MutableLiveData<HttpMailBinResponse>()
    val detailLiveData = MutableLiveData<HttpMailBinResponse>()

    fun doGetMail(headerParams: Map<String, String>, code: String, page: Int, size: Int) {
        viewModelScope.launch {
            // The value can be a response, an IOException, a FailureResponse or something else,
            // which is why it is matched by type below.
            val result = mailRequestUseCase.getMailResponse(headerParams, code, page, size).value

            // postValue accepts calls from any thread; on any error the result is only logged, so
            // observers keep the last posted value.
            when (result) {
                is HttpMailBinResponse -> mailLiveData.postValue(result)
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }

    /**
     * Same flow as doGetMail, but keyed by one message id and posting to detailLiveData.
     */
    fun getMessageDetail(msgId: String) {
        viewModelScope.launch {
            val result = mailRequestUseCase.getMessageDetail(msgId).value

            when (result) {
                is HttpMailBinResponse -> detailLiveData.postValue(result)
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }
}
