/*
 * Serializable record in which _token, pk, sort and terminal are required, while code, name,
 * objectVersionNumber and url may be null.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Pagefoot(
    val _token: String,
    val code: Any?,
    val name: String?,
    val objectVersionNumber: Any?,
    val pk: Int,
    val sort: Int,
    val terminal: String,
    val url: String?
): Serializable
