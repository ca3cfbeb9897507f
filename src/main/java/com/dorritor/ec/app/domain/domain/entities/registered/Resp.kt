package com.dorritor.ec.app.domain.domain.entities.registered

/**
 * One entry of a phone-number check result: the hex key the slider and SMS steps encrypt with.
 */
data class Resp(
    val key: String
)
