/*
 * Supplies the app's fixed environment settings (API endpoints, channel and target identifiers,
 * version) to the domain layer through AppConfig, and keeps user, session and UI state in named
 * SharedPreferences files through SharedPreferencesHelper. Most endpoint properties return
 * constants and ignore assignment, while imgBaseUrl and accountToH5BaseUrl keep normalized backing
 * fields. Every preference accessor uses the lateinit context, so init must run on the instance in
 * use before any of them. The refresh-token handlers write through the shared instance, and region
 * checks are derived from targetApp.
 */
package com.dorritor.ja.catalogue.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ec.app.domain.utils.SharedPreferencesHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.toLongOrDefault
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

/**
 * Each accessor pair reaches one preference file and key; a value is read back only by an accessor
 * that names the same file and key, and a different type T for the same key is whatever the helper
 * makes of it.
 */
class DefaultAppConfig : AppConfig {
    lateinit var callback: () -> Unit

    companion object {
        /**
         * Single instance reached by the refresh-token handlers, so this is the instance that
         * needs init(context) for those writes to have a context.
         */
        val shared = DefaultAppConfig()
    }

    /**
     * Empty until init stores the application's package name here.
     */
    override var appName: String = ""

    /**
     * Like the other constant properties below, the setter body is empty, so assignments are
     * discarded and the getter keeps returning the literal; the version checks strip its dots,
     * giving 477 for "4.7.7".
     */
    override var version: String
        get() = "4.7.7"
        set(value) {}

    override var apiBaseURL: String
        get() = "https://d.shop.example/tw/"
        set(value) {}

    override var appPushBaseURL: String
        get() = ""
        set(value) {}

    override var apiStaticBaseUrl: String
        get() = "https://www.shop.example/tw/"
        set(value) {}

    override var apiStylingBook: String
        get() = "https://style.shop.example/"
        set(value) {}

    override var apiBasePath: String
        get() = "/tw"
        set(value) {}

    /**
     * Recomputed by LanguageUtil on every read rather than cached, so a language change shows up
     * on the next access.
     */
    override val apiLanguage: String
        get() = LanguageUtil.getLanguage()

    override var clientId: String
        get() = "<CLIENT_ID>"
        set(value) {}

    override var channelKey: String
        get() = "uqapp-tw"
        set(value) {}

    /**
     * Drives isHK, isTW, certonaAppId and accountToH5BaseUrl; with "uqapp_tw", isHK is false and
     * isTW is true.
     */
    override var targetApp: String
        get() = "uqapp_tw"
        set(value) {}

    /**
     * Assigned by init from targetApp and apiBaseURL; empty before init runs.
     */
    override var certonaAppId: String = ""

    private var fieldImgUrl = "https://www.shop.example/tw"
    override var imgBaseUrl: String
        get() = fieldImgUrl
        set(value) {
            // Normalizes the stored value: an empty string restores the default, and one trailing
            // slash is dropped, so "abc/" is stored as "abc" while "abc//" becomes "abc/".
            fieldImgUrl = if (value.isEmpty()) {
                "https://www.shop.example/tw"
            } else if (value.endsWith('/')) {
                value.dropLast(1)
            } else {
                value
            }
        }

    override var isPreviewCms = false

    /**
     * Backing field for accountToH5BaseUrl; public, so direct writes skip the setter's
     * empty-string fallback.
     */
    var fieldH5 = "https://m.shop.example/tw/"
    override var accountToH5BaseUrl: String
        get() = if (isHK() && targetApp.contains("uq", true)) fieldH5 + "${getAppLanguage("zh_HK")}" + "/" else fieldH5
        set(value) {
            // Empty input restores the default; unlike imgBaseUrl, no trailing slash is trimmed
            // here.
            fieldH5 = if (value.isEmpty()) {
                "https://m.shop.example/tw/"
            } else {
                value
            }
        }

    override var apiStylingBookGU: String
        get() = "https://lookbook.sister-shop.example/"
        set(value) {}

