/*
 * Carries a message, an integer result and a success flag, all nullable.
 */
package com.dorritor.ec.app.domain.domain.entities

data class HKPushResponse(

    val message: String?,

    val result: Int?,

    val success: Boolean?
)
