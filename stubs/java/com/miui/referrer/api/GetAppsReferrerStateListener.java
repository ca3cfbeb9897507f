/*
 * Stand-in for the listener type of the MIUI install-referrer library (com.miui.referrer:homereferrer), which no
 * registry here serves. The AppsFlyer SDK implements this interface in a class it loads at start; Android loads it
 * without the library, the JVM's verifier does not. Only the type is given: the library's client class stays absent,
 * so AppsFlyer finds no MIUI referrer and skips it, as on a device without the library.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