    override var apiStylingBookUrl: String
        get() = "https://www.shop.example/"
        set(value) {}

    /**
     * Case-insensitive substring match, so any "hk" anywhere in targetApp counts.
     */
    override fun isHK(): Boolean {
        return targetApp.contains("hk", true)
    }

    override fun isTW(): Boolean {
        return targetApp.contains("tw", true)
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException, and every preference
     * accessor reads it.
     */
    lateinit var context: Context
    /**
     * Call once early with a Context before any preference accessor; it derives appName and
     * certonaAppId from the current constants.
     */
    fun init(context: Context) {
        this.context = context
        appName = context.applicationInfo.packageName
        // The Certona id depends on the brand and on whether the API points at a staging or dev server
        certonaAppId = if (isHK()) ""
        else if (targetApp.contains("gu", false)) {
            // This "gu" test is case-sensitive, unlike isHK; with targetApp "uqapp_tw", isHK is
            // false and there is no "gu", so the final branch picks the id by whether apiBaseURL
            // contains "stg" or "dev".
            if (apiBaseURL.contains("stg", false) || apiBaseURL.contains("dev", false)) "<CERTONA_APP_ID_GU_TEST>" else "<CERTONA_APP_ID_GU>"
        } else {
            if (apiBaseURL.contains("stg", false) || apiBaseURL.contains("dev", false)) "<CERTONA_APP_ID_TEST>" else "<CERTONA_APP_ID>"
        }
    }

    /**
     * The caller picks both the file and the key, so any file name can be reached here, including
     * ones the fixed accessors below use.
     */
    override fun <T> setEcRegisterSP(spWarehouseName: String, key: String, value: T) {
        SharedPreferencesHelper.putSpValue(spWarehouseName, context, key, value)
    }

    override fun <T> getEcRegisterSP(spWarehouseName: String, key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue(spWarehouseName, context, key, defaultValue)
    }

    /**
     * Shares the "ecRegisterMsg" file with the unbind flag and oneYearLaterTime keys.
     */
    override fun <T> setEcAndAppBindStatus(value: T) {
        SharedPreferencesHelper.putSpValue("ecRegisterMsg", context, "ecAndAppBindStatus", value)
    }

    override fun <T> getEcAndAppBindStatus(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("ecRegisterMsg", context, "ecAndAppBindStatus", defaultValue)
    }

    override val firebaseToken: String
        get() = AndroidKotlinCleanMVVMApp.firebaseToken

    override fun removeEcRegisterSp(spWarehouseName: String, key: String) {
        SharedPreferencesHelper.removeSpValue(spWarehouseName, context, key)
    }

    /**
     * Access and refresh tokens live in separate files, "headToken" and "refreshToken";
     * onRefreshTokenFailed clears the keys "token" and "refreshToken" in them.
     */
    override fun <T> saveTokenForHeadTokenSP(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("headToken", context, key, value)
    }

    override fun <T> getTokenSP(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("headToken", context, key, defaultValue)
    }

    override fun <T> saveTokenForHeadRefreshTokenSP(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("refreshToken", context, key, value)
    }

    override fun <T> getRefreshTokenSP(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("refreshToken", context, key, defaultValue)
    }

    override fun <T> saveUserNameSP(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("userName", context, key, value)
    }

    override fun <T> getUserNameSP(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("userName", context, key, defaultValue)
    }

    /**
     * The key is fixed as "userId", so there is one stored user id per install.
     */
    override fun <T> saveUserIdSP(value: T) {
        SharedPreferencesHelper.putSpValue("userId", context, "userId", value)
    }

    override fun <T> getUserIdSP(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("userId", context, "userId", defaultValue)
    }

    /**
     * Calls putSpValueOnMain instead of putSpValue, which the other setters use, and as an
     * expression body returns whatever that call returns.
     */
    override fun <T> saveEcMemberIdSP(value: T) = SharedPreferencesHelper.putSpValueOnMain("ecMemberId", context, "ecMemberId", value)

    override fun <T> getEcMemberIdSP(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("ecMemberId", context, "ecMemberId", defaultValue)
    }

    override fun <T> saveUUIdSP(value: T) {
        SharedPreferencesHelper.putSpValue("UUID", context, "uuid", value)
    }

    override fun <T> getUUIdSP(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("UUID", context, "uuid", defaultValue)
    }

    override fun <T> setLoginStateSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("loginState", context, key, value)
    }

