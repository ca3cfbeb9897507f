/*
 * Response envelope whose payload is a nullable list of Resp entries, and each entry may itself be
 * null.
 */
package com.dorritor.ec.app.domain.domain.entities.deviceInfo

data class HttpDeviceInfoBinResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val code: Int?,
        val message: String?,
        val status: String?
    )
}
