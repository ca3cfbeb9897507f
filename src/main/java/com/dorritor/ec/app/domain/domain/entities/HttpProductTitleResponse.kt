/*
 * Holds mutable, nullable message, code, string list, success flag and total fields.
 */
package com.dorritor.ec.app.domain.domain.entities

data class HttpProductTitleResponse (
    var msg: String?,
    var msgCode: String?,
    var resp: List<String>?,
    var success: Boolean?,
    var total: Int?
)
