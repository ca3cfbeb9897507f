/*
 * Maps a stock-threshold record into the domain HttpMTProNumBinResponse with its four values
 * unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.moreThanProductNum

import com.dorritor.ec.app.domain.domain.entities.moreThanProductNum.HttpMTProNumBinResponse

class MTProNumDTO(
    val highStock_moreThan: Int,
    val lowStock_moreThan: Int,
    val objectVersionNumber: Int,
    val stockLevelId: String
) {
    fun toDtoData(): HttpMTProNumBinResponse {
        // Arguments are positional, so their order must match the response constructor's parameter
        // order.
        return HttpMTProNumBinResponse(highStock_moreThan, lowStock_moreThan, objectVersionNumber, stockLevelId)
    }
}
