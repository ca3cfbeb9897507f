/*
 * Bundles promotional and order text as one immutable value. Every field is a nullable String, so
 * callers must handle a missing value for each of them separately.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

/**
 * As a data class, its equals, hashCode and copy work on all nineteen fields by value.
 */
data class CopyWritingDTO(
    val afterCopy: String?,
    val balloonTips: String?,
    val customerServiceLink: String?,
    val customerServiceText: String?,
    val liveCopywriting: String?,
    val liveLink: String?,
    val liveProgress: String?,
    val liveStationIcon: String?,
    val orderCancelRequest: String?,
    val orderCancelSubmit: String?,
    val orderCopy: String?,
    val pickupFromWarehouseTip: String?,
    val promotionalCopy: String?,
    val pickupFromStoreTimeTip: String?,
    val pickupFromWarehouseTimeTip: String?,
    val balloonTipsForVideo: String?,
    val productStockSubNotice: String?,
    val productStockSubDesc: String?,
    val productStockSubSuc: String?,
)
