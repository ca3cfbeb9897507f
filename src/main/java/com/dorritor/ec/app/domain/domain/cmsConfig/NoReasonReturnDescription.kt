/*
 * Holds two strings, in properties named N and Y, as one Serializable value.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class NoReasonReturnDescription(
    val N: String,
    val Y: String
): Serializable