    override fun <T> getLoginStateSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("loginState", context, key, defaultValue)
    }

    override fun <T> setFirstStateSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("firstState", context, key, value)
    }

    override fun <T> getFirstStateSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("firstState", context, key, defaultValue)
    }

    override fun <T> setEnvSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("env", context, key, value)
    }

    override fun <T> getEnvSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("env", context, key, defaultValue)
    }

    override fun <T> setEmailSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("email", context, key, value)
    }

    override fun <T> getEmailSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("email", context, key, defaultValue)
    }

    override fun <T> setPhone(value: T) {
        SharedPreferencesHelper.putSpValue("phone", context, "phoneNumber", value)
    }

    override fun <T> getPhone(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("phone", context, "phoneNumber", defaultValue)
    }

    override fun <T> setShopCartNumSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("shopCartNum", context, key, value)
    }

    override fun <T> getShopCartNumSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("shopCartNum", context, key, defaultValue)
    }

    override fun <T> setPopularProductRedSp(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("popularProductRed", context, key, value)
    }

    override fun <T> getPopularProductRedSp(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("popularProductRed", context, key, defaultValue)
    }

    /**
     * SMS time and SMS cookie share the "sms" file and take caller keys, so passing the same key
     * to both makes one overwrite the other.
     */
    override fun <T> setSMSTime(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("sms", context, key, value)
    }

    override fun <T> getSMSTime(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("sms", context, key, defaultValue)
    }

    override fun <T> setSMSCookie(key: String, value: T) {
        SharedPreferencesHelper.putSpValue("sms", context, key, value)
    }

    override fun <T> getSMSCookie(key: String, defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("sms", context, key, defaultValue)
    }

    /**
     * The "isCloseTip" file holds both the tip-dismissal flags and the three last-version keys
     * used by the upgrade checks.
     */
    override fun <T> setCloseSizeTip(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "isCloseSizeTip", value)
    }

    override fun <T> isCloseSizeTip(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("isCloseTip", context, "isCloseSizeTip", defaultValue)
    }

    override fun <T> setLastVersionName(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "lastVersionName", value)
    }

    override fun isVersionUpgrade(): Boolean {
        // The stored name has its dots removed and goes through toLongOrDefault with 0L as the
        // fallback; with nothing saved the default "0" yields 0, and 477 > 0 reports an upgrade.
        val lastVersionName = SharedPreferencesHelper.getSpValue("isCloseTip", context, "lastVersionName", "0").replace(".", "").toLongOrDefault(0L)
        return version.replace(".", "").toLongOrDefault(0L) > lastVersionName
    }

    override fun <T> setCloseHomeSearchTip(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "isCloseHomeSearchTip", value)
    }

    override fun <T> isCloseHomeSearchTip(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("isCloseTip", context, "isCloseHomeSearchTip", defaultValue)
    }

    override fun <T> setCloseFullScreenVideoTip(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "isCloseFullScreenVideoTip", value)
    }

    override fun <T> isCloseFullScreenVideoTip(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("isCloseTip", context, "isCloseFullScreenVideoTip", defaultValue)
    }

    override fun <T> setLastVersionNameForHome(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "lastVersionNameForHome", value)
    }

    override fun isVersionUpgradeHome(): Boolean {
        // Same comparison as isVersionUpgrade but against its own key, so the home tip tracks the
        // last version it was shown for on its own.
        val lastVersionName = SharedPreferencesHelper.getSpValue("isCloseTip", context, "lastVersionNameForHome", "0").replace(".", "").toLongOrDefault(0L)
        return version.replace(".", "").toLongOrDefault(0L) > lastVersionName
    }

    override fun <T> setLastVersionNameForVideo(value: T) {
        SharedPreferencesHelper.putSpValue("isCloseTip", context, "lastVersionNameForVideo", value)
    }

    override fun isVersionUpgradeVideo(): Boolean {
        // Video counterpart of the check above, stored under "lastVersionNameForVideo".
        val lastVersionName = SharedPreferencesHelper.getSpValue("isCloseTip", context, "lastVersionNameForVideo", "0").replace(".", "").toLongOrDefault(0L)
        return version.replace(".", "").toLongOrDefault(0L) > lastVersionName
    }

    override fun <T> setVideoSetting(value: T) {
        SharedPreferencesHelper.putSpValue("videoSetting", context, "videoSetting", value)
    }

    override fun <T> getVideoSetting(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("videoSetting", context, "videoSetting", defaultValue)
    }

    override fun <T> setVideoTimeSetting(value: T) {
        SharedPreferencesHelper.putSpValue("videoSetting", context, "videoTimeSetting", value)
    }

    override fun <T> getVideoTimeSetting(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("videoSetting", context, "videoTimeSetting", defaultValue)
    }

    override fun <T> setStoreSelected(value: T) {
        SharedPreferencesHelper.putSpValue("storeSelected", context, "info", value)
    }

    override fun <T> getStoreSelected(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("storeSelected", context, "info", defaultValue)
    }

    override fun <T> setHomeTabSelected(value: T) {
        SharedPreferencesHelper.putSpValue("homeTabSelected", context, "homeTabIndex", value)
    }

    override fun <T> getHomeTabSelected(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("homeTabSelected", context, "homeTabIndex", defaultValue)
    }

    override fun <T> setImageAndVideoCleanTime(value: T) {
        SharedPreferencesHelper.putSpValue("imageAndVideoCleanTime", context, "imageAndVideoCleanTime", value)
    }

    override fun <T> getImageAndVideoCleanTime(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("imageAndVideoCleanTime", context, "imageAndVideoCleanTime", defaultValue)
    }

    override fun <T> setCmsConfigUpdateTime(value: T) {
        // Preview and live CMS timestamps go to separate files, so switching isPreviewCms between
        // a set and a get reads the other file's value.
        if (isPreviewCms) {
            SharedPreferencesHelper.putSpValue("previewCmsConfigUpdateTime", context, "updateTime", value)
        } else {
            SharedPreferencesHelper.putSpValue("cmsConfigUpdateTime", context, "updateTime", value)
        }
    }

    override fun <T> getCmsConfigUpdateTime(defaultValue: T): T {
        return if (isPreviewCms) {
            SharedPreferencesHelper.getSpValue("previewCmsConfigUpdateTime", context, "updateTime", defaultValue)
        } else {
            SharedPreferencesHelper.getSpValue("cmsConfigUpdateTime", context, "updateTime", defaultValue)
        }
    }

    override fun onRefreshTokenFailed(callback: () -> Unit) {
        // Posts to the main looper so the preference writes, dialog dismissal and navigation run
        // on the UI thread whatever thread reports the failure.
        Handler(Looper.getMainLooper()).post {
            DefaultAppConfig.shared.apply {
                // Clears the user id, name, member id, both tokens and phone, and sets the login
                // state to false through the shared instance.
                saveUserIdSP("")
                saveUserNameSP("userName", "")
                setLoginStateSp("loginState", false)
                saveEcMemberIdSP("")
                saveTokenForHeadTokenSP("token", "")
                saveTokenForHeadRefreshTokenSP("refreshToken", "")
                setPhone("")
            }
            // If navHostFragment() returns null, dismiss receives a null context and the
            // navigation call is skipped by the safe calls.
            LoadingDialog.dismiss(MainActivity.navHostFragment()?.context)
            MainActivity.navHostFragment()?.findNavController()?.navigateWithoutCrash(R.id.action_global_loginFragment)
            // Runs after the session is cleared and navigation to login has been requested.
            callback()
        }
    }

    /**
     * Clears the same session values as the overload above, but shows no dialog change, navigates
     * nowhere and runs no callback.
     */
    override fun onRefreshTokenFailed() {
        Handler(Looper.getMainLooper()).post {
            DefaultAppConfig.shared.apply {
                saveUserIdSP("")
                saveUserNameSP("userName", "")
                setLoginStateSp("loginState", false)
                saveEcMemberIdSP("")
                saveTokenForHeadTokenSP("token", "")
                saveTokenForHeadRefreshTokenSP("refreshToken", "")
                setPhone("")
            }
        }
    }

    override fun showLimitDialog() {
        // Posted to the main looper so the dialog is shown on the UI thread even when called from
        // a network thread.
        Handler(Looper.getMainLooper()).post {
            LimitNetDialog.showDialog()
        }
    }

    override fun getAppContext(): Context {
        return context
    }

    override fun showNetTErrorToast() {
        // Dismisses any loading dialog before the disconnect toast, passing 3000L as the duration
        // argument.
        Handler(Looper.getMainLooper()).post {
            LoadingDialog.dismiss(MainActivity.navHostFragment()?.context)
            ToastUtils.showToast(context, R.string.phone_net_disconnect, 3000L)
        }

    }

    /**
     * Held only in memory, so it resets to false whenever a new process creates the instance.
     */
    private var isWarmStart = false
    override fun getIsWarmStartStatus() = isWarmStart

    override fun setWarmStartStatus(isFirst: Boolean) {
        // The argument is stored as given, without any other change.
        isWarmStart = isFirst
    }

    /**
     * Kept in "ecRegisterMsg" beside the bind status and oneYearLaterTime.
     */
    override fun <T> isMemberIdUnBind(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("ecRegisterMsg", context, "isMemberIdUnBind", defaultValue)
    }

    override fun <T> setMemberIdUnBind(value: T) {
        SharedPreferencesHelper.putSpValue("ecRegisterMsg", context, "isMemberIdUnBind", value)
    }

    override fun <T> getOneYearLaterTime(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("ecRegisterMsg", context, "oneYearLaterTime", defaultValue)
    }

    override fun <T> setOneYearLaterTime(value: T) {
        SharedPreferencesHelper.putSpValue("ecRegisterMsg", context, "oneYearLaterTime", value)
    }

    override fun <T> getLangTag(defaultValue: T): T {
        // The "appPush" file holds this language tag, the bind tag and the HK tag time under
        // separate keys.
        return SharedPreferencesHelper.getSpValue("appPush", context, "lang", defaultValue)
    }

    override fun <T> setLangTag(value: T){
        SharedPreferencesHelper.putSpValue("appPush", context, "lang", value)
    }
    override fun<T> setAppLanguage(value: T) {
        SharedPreferencesHelper.putSpValue("appLanguage", context, "appLanguage", value)
    }

    override fun <T> getAppLanguage(defaultValue: T): T {
        // accountToH5BaseUrl reads this with "zh_HK" as the default when building its HK address.
        return SharedPreferencesHelper.getSpValue("appLanguage", context, "appLanguage", defaultValue)
    }

    override fun <T> getAppPushBindTag(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("appPush", context, "bindTag", defaultValue)
    }

    override fun <T> setAppPushBindTag(value: T){
        SharedPreferencesHelper.putSpValue("appPush", context, "bindTag", value)
    }

    override fun <T> setUqHKPushTagTime(value: T) {
        // Stored under "uqhkBindTagTime" in the "appPush" file, next to the bind tag it
        // accompanies.
        SharedPreferencesHelper.putSpValue("appPush", context, "uqhkBindTagTime", value)
    }

    override fun <T> getUqHKPushTagTime(defaultValue: T): T {
        return SharedPreferencesHelper.getSpValue("appPush", context, "uqhkBindTagTime", defaultValue)
    }
}
