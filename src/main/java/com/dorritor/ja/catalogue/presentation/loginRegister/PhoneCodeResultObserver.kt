/*
 * Reacts to the send-code result: success starts the fragment's countDown runnable at once, and
 * failure shows the server message as a centred toast.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.utils.ToastUtils

class PhoneCodeResultObserver(private val listener: PhoneCodeClickListener) : Observer<SendPhoneCodeResponse?> {

	override fun onChanged(sendPhoneCodeResponse: SendPhoneCodeResponse?) {
		if (sendPhoneCodeResponse!!.success) {
			listener.fragment.handler.postDelayed(listener.fragment.countDown, 0)
		} else {
			// Skipped when the fragment is detached and has no context.
			listener.fragment.context?.let { it1 ->
				ToastUtils.showCenterToast(it1, sendPhoneCodeResponse.msg.toString())
			}
		}
	}
}
