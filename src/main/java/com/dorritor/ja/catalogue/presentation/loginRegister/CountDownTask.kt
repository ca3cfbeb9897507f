/*
 * Runnable that drives the countdown on the get-code button through the fragment's handler. It
 * reschedules itself every second while the shared counter mCountNum is positive and restores the
 * button once the counter reaches zero.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils

class CountDownTask(private val fragment: ForgetPasswordFragment) : Runnable {
    override fun run() {
        fragment.binding.getCode.text =
            String.format(fragment.resources.getString(R.string.send), fragment.mCountNum)
        if(AppUtils.isGu()){
            fragment.binding.getCode.setBackgroundResource(R.drawable.enable_button)
        }else{
            fragment.binding.getCode.setBackgroundColor(fragment.resources.getColor(R.color.lineColor))
        }
        // At zero the button is reset and mCountNum is set to 61, so the decrement below leaves 60
        // as the start of the next countdown. A count of 1 shows 1, reschedules, and leaves 0.
        if (fragment.mCountNum > 0) {
            fragment.handler.postDelayed(this, 1000)
            fragment.binding.getCode.isEnabled = false
        } else {
            fragment.binding.getCode.text = fragment.resources.getString(R.string.get_code)
            fragment.binding.getCode.isEnabled = true
            fragment.mCountNum = 61
            if(AppUtils.isGu()){
                fragment.binding.getCode.setBackgroundResource(R.drawable.enable_button_black)
            }else{
                fragment.binding.getCode.setBackgroundColor(fragment.resources.getColor(R.color.black))
            }
            fragment.removeCountDOwn()
        }
        fragment.mCountNum--
    }

}
