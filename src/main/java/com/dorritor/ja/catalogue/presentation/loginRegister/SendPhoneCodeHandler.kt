/*
 * Starts the resend countdown once the code has been sent, or toasts the translated failure
 * message.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SendPhoneCodeHandler(private val fragment: PhoneBindingFragment) :
    Function1<SendPhoneCodeResponse, Unit> {
    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success) {
            // With a zero delay the first tick runs on the handler's next pass, so the current
            // mCountNum is shown right away.
            fragment.handler.postDelayed(fragment.countDown, 0)
        } else {
            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                )
            }
        }
    }
}
