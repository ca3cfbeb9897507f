/*
 * Ticks the verification-code resend countdown on the fragment's handler, reposting itself every
 * 1000 ms. It shares mCountNum with the fragment: each run shows the count on the disabled
 * get-code button, then decrements it.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils

internal class LoginFragmentCountDownRunnable(private val loginFragment: LoginFragment) : Runnable {
    override fun run() {
        loginFragment.binding.getCode.text = String.format(loginFragment.resources.getString(R.string.send_hk), loginFragment.mCountNum)
        loginFragment.changeGetCodeStatus(false, loginFragment.binding.getCode)
        // Example: at 2 it shows 2 and reposts, then the count drops to 1; at 0 the else branch
        // runs instead.
        if (loginFragment.mCountNum > 0) {
            loginFragment.handler.postDelayed(this, 1000)
        } else {
            loginFragment.binding.getCode.text = loginFragment.resources.getString(R.string.get_code_hk)
            // The decrement at the end of this same run turns 61 into 60, so the next countdown
            // starts by showing 60.
            loginFragment.mCountNum = 61
            /**
             * 驗證碼倒數結束時
             * 1. 滑動完成，或使用騰訊驗證碼時，允許再次點擊獲取驗證碼
             * 2. 否則保持不允許點擊
             */
            if (loginFragment.binding.slider.progress == 100 || BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" || (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())) {
                loginFragment.changeGetCodeStatus(true, loginFragment.binding.getCode)
            }
            loginFragment.removeCountDown()
        }
        // This runs on both branches, including the final one.
        loginFragment.mCountNum--
    }
}
