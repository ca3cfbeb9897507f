/*
 * Converts a look-book result whose styles are grouped under string keys into the HTTP result,
 * sending every entry through LookBookResponseDTO.toHttpLookBookStyleResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.lookBookDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities.HttpLookBookResultResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.lookBookEntities.HttpLookBookStyleResponse

data class LookBookResultDTO(
    var styleCount: Int?,
    var styles: Map<String, List<LookBookResponseDTO>>?
){
    fun toHttpLookBookResultResponse(): HttpLookBookResultResponse {

        // Starts empty, so a null styles map gives an empty map in the response rather than null.
        val lookBookResponse: HashMap<String, ArrayList<HttpLookBookStyleResponse>> = hashMapOf()

        styles?.forEach{(key,value)->

            val list = arrayListOf<HttpLookBookStyleResponse>()
            value.forEach{
                list.add(it.toHttpLookBookStyleResponse())
            }
            // Each key keeps its entries in source order, so {"A": [x, y]} becomes {"A": [x',
            // y']}. styleCount is copied as given, not counted from these lists.
            lookBookResponse[key] = list

        }
        return HttpLookBookResultResponse(
            styleCount=styleCount,
            styles=lookBookResponse
        )
    }
}
