/*
 * Suspending contract that updates video settings from an untyped parameter map and returns a
 * VideoSettingResponse in a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse

interface VideoSettingsRepository {
    suspend fun updateVideoSetting(params: Map<String, Any?>): DataResult<VideoSettingResponse>
}
