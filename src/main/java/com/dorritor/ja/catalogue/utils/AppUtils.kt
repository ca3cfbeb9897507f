/*
 * Holds app-wide helpers that read the running app instance and DefaultAppConfig.shared: flavour
 * checks based on substrings of targetApp, an environment check on the image base URL, a currency
 * symbol and default location chosen by the HK check, pixel conversions using the system display
 * density, and a forced-update check.
 */
package com.dorritor.ja.catalogue.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import io.github.g00fy2.versioncompare.Version
import timber.log.Timber

object AppUtils {
    fun isApkInDebug(): Boolean {
        return try {
            val info = AndroidKotlinCleanMVVMApp.instance().applicationInfo
            // Any failure reading application info is reported as not debuggable.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            false
        }
    }

    fun isGuOrUq(trueValue: String, falseValue: String): String {
        // The match here is case-sensitive, unlike the HK checks, which ignore case.
        return if (DefaultAppConfig.shared.targetApp.contains("gu")) {
            trueValue
        } else {
            falseValue
        }
    }

    fun isHKOrTW(trueValue: String, falseValue: String): String {
        return if (DefaultAppConfig.shared.targetApp.contains("hk", ignoreCase = true)) {
            trueValue
        } else {
            falseValue
        }
    }

    fun isProdOrTest(trueValue: String, falseValue: String): String {
        return if ("prod".contains("prod")) {
            trueValue
        } else {
            falseValue
        }
    }

    fun isTest(): Boolean {
        // True when the image base URL contains any of the three substrings anywhere in it.
        return DefaultAppConfig.shared.imgBaseUrl.indexOf("stg") > -1
                || DefaultAppConfig.shared.imgBaseUrl.indexOf("dev") > -1
                || DefaultAppConfig.shared.imgBaseUrl.indexOf("sit") > -1
    }

    fun isGu(): Boolean {
        return DefaultAppConfig.shared.targetApp.contains("gu")
    }

    fun isUq(): Boolean {
        return DefaultAppConfig.shared.targetApp.contains("uq")
    }

    fun isHK(): Boolean {
        return DefaultAppConfig.shared.targetApp.contains("hk", ignoreCase = true)
    }


    val priceUnit: String get() {
        // A loaded promotion's currency symbol wins; without one, the symbol follows the HK check.
        return BigPromotionUtils.promotion?.currencySymbol ?: if (isHK()) "HK$" else "NT$"
    }

    fun dp2px(dp: Int): Int {
        // Truncates toward zero: 10 dp at density 2.625 is 26.25, returned as 26.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun dp2px(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    fun px2dp(pxValue: Int): Int {
        return (pxValue / Resources.getSystem().displayMetrics.density).toInt()
    }

    fun checkVersion(forceUpdateVersionStr: String): Boolean {
        try {
            val pm = AndroidKotlinCleanMVVMApp.instance().packageManager
            val packageInfo = pm.getPackageInfo(
                AndroidKotlinCleanMVVMApp.instance().packageName, 0
            )
            val versionName = packageInfo.versionCode.toString()
            Timber.d("Get app version name: $versionName")
            // True when the given version string ranks above the installed version code, which
            // signals a forced update; a missing package yields false.
            return Version(forceUpdateVersionStr).isHigherThan(versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Get app version name failed. $e")
        }
        return false
    }

    val defaultLongitude: String get() {
        // Both coordinates follow the same HK check, so together they form one pair.
        return if (isHK()) {
            "114.1652949140"
        } else {
            "121.565170"
        }
    }

    val defaultLatitude: String get() {
        return if (isHK()) {
            "22.3062567844"
        } else {
            "25.037798"
        }
    }
}
