/*
 * Holds a response envelope of status, message and count fields around a list of nested RespDTO
 * records. As data classes, both get value-based equals, hashCode, copy and toString.
 */
package com.dorritor.ec.app.domain.data.datamapping

/**
 * msgCode and msg are typed Any, so they accept a value of any non-null type. total is a separate
 * Int, and nothing here ties it to resp.size.
 */
data class TestPostJsonBean (
        val msgCode: Any,
        val msg: Any,
        val resp: List< RespDTO>,
        val success: Boolean,
        val total: Int) {
    /**
     * Every field except offlineStock is a non-null String, including latitude, longitude,
     * distance and the is/flag fields, so callers must parse numbers or flags themselves.
     */
    data class RespDTO(
            val country: String,
            val offlineStock: Any,
            val aliPay: String,
            val topspeedFlag: String,
            val code: String,
            val distance: String,
            val city: String,
            val displayName: String,
            val latitude: String,
            val isPickup: String,
            val shopTime: String,
            val expressAcceptOrder: String,
            val type: String,
            val isExpress: String,
            val pickupAvailable: String,
            val score: String,
            val shopStatus: String,
            val maternity: String,
            val men: String,
            val supportSpeedFlag: String,
            val contactNumber: String,
            val state: String,
            val tag: String,
            val longitude: String,
            val acceptorder: String,
            val notice: String,
            val kids: String,
            val supportReturnFlag: String,
            val address: String,
            val pickupLimit: String,
            val displayCode: String,
            val businessHours: String,
            val weChatPay: String,
            val expressAvailable: String,
            val district: String,
            val baby: String,
            val fullAddress: String,
            val women: String)
}
