/*
 * Picks one of three language codes for the app and turns it into a Locale, localized strings and
 * a membership tag. getLanguage is the single source: every other member calls it, often several
 * times in one call, and it reads DefaultAppConfig.shared, so answers change when stored settings
 * change. The string lookups apply the app locale to a copy of the current configuration, so the
 * app's own resources are left unchanged.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import java.util.Locale

object LanguageUtil {

    const val ZH_HK = "zh_HK"
    const val EN_GB = "en_GB"
    const val ZH_TW = "zh_TW"

    //获取当前app 本地化 Locale
    @JvmStatic
    fun getAppLocale(): Locale = if (getLanguage() == EN_GB) {
            // EN_GB maps to Locale.ENGLISH, which has no region; ZH_TW and any unrecognised code
            // map to Locale.TRADITIONAL_CHINESE (zh_TW).
            Locale.ENGLISH
        } else if (getLanguage() == ZH_HK) {
            Locale("zh", "HK")
        } else if (getLanguage() == ZH_TW) {
            Locale.TRADITIONAL_CHINESE
        } else {
            Locale.TRADITIONAL_CHINESE
        }

    /**
     * @return app选择的语言
     */
    @JvmStatic
    fun getLanguage(): String {
            // Outside HK the result is always ZH_TW. In HK, while getFirstStateSp reports true,
            // the app follows the system: "zh" passes ZH_HK to setAppLanguage and returns it, and
            // any other language (e.g. "en") does the same with EN_GB. This write repeats on every
            // call for as long as that flag reads true.
            return if (DefaultAppConfig.shared.isHK()) {
                // When AppUtils.isGu() is true, HK is pinned to ZH_HK and the stored choice is
                // ignored.
                if (AppUtils.isGu()) {
                    ZH_HK
                } else if (DefaultAppConfig.shared.getFirstStateSp(
                        "firstState",
                        true
                    )
                ) {
                    //第一次启动因为跟着手机走
                    if (systemDefaultLanguage == "zh") {
                        DefaultAppConfig.shared.setAppLanguage(ZH_HK)
                        ZH_HK
                    } else {
                        DefaultAppConfig.shared.setAppLanguage(EN_GB)
                        EN_GB
                    }
                } else {

                    // Later calls return the saved choice, passing ZH_HK to getAppLanguage.
                    DefaultAppConfig.shared.getAppLanguage(ZH_HK)
                }
                // hk 默认语言
            } else {
                //默认繁体中文
                ZH_TW
            }
        }

    //获取当前app 本地化 Language String
    @JvmStatic
    fun getLanguageString(context: Context, stringRes: Int): String {
        // Only the returned context's resources use the app locale; the caller's context keeps its
        // configuration.
        val configureation = Configuration(context.resources.configuration)
        configureation.setLocales(LocaleList(getAppLocale()))
        return context.createConfigurationContext(configureation).resources.getString(stringRes)
    }

    @JvmStatic
    fun getLanguageString(stringRes: Int): String {
        // Same lookup as above, but always through the application instance.
        val context = AndroidKotlinCleanMVVMApp.instance()
        val configureation = Configuration(context.resources.configuration)
        configureation.setLocales(LocaleList(getAppLocale()))
        return context.createConfigurationContext(configureation).resources.getString(stringRes)
    }

    /**
     * EN_GB gives "en"; ZH_HK, ZH_TW and any other code give "zh-hk".
     */
    val languageForMembership: String
        get() {
            return if (getLanguage() == EN_GB) {
                "en"
            } else if (getLanguage() == ZH_HK) {
                "zh-hk"
            } else {
               "zh-hk"
            }
        }


    /**
     * ZH_HK and ZH_TW both yield falseValue.
     */
    fun isEnOrZh(trueValue: String, falseValue: String): String {
        return if (getLanguage() == EN_GB) trueValue else falseValue
    }

    /**
     * @return 系统默认语言
     */
    @JvmStatic
    val systemDefaultLanguage: String
        get() {
            // Returns only the language part of the first configured locale, so zh-HK and zh-TW
            // devices both give "zh".
            val context = AndroidKotlinCleanMVVMApp.instance()
            return Configuration(context.resources.configuration).locales[0].language
        }
}
