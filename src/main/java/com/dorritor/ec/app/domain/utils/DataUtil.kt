/*
 * Converts epoch milliseconds or Date values to display strings in fixed patterns, and parses two
 * string patterns back to epoch milliseconds. The four shared formatters and the per-call ones
 * without an explicit zone use the device's default locale and time zone, while the HK and TW
 * variants pin their own zone. Both parsers return null on a ParseException after printing its
 * stack trace.
 */
package com.dorritor.ec.app.domain.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DataUtil {
    /**
     * Shared instances reused by the Long and Date overloads below and by getLongToDate.
     */
    private val yearFormat = SimpleDateFormat("yyyy")
    private val monthFormat = SimpleDateFormat("yyyy/MM")
    private val dayFormat = SimpleDateFormat("yyyy/MM/dd")
    private val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

    //format:2020:10月08日
    fun getStringToDate(time: String): Long? {
        // Built on each call; the parsed text is read in the default time zone, so the returned
        // milliseconds depend on the device zone.
        val format = SimpleDateFormat("yyyy:MM月dd日")

        return try {
            format.parse(time)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun getYearFormat(time: Long): String = yearFormat.format(time)
    fun getYearFormat(time: Date): String = yearFormat.format(time)

    fun getMonthFormat(time: Long): String = monthFormat.format(time)
    fun getMonthFormat(time: Date): String = monthFormat.format(time)

    fun getDayFormat(time: Long): String = dayFormat.format(time)
    fun getDayFormat(time: Date): String = dayFormat.format(time)

    fun getTimeFormat(time: Long): String = timeFormat.format(time)
    fun getTimeFormat(time: Date): String = timeFormat.format(time)

    /**
     * Produces, for example, "2020年10月08日".
     */
    fun getDayFormatByZH(time: Long): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(time)
    /**
     * MMM gives the English month abbreviation, for example "Oct 08, 2020".
     */
    fun getDayFormatByEN(time: Long): String = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(time)

    //format:2020-10-08 12:00:00
    fun getStringToDate2(time: String): Long? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Gives the same output as getDayFormat(Long), for example "2020/10/08".
     */
    fun getLongToDate(time: Long): String = dayFormat.format(time)

    /**
     * Formats epoch milliseconds in Hong Kong time with the given pattern and locale.
     */
    fun formatDateForHK(time: Long, pattern: String, locale: Locale): String {
        val format = SimpleDateFormat(pattern, locale)
        // Setting the zone makes the output independent of the device's own time zone.
        format.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        return format.format(time)
    }

    /**
     * Formats epoch milliseconds in Taiwan time as month/day, e.g. "10/08".
     */
    fun formatDateForTW(time: Long): String {
        val format = SimpleDateFormat("MM/dd", Locale.TAIWAN)
        format.timeZone = TimeZone.getTimeZone("Asia/Taipei")
        return format.format(time)
    }
}
