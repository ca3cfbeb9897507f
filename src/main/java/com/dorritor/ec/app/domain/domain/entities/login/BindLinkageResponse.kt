/*
 * Holds a bind-linkage reply: a success flag, a total count, nullable message fields and a
 * nullable list of results.
 */
package com.dorritor.ec.app.domain.domain.entities.login

data class BindLinkageResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<BindLinkageResp>?,
    val success: Boolean,
    val total: Int
) {
    /**
     * One result entry, with code, message and status all non-null.
     */
    data class BindLinkageResp(
        val code: Int,
        val message: String,
        val status: String
    )
}
