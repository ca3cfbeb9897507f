/*
 * Maps an address item record to the domain HttpAddressBeanResponse.AddressItem.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.addressDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressBeanEntities.HttpAddressBeanResponse

data class ProductsAddressItemDTO(
    val name: String?,
    val parent: String?,
    val value: String?,
    val zipCode: String?
) {
    /**
     * Copies name, parent, value and zipCode in that order, with null values passed through as
     * they are.
     */
    fun toAddressItem(): HttpAddressBeanResponse.AddressItem = HttpAddressBeanResponse.AddressItem(
        name,
        parent,
        value,
        zipCode
    )
}
