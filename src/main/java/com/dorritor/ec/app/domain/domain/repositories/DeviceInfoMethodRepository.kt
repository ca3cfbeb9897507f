/*
 * Contract for fetching device information from a map of non-null request fields, with the reply
 * wrapped in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse

interface DeviceInfoMethodRepository {

    /**
     * 获取设备信息
     *
     * @param params
     */
    suspend fun getDeviceInfo(params: Map<String, Any>): DataResult<HttpDeviceInfoBinResponse>

}
