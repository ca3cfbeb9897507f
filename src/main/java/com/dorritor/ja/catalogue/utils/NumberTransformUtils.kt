/*
 * Parses numeric strings from data into a half-step score or a Long that may be in E notation.
 * Both functions catch every exception and return 0.
 */
package com.dorritor.ja.catalogue.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberTransformUtils {

    /**
     *
     * 根据条件自定义如果 尾数大于等于0.25且不大于0.75则为0.5，大于0.75为1.0 ，否则0.0
     *
     * @param sizeScore  转换的数字
     * @return  返回转换后的数字
     */
    fun numberTransform(sizeScore: String): Float {
        return try {
            // Commas become dots, then two-place US formatting keeps the value at hundredths, e.g.
            // "2,25" gives 2.25.
            val df = DecimalFormat("######0.00", DecimalFormatSymbols(Locale.US))
            val f = df.format(
                if (TextUtils.isEmpty(sizeScore)) 0f else
                    if (sizeScore.contains(",")) sizeScore.replace(",", ".").toFloat() else
                        sizeScore.toFloat()
            ).toDouble()
            // Hundredths choose the step: 2.25 gives 25 and 2.75 gives 75, both returning 2.5;
            // -2.25 gives -25 and returns -2.0.
            val floatToInt = (f * 100 % 100).toInt() //小数部分的两位 2.22*100%100=22
            val result = (f * 100 / 100).toInt() //强转整型 2.22 -> 2
            when {
                floatToInt < 25 -> {
                    result.toFloat()
                }
                floatToInt in 25..75 -> {
                    (result + 0.5).toFloat()
                }
                else -> {
                    (result + 1).toFloat()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    /**
     * long/int/double 科学计数法（如：1.0e+16） 转换正常可读格式
     * @param date e+不识别的数据
     */
    fun eToLong(date: String): Long {
        return try {
            when {
                // "null" in any case gives 0; E notation rounds half-even, e.g. "1.5E0" gives 2;
                // "12.5" fails toLong and gives 0.
                date.isEmpty() || date.equals("null", true) -> 0
                date.contains("E", true) -> {
                    DecimalFormat("#########").format(date.toDouble()).toLong()
                }
                else -> {
                    date.toLong()
                }
            }
        } catch (e: Exception) {
            0
        }
    }
}
