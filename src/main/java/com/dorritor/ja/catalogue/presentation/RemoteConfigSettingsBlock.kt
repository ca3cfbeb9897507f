/*
 * Sets Remote Config's minimum fetch interval to zero, so any fetch may go straight to the server.
 */
package com.dorritor.ja.catalogue.presentation

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsBlock : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 0
    }
}
