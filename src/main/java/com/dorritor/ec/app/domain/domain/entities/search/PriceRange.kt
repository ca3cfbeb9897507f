/*
 * Turns a price range into display text, first filling an empty unit by region.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import android.text.TextUtils
import com.dorritor.ec.app.domain.common.AppConfig
import javax.inject.Inject

/**
 * 价格区间
 */

data class PriceRange(
        var high: Int? = 0,
        var low: Int? = 0,
        var unit: String? = ""
){
    /**
     * Must be injected before toS() meets an empty unit, or the lateinit access throws.
     */
    @Inject
    lateinit var appConfig: AppConfig
    fun toS():String?{
        // 未设置币种时按地区补上
        if (TextUtils.isEmpty(unit)) {
            unit = if (appConfig.isHK()) "HK$" else "NT$"
        }
        // Zero bounds yield null; low 100 and high 0 with unit HK$ give HK$100 ～ 無上限.
        return when (high == 0 && low == 0) {
            true -> {
                null
            }
            false -> {
                when (high == 0) {
                    true -> {
                        "$unit$low ～ 無上限"
                    }

                    false -> {
                        "$unit$low ～ $unit$high"
                    }
                }
            }
        }
    }

}
