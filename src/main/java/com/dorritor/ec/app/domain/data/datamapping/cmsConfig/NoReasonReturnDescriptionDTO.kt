/*
 * Passes its two string fields, N and Y, unchanged and in that order to NoReasonReturnDescription.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.NoReasonReturnDescription

data class NoReasonReturnDescriptionDTO(
    val N: String,
    val Y: String
) {
    fun toNoReasonReturnDescription():NoReasonReturnDescription
    {
        return NoReasonReturnDescription(N, Y)
    }
}
