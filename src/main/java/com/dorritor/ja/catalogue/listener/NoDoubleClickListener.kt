/*
 * Lets a view accept a tap only after more than MIN_CLICK_DELAY_TIME ms since the last accepted
 * one, then disables it until recoverStatus runs.
 */
package com.dorritor.ja.catalogue.listener

import android.view.View

import java.util.Calendar

abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().getTimeInMillis()
        // Example: with lastClickTime at 1000, a tap at 2500 is ignored (1500 ≤ 2000), while one
        // at 3001 is accepted.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            v.isClickable = false
            v.isEnabled = false

        }
    }
    fun recoverStatus(v: View){
            v.isClickable = true
            v.isEnabled = true
    }

    companion object {
        const val MIN_CLICK_DELAY_TIME = 2000
    }
}
