package com.dorritor.ec.app.domain.domain.entities.registered

/**
 * One entry of a slider check result: a fresh hex key that replaces the previous one.
 */
data class SliderResp(
    val key: String
) {
    /** The key as a hex string, as the slider screens decode it. */
    val hexifyKey: String get() = key
}
