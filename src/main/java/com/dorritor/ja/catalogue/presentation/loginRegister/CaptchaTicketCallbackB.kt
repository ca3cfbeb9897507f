/*
 * Captcha success callback: it adds randStr and ticket to the shared params, requests the phone
 * code with the stored timestamp, closes the captcha dialog and disables the get-code button with
 * a verifying label.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R

class CaptchaTicketCallbackB(
    private val params: HashMap<String, Any>,
    private val loginFragment: LoginFragment,
    private val timestamp:Long
) : (String, String) -> Unit {

    override fun invoke(randStr: String, ticket: String) {
        params["randStr"] = randStr
        params["ticket"] = ticket
        loginFragment.viewModel.sendPhoneCode(timestamp, params)
        // 关闭腾讯验证码弹窗
        loginFragment.tencentDialog?.dismiss()

        // Skipped silently when the fragment has no activity.
        loginFragment.activity?.runOnUiThread {
            loginFragment.changeGetCodeStatus(
                false,
                loginFragment.binding.getCode,
                loginFragment.getString(R.string.verifying),
            )
        }
    }
}
