/*
 * Supplies the identity sent with tracking calls: the stored user ID when the saved login state is
 * true, otherwise a random UUID that is generated once, saved, and reused on later calls.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ja.catalogue.common.DefaultAppConfig
import java.util.UUID

object CertonaUtils {

    /**
     * 获取埋点传参当前的身份标志（登录=userID、未登录=UUID）
     */
    fun getTrackingId(): String {
        return if (DefaultAppConfig.shared.getLoginStateSp("loginState",false)) {
            DefaultAppConfig.shared.getUserIdSP("")
        } else {
            var uuid = DefaultAppConfig.shared.getUUIdSP("")
            if (uuid.isEmpty()){
                uuid = UUID.randomUUID().toString()
                DefaultAppConfig.shared.saveUUIdSP(uuid)
            }
            uuid
        }
    }
}
