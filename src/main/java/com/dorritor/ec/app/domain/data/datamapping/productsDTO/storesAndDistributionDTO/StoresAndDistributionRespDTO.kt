/*
 * Holds one entry of the stores-and-distribution response (check flag, limit number, product id)
 * and copies it field by field into the domain entity.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesAndDistributionDTO

data class StoresAndDistributionRespDTO(
    var check: Boolean?,
    var limitNum: Int?,
    var productId: String?
){
    fun toHttpStoresAndDistributionRespResponse():com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionRespResponse{
        // Arguments are positional and nulls pass through unchanged, so the order must match the
        // entity constructor.
        return com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionRespResponse(check,limitNum,productId)
    }
}
