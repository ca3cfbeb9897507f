/*
 * Same flow as the email-code listener but for a phone-code send. Success queues
 * fragment.countDown on the handler with no delay, and failure shows a centred toast with msg or
 * the text mapped from msgCode.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SendPhoneCodeListener(private val fragment: ForgetPasswordFragment) : (SendPhoneCodeResponse) -> Unit {
    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success) {
            fragment.handler.postDelayed(fragment.countDown, 0)
        } else {
            // The toast is skipped without notice if the fragment is no longer attached.
            fragment.context?.let { context ->
                ToastUtils.showCenterToastWithIcon(
                    context, if ("${it.msg}".isNotEmpty() && "${it.msg}".lowercase() != "null") "${it.msg}"
                    else MessageCodeUtils.transformContent("${it.msgCode}")
                )
            }
        }
    }
}
