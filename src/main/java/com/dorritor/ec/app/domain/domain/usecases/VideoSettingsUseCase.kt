package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import javax.inject.Inject

/**
 * Use case responsible for updating the user's video settings.
 */
class VideoSettingsUseCase @Inject constructor() {

    /**
     * Injected after construction; any call before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var videoSettingsRepository: VideoSettingsRepository

    /**
     * Updates the video settings.
     *
     * @param params A map of request parameters
     *
     * @return A [DataResult] containing [VideoSettingResponse].
     */
    suspend fun updateVideoSetting(params: Map<String, Any?>): DataResult<VideoSettingResponse> {
        // Params are passed straight to the repository, which alone decides how empty or null
        // values are treated.
        return videoSettingsRepository.updateVideoSetting(params)
    }
}
