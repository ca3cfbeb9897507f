/*
 * Models an address list whose entries each carry nullable name, parent, value and zip code
 * strings.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressBeanEntities

data class HttpAddressBeanResponse (
    var productsAddressList: List<AddressItem>
)
{
    data class AddressItem (
        val name: String?,
        val parent: String?,
        val value: String?,
        val zipCode: String?
    )

}
