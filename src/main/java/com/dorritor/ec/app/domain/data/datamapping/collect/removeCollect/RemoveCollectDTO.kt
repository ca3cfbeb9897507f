/*
 * Holds a remove-collect reply as parsed and copies its five nullable fields unchanged into the
 * domain response.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect.removeCollect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse

data class RemoveCollectDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean?,
    val total: Int?
) {
    fun toRemoveCollectBin(): HttpRemoveCollectBinResponse = HttpRemoveCollectBinResponse(msg, msgCode, resp, success, total)
}
