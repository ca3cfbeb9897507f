/*
 * Holds app-wide constants: request codes and client IDs for third-party sign-in, login type
 * codes, and the image base URL.
 */
package com.dorritor.ja.catalogue.constant

import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils

object Constant {

    val LINE_REQUEST_CODE = 2000
    /**
     * Chosen once, when the object is first initialized, based on whether the APK is a debug
     * build.
     */
    var LINE_ID = if (AppUtils.isApkInDebug()) "LINE_CHANNEL_ID_DEBUG" else "LINE_CHANNEL_ID_RELEASE"
    val GOOGLE_REQUEST_CODE = 1000
    var GOOGLE_ID = if (
        AppUtils.isApkInDebug()
    ) "GOOGLE_CLIENT_ID_DEBUG.apps.googleusercontent.com"
    else
        "GOOGLE_CLIENT_ID_RELEASE.apps.googleusercontent.com"

    val URL_EXTRA_PARMAS = "?type=android"

    val LOGIN_FACEBOOK_TYPE = "5"
    val LOGIN_GOODLE_TYPE = "6"
    val LOGIN_LINE_TYPE = "7"
    val LOGIN_THIRD_PARTY_NOTBIND = "THIRD_03"

    val FAILURE = "failure"

    /**
     * The custom getter reads the shared config on every access instead of storing a value once.
     */
    val IMAGE_BASE_URL: String
        get() = DefaultAppConfig.shared.imgBaseUrl

}
