/*
 * Mutable address entry with nullable name, parent and value strings.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressResponse

data class HttpAddressItemResponse(
        var name: String?,
        var parent: String?,
        var value: String?
)
