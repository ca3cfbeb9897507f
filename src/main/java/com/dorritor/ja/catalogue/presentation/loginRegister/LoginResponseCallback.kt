/*
 * Reacts to a login result. On success it stores the phone, login flag, tokens and env, then
 * requests user data; on each user-data emission it records the member, optionally binds a
 * registration id and push token, pops the login screen and raises refresh signals. On failure it
 * closes the loading dialog and branches on msgCode to a dialog, a navigation, a slider reset or a
 * toast. Some bind cases hand navigation to observer handlers.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class LoginResponseCallback(private val loginFragment: LoginFragment) : (LoginResponse) -> Unit {

    override fun invoke(it: LoginResponse) {
        // 登录结果
        if (it.success) {
            // Area code and typed number are joined with no separator.
            DefaultAppConfig.shared.setPhone(loginFragment.areaCode + loginFragment.binding.phone.text)
            DefaultAppConfig.shared.setLoginStateSp("loginState", true)

            // Only the first entry of resp is read; a null resp gives null token and env values,
            // which are still passed to the saves below.
            val accessToken = it.resp?.get(0)?.access_token
            val refreshToken = it.resp?.get(0)?.refresh_token
            val env = it.resp?.get(0)?.env

            DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", accessToken)
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", refreshToken)
            DefaultAppConfig.shared.setEnvSp("env", env)



            // The fetch starts before the observer is attached, and the observer is tied to the
            // fragment's view lifecycle, so it stops once the view is destroyed.
            loginFragment.viewModel.getUserData()

            loginFragment.viewModel.getUserDataResultBean.observe(
                loginFragment.viewLifecycleOwner
            ) {
                // 设置视频通知
                loginFragment.updateVideoSetting(it)
                LoadingDialog.dismiss(loginFragment.requireContext())
                // Without a memberId the user is still marked logged in and the screen pops at
                // once; the binding and profile block below is skipped, but the cart refresh and
                // pop-back flags at the end still run.
                if (it.memberId.isNullOrEmpty()) {
                    loginFragment.accountViewModel.setLoginState(true)
                    loginFragment.accountViewModel.userIdLiveData.value = true
                    FragmentExt.findNavController(loginFragment)?.popBackStack()
                }

                it.memberId?.takeIf { id -> id.isNotEmpty() }?.let { memberId ->
                    val insertIsSuccess = DefaultAppConfig.shared.saveEcMemberIdSP(memberId)
                    // Login state is raised here only when saving the member id reports success.
                    if (insertIsSuccess) {
                        loginFragment.accountViewModel.setLoginState(true)
                        loginFragment.accountViewModel.userIdLiveData.value = true
                    }

                    // loginFragment.memberId, not the response's memberId, drives this check;
                    // binding is skipped when HK and Gu are both true or that field is empty.
                    if (!(AppUtils.isHK() && AppUtils.isGu()) && loginFragment.memberId.length > 0) {
                        // registerId相关逻辑
                        val params: MutableMap<String, String> = HashMap()
                        params["appMemberId"] = loginFragment.memberId
                        // Reached only when HK and Gu are not both true, so HK alone gives the
                        // uqapp id, Gu alone gives guec-tw, and neither gives uqec-tw.
                        params["clientId"] = if (AppUtils.isHK()) {
                            "uqapp-tw-Android"
                        } else if (AppUtils.isGu())
                            "guec-tw"
                        else {
                            "uqec-tw"
                        }
                        params["appId"] =
                            DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appId", "")

                        loginFragment.viewModel.bindLinkage(params)
                    }

                    // HK-Push登录后重新绑定
                    if (AndroidKotlinCleanMVVMApp.firebaseToken.isNotEmpty()) {
                        // With a push token present, bind results go to
                        // LoginFragmentHkBindStatusHandler, and the push token is bound with the
                        // response's memberId, the current language and the android source.
                        loginFragment.viewModel.bindLinkageResultBean.observe(
                            loginFragment.viewLifecycleOwner,
                            LoginFragmentHkBindStatusHandler
                        )

                        val params2: MutableMap<String, String> = HashMap()
                        params2["memberId"] = it.memberId ?: ""
                        params2["token"] = AndroidKotlinCleanMVVMApp.firebaseToken
                        params2["lang"] = LanguageUtil.getLanguage()
                        params2["source"] = "android"
                        loginFragment.messageBoxViewModel.bindHKAppPushToken(params2)

                        loginFragment.messageBoxViewModel.pushLive.observe(
                            loginFragment.viewLifecycleOwner,
                            LoginFragmentHkPushTagHandler
                        )

                        // In this branch the screen pops right away, without waiting for either
                        // bind result; a deeplink launch also reports the login result to the
                        // bottom-tab view model.
                        FragmentExt.findNavController(loginFragment)?.popBackStack()
                        val newActivity = loginFragment.activity
                        val mainActivity = if (newActivity is MainActivity) newActivity else null
                        if (mainActivity != null && mainActivity.isFromDeeplink()) {
                            loginFragment.mainBottomTabViewModel.setLoginResult(true)
                        }
                    } else {
                        // Same condition as the bindLinkage guard above: no binding was requested,
                        // so pop now; otherwise navigation is left to LoginFragmentHkBindLinkageHandler.
                        if (AppUtils.isHK() && AppUtils.isGu() || !(loginFragment.memberId.length > 0)) {
                            FragmentExt.findNavController(loginFragment)?.popBackStack()
                            val newActivity = loginFragment.activity
                            val mainActivity =
                                if (newActivity is MainActivity) newActivity else null
                            if (mainActivity != null && mainActivity.isFromDeeplink()) {
                                loginFragment.mainBottomTabViewModel.setLoginResult(true)

                            }
                        } else {
                            // No pop happens here; LoginFragmentHkBindLinkageHandler receives the
                            // bind result together with the fragment.
                            loginFragment.viewModel.bindLinkageResultBean.observe(
                                loginFragment.viewLifecycleOwner,
                                LoginFragmentHkBindLinkageHandler(loginFragment)
                            )
                        }

                    }

                    // Each profile field below is saved only when it is not an empty string.
                    if (it.userId != "") {
                        DefaultAppConfig.shared.saveUserIdSP(it.userId.toString())
                    }
                    if (it.email != "") {
                        DefaultAppConfig.shared.setEmailSp("email", it.email.toString())
                    }
                    if (it.username != "") {
                        DefaultAppConfig.shared.saveUserNameSP("userName", it.username.toString())
                    }
                }

                // 刷新购物车数量
                loginFragment.mainBottomTabViewModel.getShoppingCarNum()
                // These pop-back flags and the cart refresh run on every user-data emission, for
                // both memberId cases.
                loginFragment.accountViewModel.loginPopBackLiveData.value = true
                loginFragment.accountViewModel.loginPopBackLDForEvaluation.value = true
            }
        } else {
            // Passes the nullable activity instead of calling requireContext, which would throw on
            // a detached fragment.
            LoadingDialog.dismiss(loginFragment.activity)
            when (it.msgCode) {
                "UR_LOGIN_04" -> {
                    // Unregistered-account case: the two message strings are joined with an HTML
                    // line break, and the dialog has only a no-op confirm button.
                    DialogUtils.showCenterDialogRadiusBtnWithoutCancel(
                        loginFragment.requireContext(),
                        content = loginFragment.requireContext().getString(R.string.account_un_register1_hk) + "<br/>" +
                                loginFragment.requireContext().getString(R.string.account_un_register2_hk),
                        submitBtnClickListener = {}
                    )
                }
                "UR_REGISTER_12" -> {
                    // Trimmed email and password from the form go into the bundle under the keys
                    // email and password.
                    val bundle = Bundle()
                    bundle.putString("email", loginFragment.binding.loginEmail.text.toString().trim())
                    bundle.putString("password", loginFragment.binding.loginPassword.text.toString().trim())
                    FragmentExt.findNavController(loginFragment)?.navigateWithoutCrash(
                        R.id.action_loginFragment_to_phoneBindingFragment, bundle
                    )

                }
                "BD_SLIDER_TIME_OUT", "BD_SLIDER_ERROR" -> {
                    // The slider is reset whenever tencentCaptchaSwitch is not Y, including when
                    // no promotion is available; both slider codes then toast the server message.
                    if (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch == "Y") {
                        if (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch.isNullOrEmpty() && !AppUtils.isHK()) {
                            loginFragment.resetSeekBar()
                        }
                    } else {
                        loginFragment.resetSeekBar()
                    }
                    loginFragment.context?.let { it1 ->
                        ToastUtils.showCenterWhiteToastWithIcon(
                            it1,
                            it.msg ?: ""
                        )
                    }
                }
                else -> {
                    // Any other code only toasts the server message, showing an empty string when
                    // msg is null.
                    loginFragment.context?.let { it1 ->
                        ToastUtils.showCenterWhiteToastWithIcon(
                            it1,
                            it.msg ?: ""
                        )
                    }
                }
            }
        }

    }
}
