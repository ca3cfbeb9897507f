/*
 * Copies code, message and status, nulls included, unchanged into HttpDeviceInfoBinResponse.Resp;
 * DeviceInfoDTO calls it once for each resp item, in list order.
 */
package com.dorritor.ec.app.domain.data.datamapping.deviceInfo

import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse

class DeviceInfoRespDTO (
    val code: Int?,
    val message: String?,
    val status: String?
) {

    /** Convert DeviceInfoRespDTO to HttpDeviceInfoBinResponse.Resp **/
    fun toDeviceInfoResp() = HttpDeviceInfoBinResponse.Resp(
        code, message, status
    )
}
