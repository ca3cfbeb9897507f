/*
 * One address entry, and every field on it may be null.
 */
package com.dorritor.ec.app.domain.data.datamapping.address

data class AddressItem(
    val name: String?,
    val parent: String?,
    val value: String?,
    val zipCode: String?
)
