/*
 * Gathers the third-party phone binding form and encrypts both password fields with
 * PasswordEncryptionUtils.passEncipher. It merges them with the third-party account data the
 * fragment holds (type, openId, tokens and their timeouts, nickname, picture) into one request
 * map. The map goes to viewModel.thirdPartyPhoneBinding, a loading dialog is shown, and
 * ThirdPhoneBindingObserver receives the result along with the phone and email.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import java.util.Date
import java.util.HashMap

class PhoneBindingSubmitListener(val fragment: ThirdPartyPhoneBindingFragment) : View.OnClickListener {

	override fun onClick(v: View?) {
		val email = fragment.binding.bindingEmail.text.toString()
		val phone = "09" + fragment.binding.phone.text
		val code = fragment.binding.codeNumber.text.toString()
		val password = fragment.binding.password.text.toString()
		val passwordConfirm = PasswordEncryptionUtils.passEncipher(fragment.binding.confirmPassword.text.toString())
		// Current time in epoch milliseconds, sent under the key t.
		val time = Date().time.toString()
		val pass = PasswordEncryptionUtils.passEncipher(password)
		val map = HashMap<String, Any?>()
		map["email"] = email
		map["phone"] = phone
		map["msg"] = code
		map["client_key"] = "ec-app"
		map["password"] = pass
		map["passwordConfirm"] = passwordConfirm
		map["nickName"] = fragment.nickName
		map["figureUrl"] = fragment.picture
		map["t"] = time
		map["type"] = fragment.type
		map["openId"] = fragment.openId
		map["clientId"] = "uqec-tw"
		map["channelKey"] = "uqec-tw"
		map["accessToken"] = fragment.accessToken
		map["accessTimeout"] = fragment.accessTimeout
		map["refreshToken"] = fragment.refreshToken
		map["refreshTimeout"] = fragment.refreshTimeout
		fragment.viewModel.thirdPartyPhoneBinding(map as Map<String, Any>)
		LoadingDialog.show(fragment.context)
		// Observation starts after the request is issued, and it is tied to the view lifecycle.
		// Each click registers another observer on the same LiveData.
		fragment.viewModel.thirdPartyPhoneBindingResultBean.observe(fragment.viewLifecycleOwner, ThirdPhoneBindingObserver(this, phone, email))
	}
}
