/*
 * Handles the phone number check. On success it decodes the hex key from the first response entry
 * into fragment.key, which SliderSeekBarListener later uses to AES-encrypt the slide trace, and
 * reveals the slider. On failure it shows the translated message code.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class PhoneNumResultObserver(private val listener: PhoneFocusListener) : Observer<PhoneNumResponse?> {

	override fun onChanged(phoneNumResponse: PhoneNumResponse?) {
		phoneNumResponse!!.let {
			if (it.success) {
				// Throws if resp is empty.
				listener.fragment.key = listener.fragment.decodeHex(it.resp[0].key)
				listener.fragment.binding.seekBarWrap.visibility = View.VISIBLE
			} else {
				listener.fragment.context?.let { it1 ->
					ToastUtils.showCenterToastWithIcon(it1, MessageCodeUtils.transformContent(it.msgCode.toString()))
				}
			}
		}
	}
}
