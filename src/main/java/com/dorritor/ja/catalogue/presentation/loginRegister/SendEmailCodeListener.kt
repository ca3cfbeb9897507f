/*
 * After a successful email-code send, it queues the fragment's countDown runnable on its handler
 * at once. On failure it toasts msg, or the msgCode text when msg is empty or null.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.SendEmailCodeResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SendEmailCodeListener(private val fragment: ForgetPasswordFragment):(SendEmailCodeResponse)->Unit {
    override fun invoke(it: SendEmailCodeResponse) {
        if (it.success) {
            // A zero delay queues the first tick on the handler instead of running it inline.
            fragment.handler.postDelayed(fragment.countDown, 0)
        } else {
            fragment.context?.let { context ->
                ToastUtils.showCenterToastWithIcon(
                    context,
                    if ("${it.msg}".isNotEmpty() && "${it.msg}".lowercase() != "null") "${it.msg}"
                    else
                        MessageCodeUtils.transformContent("${it.msgCode}")
                )
            }
        }
    }
}
