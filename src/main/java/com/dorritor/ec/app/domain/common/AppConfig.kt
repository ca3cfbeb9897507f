/*
 * Declares the contract for app-wide settings and stored user state: endpoint base URLs, app
 * identity, region and version-upgrade checks, UI hooks, and a long run of paired setters and
 * getters. Almost every stored value is generic. A setter takes a value of type T, and the
 * matching getter takes a value of type T and returns T, so the caller's argument fixes the type
 * read back. Some pairs also take a key string, and the register pair takes a store name too.
 * Nothing here holds state; implementations decide storage and defaults.
 */
package com.dorritor.ec.app.domain.common

import android.content.Context

interface AppConfig {
    /**
     * Warm-start flag; unlike the generic pairs below, it is typed Boolean both when read and when
     * written.
     */
    fun getIsWarmStartStatus(): Boolean

    fun setWarmStartStatus(isFirst: Boolean)

    /**app version*/
    var version: String

    var clientId: String

    var appPushBaseURL: String

    /**static base Url*/
    var apiStaticBaseUrl: String

    /**cms base url*/
    var apiStylingBook: String

    var apiStylingBookGU: String

    /**cms base Url*/
    var apiStylingBookUrl: String
    /**image base Url*/
    var imgBaseUrl: String

    /**main api base url*/
    var apiBaseURL: String

    /**base api path*/
    var apiBasePath: String

    /**api language*/
    val apiLanguage: String

    var appName: String

    var targetApp: String

    /**firebase token*/
    val firebaseToken: String


    var channelKey: String

    var isPreviewCms: Boolean

    var accountToH5BaseUrl: String

    var certonaAppId: String
    /**
     * Supplies an Android Context through the config, so holders of this interface need no
     * separate reference to one.
     */
    fun getAppContext(): Context


    /**
     * Region checks; implementations decide how the region is known.
     */
    fun isHK(): Boolean

    fun isTW(): Boolean

    /**
     * Three separate upgrade checks, one general and one each for video and home; the
     * last-version-name setters at the end of the interface are split the same three ways.
     */
    fun isVersionUpgrade(): Boolean


    fun isVersionUpgradeVideo(): Boolean
    fun isVersionUpgradeHome(): Boolean

    /**
     * UI hooks that implementations turn into a network-error toast or a limit dialog.
     */
    fun showNetTErrorToast()
    fun showLimitDialog()

    fun <T> saveUserNameSP(key: String, userName: T)
    fun <T> getUserNameSP(key: String, userName: T): T
    /**
     * Two overloads: this one takes a callback to run, while the one below takes none.
     */
    fun onRefreshTokenFailed(callback: () -> Unit)

    fun onRefreshTokenFailed()
    fun <T> getTokenSP(key: String, token: T): T
    fun <T> saveTokenForHeadTokenSP(key: String, token: T)

    fun <T> getRefreshTokenSP(key: String, token: T): T
    fun <T> saveTokenForHeadRefreshTokenSP(key: String, token: T)


    fun <T> setShopCartNumSp(key: String, shopCartNum: T)
    fun <T> getShopCartNumSp(key: String, shopCartNum: T): T

    //first status
    fun <T> setFirstStateSp(key: String, isFirstIn: T)
    fun <T> getFirstStateSp(key: String, isFirstIn: T): T

    fun <T> setLoginStateSp(key: String, isLogin: T)
    fun <T> getLoginStateSp(key: String, isLogin: T): T

    //clean and load time sp
    fun <T> setOneYearLaterTime(time: T)
    fun <T> getOneYearLaterTime(time: T): T

    fun <T> setCloseSizeTip(isClose: T)
    /**
     * Reads back as T rather than Boolean, so the caller's argument type decides what comes back.
     */
    fun <T> isCloseSizeTip(isClose: T): T

    fun <T> setCloseHomeSearchTip(isClose: T)
    fun <T> isCloseHomeSearchTip(isClose: T): T
    fun <T> setCloseFullScreenVideoTip(isClose: T)
    fun <T> isCloseFullScreenVideoTip(isClose: T): T
    fun <T> setEmailSp(key: String, value: T)
    fun <T> getEmailSp(key: String, value: T): T

    fun <T> setImageAndVideoCleanTime(time: T)
    fun <T> getImageAndVideoCleanTime(time: T): T

    fun <T> setCmsConfigUpdateTime(time: T)
    fun <T> getCmsConfigUpdateTime(time: T): T

    fun <T> setEnvSp(key: String, value: T)
    fun <T> getEnvSp(key: String, value: T): T

    fun <T> setSMSCookie(key: String, value: T)
    fun <T> getSMSCookie(key: String, isFirstIn: T): T

    fun <T> setSMSTime(key: String, time: T)
    fun <T> getSMSTime(key: String, time: T): T

    fun <T> setPhone(phone: T)
    fun <T> getPhone(phone: T): T

    fun <T> setMemberIdUnBind(memberId: T)
    fun <T> isMemberIdUnBind(memberId: T): T

    fun <T> setEcAndAppBindStatus(isUnBindMember: T)
    fun <T> getEcAndAppBindStatus(isUnBindMember: T): T

    fun <T> saveUUIdSP(uuid: T)
    fun <T> getUUIdSP(uuid: T): T

    /**
     * Unlike the other setters, this one returns a Boolean to the caller.
     */
    fun <T> saveEcMemberIdSP(userId: T): Boolean
    fun <T> getEcMemberIdSP(userId: T): T

    fun <T> saveUserIdSP(userId: T)
    fun <T> getUserIdSP(userId: T): T

    /**
     * Takes a store name as well as a key, so one call pattern can address different stores;
     * removeEcRegisterSp below deletes by the same pair.
     */
    fun <T> setEcRegisterSP(spWarehouseName: String, key: String, value: T)
    fun <T> getEcRegisterSP(spWarehouseName: String, key: String, value: T): T

    fun removeEcRegisterSp(spWarehouseName: String, key: String)

    fun <T> setAppPushBindTag(memberId: T)
    fun <T> getAppPushBindTag(memberId: T): T

    fun <T> setUqHKPushTagTime(time: T)
    fun <T> getUqHKPushTagTime(time: T): T

    fun <T> setAppLanguage(language: T)
    fun <T> getAppLanguage(language: T): T

    fun <T> setPopularProductRedSp(key: String, productCode: T)
    fun <T> getPopularProductRedSp(key: String, productCode: T): T

    fun <T> setHomeTabSelected(isHomeTabSelect: T)
    fun <T> getHomeTabSelected(isHomeTabSelect: T): T

    fun <T> setStoreSelected(isStoreTabSelect: T)
    fun <T> getStoreSelected(isStoreTabSelect: T): T


    fun <T> setLangTag(newLangTag: T)
    fun <T> getLangTag(defaultLangTag: T): T


    fun <T> setVideoSetting(value: T)
    fun <T> getVideoSetting(defaultValue: T): T

    fun <T> setVideoTimeSetting(value: T)
    fun <T> getVideoTimeSetting(defaultValue: T): T

    //version name
    fun <T> setLastVersionName(version: T)

    fun <T> setLastVersionNameForVideo(version: T)

    fun <T> setLastVersionNameForHome(version: T)
}
