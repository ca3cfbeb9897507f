/*
 * Holds nullable message and code text alongside a non-null success flag and total.
 */
package com.dorritor.ec.app.domain.domain.entities.accountBinding

data class HttpAccountCancelOrBindingBinResponse(
    val msg: String?,
    val msgCode: String?,
    val success: Boolean,
    val total: Int
)
