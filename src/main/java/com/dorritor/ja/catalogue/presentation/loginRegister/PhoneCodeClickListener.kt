/*
 * Requests a binding verification code for the typed phone number, and starts observing the send
 * result with PhoneCodeResultObserver once per listener.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import java.util.Date
import java.util.HashMap

class PhoneCodeClickListener(val fragment: ThirdPartyPhoneBindingFragment) : View.OnClickListener {

	private var observing = false

	override fun onClick(v: View?) {
		val time = Date().time
		val phone = "09" + fragment.binding.phone.text
		val map = HashMap<String, Any>()
		map["mobile"] = phone
		map["type"] = "BINDING"
		fragment.viewModel.sendPhoneCode(time, map)
		// observing keeps repeated clicks from adding more observers to the same LiveData.
		if (!observing) {
			fragment.viewModel.sendPhoneCodeResultBean.observe(fragment.viewLifecycleOwner, PhoneCodeResultObserver(this))
			observing = true
		}
	}
}
