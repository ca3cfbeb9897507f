package com.dorritor.ec.app.domain.data.datamapping.storeInquiry

// Stock level thresholds, in general and per store
data class StoreStockLevelEntity (
    var highStock_moreThan :Int?,
    var lowStock_moreThan :Int?,
    var store_highStock_moreThan :Int?,
    var store_lowStock_moreThan :Int?
)
