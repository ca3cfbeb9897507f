package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.BigPromotionUtils

class CountDownTask(
    private val registerFragment: RegisterFragment
) : Runnable {

    /**
     * Runs once per second on the fragment handler, showing mCountNum in the button text and
     * keeping the button disabled until the count reaches zero.
     */
    override fun run() {
        val isHK = DefaultAppConfig.shared.isHK()
        if (isHK) {
            registerFragment.binding.getCodeHk.text = String.format(
                registerFragment.resources.getString(R.string.send_hk),
                registerFragment.mCountNum
            )
            registerFragment.changeGetCodeStatus(false, registerFragment.binding.getCodeHk)

            if (registerFragment.mCountNum > 0) {
                registerFragment.handler.postDelayed(this, 1000)
            } else {
                registerFragment.binding.getCodeHk.text =
                    registerFragment.resources.getString(R.string.get_code_hk)
                // Reset to 61 because the decrement at the end of this run brings it to 60 for the
                // next countdown.
                registerFragment.mCountNum = 61
                // On HK the button is re-enabled if the slider is complete or the captcha switch
                // is "Y"; otherwise it stays disabled.
                if (registerFragment.binding.sliderHk.progress == 100 ||
                    BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch == "Y"
                ) {
                    registerFragment.changeGetCodeStatus(true, registerFragment.binding.getCodeHk)
                }
                registerFragment.removeCountDown()
            }
        } else {
            registerFragment.binding.getCode.text = String.format(
                registerFragment.resources.getString(R.string.send),
                registerFragment.mCountNum
            )
            registerFragment.changeGetCodeStatus(false, registerFragment.binding.getCode)
            if (registerFragment.mCountNum > 0) {
                registerFragment.handler.postDelayed(this, 1000)
            } else {
                registerFragment.binding.getCode.text =
                    registerFragment.resources.getString(R.string.get_code)
                registerFragment.mCountNum = 61
                // Outside HK only a completed slider re-enables the button.
                if (registerFragment.binding.slider.progress == 100) {
                    registerFragment.changeGetCodeStatus(true, registerFragment.binding.getCode)
                }
                registerFragment.removeCountDown()
            }
        }
        // Runs on every tick, including the final one after the reset above.
        registerFragment.mCountNum--
    }
}
