/*
 * Runs after an EC registration reply: it writes the saved login and device hashes into
 * ecRegisterMsg, stores the first entry's member and sub IDs, then starts the activity's Firebase
 * messaging listener.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

class GetAppMemberIdCallback (private val oldLoginHash:String, private val oldDeviceHash:String, private val activity:MainActivity) : Function1<HttpEcRegisterBinResponse?, Unit> {
    override fun invoke(response: HttpEcRegisterBinResponse?) {
        DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "loginHash", oldLoginHash)
        DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg",  "deviceHash", oldDeviceHash)
        //然後再去拿EC的memberId
        response?.resp?.let { it ->
            if(it.isNotEmpty()){
                    // Only entry 0 is read; a null entry or a null field is saved as an empty
                    // string.
                    DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "appMemberId", it[0]?.member_id?: "")
                DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "subId", it[0]?.sub?: "")
            }

        }
        // This runs even when the response is null or has no entries.
        activity.listenFirebaseCloudMessaging()
    }
}
