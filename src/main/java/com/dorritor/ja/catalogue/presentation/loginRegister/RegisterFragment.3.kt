package com.dorritor.ja.catalogue.presentation.loginRegister

import android.widget.Toast
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    companion object {
        var TAG = "RegisterFragment"
    }

    private lateinit var binding: FragmentRegisterBinding
    private var memberId: String = ""
    private var areaCode: String? = null

	fun hkRegister() {
		// This is the stored app member id. It is read before the request so the later linkage
		// check uses the value stored at that moment.
		memberId =
			DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
		// The full number is the area code joined directly to the typed digits, for example "852"
		// + "91234567" gives "85291234567".
		val phone: String = areaCode + binding.phoneHk.text
		val codeNumber: String = binding.codeNumberHk.text.toString()
		val map: HashMap<String, Any?> = HashMap<String, Any?>()
		map["mobileNumber"] = phone
		map["smsCode"] = codeNumber
		map["clientKey"] = "mapp"
		map["sourceType"] = "android"
		map["t"] = System.currentTimeMillis().toString()
		map["countryCode"] = areaCode
		viewModel.registered(map)

		LoadingDialog.show(activity)
		// This observer runs on each registration result. Every path either continues to
		// hkRegister or dismisses the loading dialog.
		viewModel.registeredResultBean.observe(
			viewLifecycleOwner
		) { result: RegisteredResponse ->
			if (result.success == true) {
				val info: RegisteredResponse.RegisteredResp? = result.resp?.firstOrNull()
				val newRegisterFlag = info?.newRegisterFlag

				// Only a "Y" flag counts as a new registration. Any other value means the phone is
				// already in use, and login goes ahead only after the user confirms the dialog.
				if (newRegisterFlag == "Y") {
					hkRegister(result, phone, true)
				} else {
					DialogUtils.showCenterDialogRadiusBtn(requireContext(), null, resources.getString(R.string.phone_used), null, null, {
						hkRegister(result, phone, false)
					}, {
						// Cancelling the dialog only dismisses the loading dialog, so no token or
						// login state is saved.
						LoadingDialog.dismiss(requireContext())
					})
				}
			} else {
				context?.let {
					if (!result.msg.isNullOrEmpty()) {
						ToastUtils.showCenterToastWithIcon(it, result.msg ?: "")
					} else {
						ToastUtils.showCenterToastWithIcon(
							it, MessageCodeUtils.transformContent(
								result.msgCode.toString()
							)
						)
					}
				}
				LoadingDialog.dismiss(activity)
			}
		}
	}

	private fun hkRegister(result: RegisteredResponse, phone: String, isNewRegister: Boolean) {
		DefaultAppConfig.shared.phone = areaCode + binding.phoneHk.text
		DefaultAppConfig.shared.saveTokenForHeadTokenSP(
			"token",
			result.resp?.firstOrNull()?.access_token
		)
		DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
			"refreshToken",
			result.resp?.firstOrNull()?.refresh_token
		)
		DefaultAppConfig.shared.saveUserNameSP("userName", phone)
		DefaultAppConfig.shared.setLoginStateSp("loginState", true)
		accountViewModel.setLoginState(true)

		if (isNewRegister) {
			val email = binding.emailHk.text.toString().trim()
			val map = HashMap<String, Any>()
			if (binding.registerEmailCb.isChecked) {
				map["extensionEmail"] = email
			}
			// This flag is the inverse of the subscribe checkbox: checked sends "N", unchecked
			// sends "Y".
			map["popupNoticeFlag"] = if (binding.registerSubscribeEmailCb.isChecked) "N" else "Y"
			map["emailFlag"] = if (binding.registerEmailCb.isChecked) "Y" else "N"
			map["phoneFlag"] = if (binding.registerPhoneCb.isChecked) "Y" else "N"
			map["smsFlag"] = if (binding.registerSmsCb.isChecked) "Y" else "N"
			if (binding.registerSubscribeEmailCb.isChecked) {
				map["subscribeEmail"] = email
			}
			if (binding.registerSubscribeEmailCb.isChecked) {
				map["subscribeMap"] = mapOf("DEFAULT" to "Y")
			}
			viewModel.saveContact(map)
			viewModel.saveContactResultBean.observe(
				viewLifecycleOwner
			) { it: SaveContactResponse ->
				if (!it.success) {
					// A failed contact save shows a toast only when email subscription is
					// unchecked.
					if (!binding.registerSubscribeEmailCb.isChecked)
						Toast.makeText(requireContext(), it.msg.toString(), Toast.LENGTH_SHORT).show()
				}
			}
		}

		viewModel.getUserData()
		viewModel.getUserDataResultBean.observe(this.viewLifecycleOwner) { it1: GetUserDataResponse ->
			LoadingDialog.dismiss(requireContext())
			// Inside this block, memberId is the id from the user data response, while
			// this.memberId is the stored app member id.
			it1.memberId?.let { memberId ->
				DefaultAppConfig.shared.saveEcMemberIdSP(memberId)
				// The condition holds unless the region is both HK and GU. Linkage is also skipped
				// when no stored app member id exists.
				if ((!AppUtils.isHK() || !AppUtils.isGu()) && this.memberId.length > 0) {
					val params: HashMap<String, String> = HashMap<String, String>()
					params["appMemberId"] = this.memberId
					if (AppUtils.isHK()) {
						params["clientId"] = "uqapp-tw-Android"
					}
					val appId = DefaultAppConfig.shared.getEcRegisterSP(
						"ecRegisterMsg", "appId", ""
					)
					params["appId"] = appId
					viewModel.bindLinkage(params)
				}

				// 注册推送
				if (AndroidKotlinCleanMVVMApp.firebaseToken.length > 0) {
					val pushParams: HashMap<String, String> = HashMap<String, String>()
					pushParams["memberId"] = it1.memberId ?: ""
					pushParams["token"] = AndroidKotlinCleanMVVMApp.firebaseToken
					pushParams["lang"] = LanguageUtil.getLanguage()
					pushParams["source"] = "android"
					viewModel.bindHKAppPushToken(pushParams)
					viewModel.pushLive.observe(viewLifecycleOwner) { _: HKPushResponse ->
						registerSuccess(isNewRegister)
					}
				} else if (AppUtils.isHK() && AppUtils.isGu() || this.memberId.length <= 0) {
					registerSuccess(isNewRegister)
				} else {
					// 绑定联动
					viewModel.bindLinkageResultBean.observe(viewLifecycleOwner) { _: BindLinkageResponse ->
						registerSuccess(isNewRegister)
					}
				}

				if (it1.userId != "") {
					DefaultAppConfig.shared.saveUserIdSP(it1.userId.toString())
				}

				DefaultAppConfig.shared.setEmailSp(
					"email", binding.emailHk.text.toString()
				)
			}

			// Without a memberId the block above is skipped, so completion is triggered here
			// instead.
			if (it1.memberId.isNullOrEmpty()) {
				registerSuccess(isNewRegister)
			}

			accountViewModel.userIdLiveData.value = true
		}
	}

}
