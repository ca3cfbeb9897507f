/*
 * Serializable stock-level thresholds with a version number and id; every field is nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stockLevel

import java.io.Serializable

data class HttpStockLevelResponse(
    val highStock_moreThan: Int?,
    val lowStock_moreThan: Int?,
    val objectVersionNumber: Int?,
    val stockLevelId: String?
): Serializable
