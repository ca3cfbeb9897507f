/*
 * Carries a personal-data update reply with the same loosely typed shape as the logout reply.
 */
package com.dorritor.ec.app.domain.domain.entities.personalData

data class UpdatePersonalDataResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
)
