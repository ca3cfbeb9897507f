/*
 * Handles an EC registration reply that comes with byte-array hashes. It stores the login and
 * device hashes as strings, saves the first entry's member and sub IDs, then starts the activity's
 * Firebase messaging listener.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig

class NewMemberIdWithHashesCallback (private val loginHash:ByteArray, private val deviceHash:ByteArray, private val activity:MainActivity) : Function1<HttpEcRegisterBinResponse?, Unit> {
    override fun invoke(response: HttpEcRegisterBinResponse?) {
        DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "loginHash", loginHash.toString())
        DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "deviceHash", deviceHash.toString())
        //然後再去拿EC的app_member_id
        response?.resp?.let { it ->
            if(it.isNotEmpty()) {
                // A null first entry or a null field is stored as an empty string.
                DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "appMemberId", it[0]?.member_id?: "")
                DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "subId", it[0]?.sub?: "")
            }
        }
        // Called whether or not the response held any entries.
        activity.listenFirebaseCloudMessaging()
    }
}
