/*
 * Maps a device-info payload to HttpDeviceInfoBinResponse, copying msg, msgCode, success and total
 * unchanged and turning each DeviceInfoRespDTO into a Resp via toDeviceInfoResp.
 */
package com.dorritor.ec.app.domain.data.datamapping.deviceInfo

import com.dorritor.ec.app.domain.domain.entities.deviceInfo.HttpDeviceInfoBinResponse

class DeviceInfoDTO (
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<DeviceInfoRespDTO>?,
    val success: Boolean?,
    val total: Int?
) {

    /** Convert DeviceInfoDTO to HttpDeviceInfoBinResponse **/
    fun toDeviceInfo() = HttpDeviceInfoBinResponse(
        msg, msgCode, getRespList(), success, total
    )

    /** Get DeviceInfoRespDTO to Resp List **/
    private fun getRespList():List<HttpDeviceInfoBinResponse.Resp>{
        val list = ArrayList<HttpDeviceInfoBinResponse.Resp>()
        // A null resp gives an empty list, never null; an empty resp gives the same, and mapped
        // items keep their order.
        resp?.let {
            for (resp in it) {
                val item = resp.toDeviceInfoResp()
                list.add(item)
            }
        }
        return list
    }
}
