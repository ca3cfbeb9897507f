/*
 * Drives the resend countdown on the get-code button. It reschedules itself on the fragment's
 * handler once per second while mCountNum is positive, and resets the button when the count runs
 * out.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R

class CountDownRunnable(val fragment: PhoneBindingFragment) : Runnable {
    override fun run() {
        // The count is shown before it is decremented, so with mCountNum at 60 the label shows 60,
        // then 59 a second later.
        fragment.binding.getCode.text =
            String.format(
                fragment.resources.getString(R.string.send),
                fragment.mCountNum
            )
        fragment.binding.getCode.setBackgroundColor(
            fragment.resources.getColor(
                R.color.lineColor
            )
        )
        if (fragment.mCountNum > 0) {
            fragment.handler.postDelayed(this, 1000)
            fragment.binding.getCode.isEnabled = false
        } else {
            fragment.binding.getCode.text = fragment.resources.getString(R.string.get_code)
            fragment.binding.getCode.isEnabled = true
            // the decrement below brings this back to 60
            fragment.mCountNum = 61
            fragment.binding.getCode.setBackgroundColor(
                fragment.resources.getColor(
                    R.color.black
                )
            )
            // At zero the run is not posted again, so the countdown stops here with the button
            // usable.
            fragment.removeCountDOwn()
        }
        fragment.mCountNum--
    }
}
