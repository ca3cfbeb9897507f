package com.dorritor.ec.app.domain.domain.entities.phoneBinding

/**
 * Models a code-validation reply in which, unlike the phone-binding reply, no field is nullable.
 */
data class ValidateCodeResponse(
    val msg: String,
    val msgCode: String,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) {
    /**
     * A single item of resp, holding only its key string.
     */
    data class Resp(
        val key: String
    )
}
