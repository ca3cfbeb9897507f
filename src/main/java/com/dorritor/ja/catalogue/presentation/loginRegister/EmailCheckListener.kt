/*
 * Handles the email-check reply. Success with no msgCode marks the email valid, shows seekBarWrap
 * and stores on the fragment a decoded key from the first resp entry. Any other reply clears the
 * flag and shows an error toast.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.EmailCheckResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class EmailCheckListener(private val fragment: ForgetPasswordFragment) : (EmailCheckResponse) -> Unit {

    override fun invoke(result: EmailCheckResponse) {
        // A reply with the success flag set but a non-null msgCode still takes the failure branch.
        if (result.success && result.msgCode == null) {
            fragment.emailIsOk = true
            fragment.binding.seekBarWrap.visibility = View.VISIBLE
           fragment.key = result.resp?.firstOrNull()?.key?.run {
                fragment.decodeHex(this)
            }
        } else {
            fragment.emailIsOk = false
            fragment.context?.let {context->
                ToastUtils.showCenterToastWithIcon(
                        context,
                        if ("${result.msg}".isNotEmpty() && "${result.msg}".lowercase() != "null") "${result.msg}"
                        else MessageCodeUtils.transformContent("${result.msgCode}")
                )
            }
        }
    }
}
