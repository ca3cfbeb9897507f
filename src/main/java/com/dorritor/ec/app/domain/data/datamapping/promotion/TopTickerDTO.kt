/*
 * Wraps one nullable TopTickerTypeDTO under the app field.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

data class TopTickerDTO(
    val app: TopTickerTypeDTO?,
)
