/*
 * Converts a deserialized look-book payload into its HTTP response type; a null result stays null,
 * otherwise LookBookResultDTO does the nested conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.lookBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities.HttpLookBookResponse

data class LookBookDTO(
    var result: LookBookResultDTO?
) {
    fun toHttpLookBookDTO(): HttpLookBookResponse {
        return HttpLookBookResponse(
            result = result?.toHttpLookBookResultResponse()

        )

    }
}
