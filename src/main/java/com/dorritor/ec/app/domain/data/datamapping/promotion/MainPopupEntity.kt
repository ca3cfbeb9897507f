/*
 * Bundles a nullable list of CustomContent, email-subscribe text and picture, and start and end
 * times kept as unparsed, nullable strings.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

data class MainPopupEntity(
    val aCustomContent: List<CustomContent>?,
    val aEmailSubscribeText: String?,
    val aEmailSubscribePic: String?,
    val customStartTime: String?,
    val customEndTime: String?
)
