/*
 * Shows at most one toast at a time and cancels it after the caller's duration in milliseconds,
 * using one shared Timer. Calls made while a toast is pending are ignored.
 */
package com.dorritor.ja.catalogue.common

import android.content.Context
import android.widget.Toast

import java.util.Timer
import java.util.TimerTask

object ToastUtils {
    private val timer = Timer()
    internal var isTimerTask = false
    internal var toast: Toast? = null

    /**
     * 显示Toast
     */
    fun showToast(mContext: Context, text: String, duration: Long) {

        if (isTimerTask) {
            return
        }

        toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT)

        if (!isTimerTask) {
            // The task runs on the Timer's own thread and clears isTimerTask, which lets the next
            // call show a toast again.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    toast?.cancel()
                    isTimerTask = false
                }
            }, duration)
        }

        isTimerTask = true
        toast?.show()
    }

    /**
     * Resolves the string resource, then passes it to the text overload.
     */
    fun showToast(mContext: Context, stringRes: Int, duration: Long) {
        val string = mContext.resources.getString(stringRes)
        showToast(mContext, string, duration)
    }
}
