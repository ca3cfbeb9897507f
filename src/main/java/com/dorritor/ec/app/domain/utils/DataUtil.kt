package com.dorritor.ec.app.domain.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DataUtil {
    /**
     * Shared SimpleDateFormat instances are not thread-safe; concurrent calls can corrupt output.
     */
    private val yearFormat = SimpleDateFormat("yyyy")
    private val monthFormat = SimpleDateFormat("yyyy/MM")
    private val dayFormat = SimpleDateFormat("yyyy/MM/dd")
    private val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

    //format:2020:10月08日
    fun getStringToDate(time: String): Long? {
        // Pattern mixes a colon with month and day markers, e.g. "2020:10月08日" gives local
        // midnight of that day.
        val format = SimpleDateFormat("yyyy:MM月dd日")

        return try {
            format.parse(time)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Long overloads take epoch milliseconds and format in the default time zone.
     */
    fun getYearFormat(time: Long): String = yearFormat.format(time)
    fun getYearFormat(time: Date): String = yearFormat.format(time)

    fun getMonthFormat(time: Long): String = monthFormat.format(time)
    fun getMonthFormat(time: Date): String = monthFormat.format(time)

    fun getDayFormat(time: Long): String = dayFormat.format(time)
    fun getDayFormat(time: Date): String = dayFormat.format(time)

    fun getTimeFormat(time: Long): String = timeFormat.format(time)
    fun getTimeFormat(time: Date): String = timeFormat.format(time)
}
