package com.dorritor.ec.app.domain.domain.entities.registered

/**
 * One entry of a slider check result: a fresh hex key that replaces the previous one.
 */
data class SliderResp(
    val key: String
)
