/*
 * Fetches the mail type list for the given request headers in a viewModelScope coroutine, which is
 * cancelled when the ViewModel is cleared, and matches the result by runtime type.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the mail categories of the message centre; only a successful response is posted.
 */
class StylingBookViewModel @Inject constructor(
    private val mailTypeUseCase: MailTypeUseCase
) : ViewModel() {

    /**
     * Stays empty until the first successful load; later successes replace the value.
     */
    val mailTypeLiveData = MutableLiveData<HttpMailTypeBinResponse>()

    fun doGetMailType(headerParams: Map<String, String>) {
        viewModelScope.launch {
            // The value may be a response or an error object; errors are only logged, and
            // mailTypeLiveData keeps its previous value.
            val result = mailTypeUseCase.getMailTypeResponse(headerParams).value

            when (result) {
                is HttpMailTypeBinResponse -> mailTypeLiveData.postValue(result)
                is IOException -> Timber.d( "Network error: ${result.message}")
                is FailureResponse -> Timber.d( "Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d( "Unknown error: $result")
            }
        }
    }
}
