/*
 * Holds four strings (email, hotline and two service-time texts) and passes them in declaration
 * order to OnlineTime.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.OnlineTime

data class OnlineTimeDTO(
    val email: String,
    val hotline: String,
    val hotlineServiceTime: String,
    val onlineServiceTime: String
    ) {
    fun toOnlineTime(): OnlineTime {
        return OnlineTime(email, hotline, hotlineServiceTime, onlineServiceTime)
    }
}
