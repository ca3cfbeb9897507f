/*
 * Carries a scanned product code together with the site it came from.
 */
package com.dorritor.ja.catalogue.common.event

class ScanEventInfo(
    val productCode: String,
    val fromSiteId: String
)
