/*
 * Wraps a reassignable, untyped ArrayList of address data, so callers must cast each element
 * before use.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressResponse

data class HttpAddressResponse (
    var productsAddressList: ArrayList<Any>
)
