/*
 * Sends video setting updates through VideoSettingsUseCase on viewModelScope and checks the type
 * of the wrapped result. A VideoSettingResponse is posted to videoSettingResultBean, while
 * IOException, FailureResponse and any other value are only logged. videoSettingChange is a
 * separate flag set by the fragment.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.usecases.VideoSettingsUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class VideoSettingsViewModel @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase,
) : ViewModel() {

    /**
     * Receives a value only when the result is a VideoSettingResponse; observers are never
     * notified of errors.
     */
    val videoSettingResultBean = SingleLiveData<VideoSettingResponse>()

    val videoSettingChange = MutableLiveData<Boolean>()

    fun updateVideoSetting(params: Map<String, Any>) {
        // Running in viewModelScope means the request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            // The use case returns a DataResult; its wrapped value is what gets inspected
            when (val result = videoSettingsUseCase.updateVideoSetting(params).value) {
                is VideoSettingResponse -> {
                    // postValue queues the update for the main thread, whichever thread the
                    // coroutine resumes on.
                    videoSettingResultBean.postValue(result)
                    Timber.d("getPersonalData success")
                }
                is IOException -> {
                    Timber.d("Network error: " + result.message)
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
