/*
 * Handles an EC registration reply for a new member. It marks EC and the app as not bound, stores
 * the device hash as appId, saves the first entry's memberid, then starts Firebase messaging
 * listening.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

class NewMemberIdCallback  (private val deviceHashString:String, private val activity:MainActivity) : Function1<HttpEcRegisterBinResponse?, Unit> {
    override fun invoke(response: HttpEcRegisterBinResponse?) {
        DefaultAppConfig.shared.setEcAndAppBindStatus(false)
        DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "appId", deviceHashString)
        //然後再去拿EC的app_member_id
        response?.resp?.let { it ->
            if(it.isNotEmpty()) {
                // A null first entry or a null memberid saves an empty string.
                DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "appMemberId", it[0]?.memberid?: "")
            }
        }
        activity.listenFirebaseCloudMessaging()
    }
}
