/*
 * Models one country code entry, where every field may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.countrycode

data class CountryCodeItem(
    val key: String?,
    val name: String?,
    val sort: Int?,
    val value: String?
)
