/*
 * Holds one address entry as four non-null strings: name, parent, value, zip code.
 */
package com.dorritor.ec.app.domain.data.datamapping.address

data class AddressDTOItem (
    val name: String,
    val parent: String,
    val value: String,
    val zipCode: String
)
