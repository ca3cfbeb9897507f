/*
 * Runs the verification-code button's countdown once per second, using the fragment's mCountNum as
 * shared state. Each run shows the current count, reposts itself on the fragment's handler while
 * the count is positive, and decrements the counter. At zero it restores the button and removes
 * the countdown.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils

class CountDownRunnable(private val fragment: AccountDeleteDialogFragment) : Runnable {
    override fun run() {
        fragment.getCode?.text = String.format(
            fragment.resources.getString(R.string.send),
            fragment.mCountNum
        )

        if (AppUtils.isGu()) {
            fragment.getCode?.setBackgroundResource(R.drawable.enable_button)
        } else {
            fragment.getCode?.setBackgroundColor(
                fragment.resources.getColor(
                    R.color.lineColor
                )
            )
        }
        // For example, a counter of 3 shows 3, reposts, and drops to 2. The button stays disabled
        // until a run sees 0.
        if (fragment.mCountNum > 0) {
            fragment.handler.postDelayed(this, 1000L)
            fragment.getCode?.setEnabled(false)
        } else {
            fragment.getCode?.text = fragment.resources.getString(R.string.get_code)
            fragment.getCode?.setEnabled(true)
            // This is 61 because the decrement at the end still runs, which leaves 60.
            // SliderResponseHandler treats 60 as no countdown in progress.
            fragment.mCountNum = 61

            if (AppUtils.isGu()) {
                fragment.getCode?.setBackgroundResource(R.drawable.enable_button_black)
            } else {
                fragment.getCode?.setBackgroundColor(fragment.resources.getColor(R.color.black))
            }
            fragment.removeCountDOwn()
        }
        fragment.mCountNum--
    }
}
