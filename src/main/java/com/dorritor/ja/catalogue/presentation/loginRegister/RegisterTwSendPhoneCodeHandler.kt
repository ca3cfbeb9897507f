/*
 * Handles the response to sending a phone code. Success posts the fragment's countDown runnable
 * with no delay, and failure shows a centered toast.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class RegisterTwSendPhoneCodeHandler(private val fragment: RegisterFragment): (SendPhoneCodeResponse) -> Unit{
    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success == true){
            fragment.handler.postDelayed(fragment.countDown, 0)
        }else{
            fragment.context?.let { context ->
                ToastUtils.showCenterToast(context,  if (it.msg.toString().isNotEmpty()){
                    // msg goes through toString(), so a null msg becomes the text "null". That
                    // case and an empty msg both fall back to transformContent(msgCode).
                    if (it.msg.toString().lowercase() != "null") {
                        it.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(it.msgCode.toString())
                    }
                }else{
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                })
            }

        }

    }
}
