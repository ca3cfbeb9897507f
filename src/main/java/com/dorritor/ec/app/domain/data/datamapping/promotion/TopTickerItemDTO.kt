/*
 * Plain value holder for one ticker entry, where every field, including the start and end times,
 * may be null.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

data class TopTickerItemDTO(
    val displayFlag: String?,
    val closeButton: String?,
    val type: String?,
    val text: String?,
    val appLink: String?,
    val startTime: Long?,
    val endTime: Long?
)
