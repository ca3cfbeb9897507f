/*
 * Holds a stock-level record with two integer thresholds, a version number and an id.
 */
package com.dorritor.ec.app.domain.domain.entities.moreThanProductNum

data class HttpMTProNumBinResponse(
    val highStock_moreThan: Int,
    val lowStock_moreThan: Int,
    val objectVersionNumber: Int,
    val stockLevelId: String
)
