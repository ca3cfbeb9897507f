/*
 * Holds parsed request echo data: query args, headers, origin and URL.
 */
package com.dorritor.ec.app.domain.domain.entities

data class HttpBinResponse(
    val args: Map<String, String>,
    val headers: Map<String, String>,
    val origin: String,
    val url: String,
)
