/*
 * Holds four contact strings as one Serializable value: an email, a hotline and two service-time
 * texts.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class OnlineTime(
    val email: String,
    val hotline: String,
    val hotlineServiceTime: String,
    val onlineServiceTime: String
): Serializable
