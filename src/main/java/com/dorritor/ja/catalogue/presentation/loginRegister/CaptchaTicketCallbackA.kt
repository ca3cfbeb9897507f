/*
 * Completes the captcha step of a phone-code request: the returned randStr and ticket are added to
 * params and sent, with the saved timestamp, through sendPhoneCode.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R

class CaptchaTicketCallbackA(
    private val params: HashMap<String, Any>,
    private val loginFragment: LoginFragment,
    private val timestamp: Long
) : (String, String) -> Unit {

    override fun invoke(randStr: String, ticket: String) {
        params["randStr"] = randStr
        params["ticket"] = ticket
        loginFragment.viewModel.sendPhoneCode(timestamp, params)
        // 关闭腾讯验证码弹窗
        loginFragment.tencentDialog?.dismiss()

        // A detached fragment has no activity, so in that case the button keeps its current state.
        loginFragment.activity?.runOnUiThread {
            loginFragment.changeGetCodeStatus(
                false,
                loginFragment.binding.getCode,
                loginFragment.getString(R.string.verifying),
            )
        }
    }
}
