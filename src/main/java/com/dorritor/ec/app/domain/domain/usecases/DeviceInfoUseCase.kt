/*
 * Forwards a device info parameter map to the injected repository and returns its DataResult as it
 * comes.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse

import javax.inject.Inject

class DeviceInfoUseCase @Inject constructor() {

    /**
     * This field has the same name as its type; injection sets it, not the constructor.
     */
    @Inject
    lateinit var DeviceInfoBinMethodRepository: DeviceInfoBinMethodRepository

    suspend fun getDeviceInfo(params: Map<String, Any>): DataResult<HttpDeviceInfoBinResponse> {
        return DeviceInfoBinMethodRepository.getDeviceInfo(params)
    }
}
