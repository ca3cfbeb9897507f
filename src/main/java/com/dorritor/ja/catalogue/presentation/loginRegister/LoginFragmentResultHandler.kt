/*
 * First stage of login handling. On success it saves the login state plus the token, refresh token
 * and env from the first resp entry. It then requests user data and observes the result with
 * LoginFragmentUserDataHandler, which continues the flow. On failure it closes the loading dialog
 * and branches on msgCode: UR_REGISTER_12 goes to phone binding, UR_EMAIL_10 shows a fixed toast,
 * and any other code shows the server message.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.login.LoginResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

internal class LoginFragmentResultHandler(private val loginFragment: LoginFragment) : (LoginResponse) -> Unit {
    override fun invoke(result: LoginResponse) {
        if (result.success) {
            DefaultAppConfig.shared.setLoginStateSp("loginState",true)
            loginFragment.accountViewModel.setLoginState(true)
            // If resp is null, all three values are null and are still saved; get(0) on an empty
            // list throws.
            val token: String? = result.resp?.get(0)?.access_token
            val refreshToken: String? = result.resp?.get(0)?.refresh_token
            val env: String? = result.resp?.get(0)?.env
            DefaultAppConfig.shared.saveTokenForHeadTokenSP("token",token)
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken",refreshToken)
            DefaultAppConfig.shared.setEnvSp("env",env)

            loginFragment.viewModel.getUserData()
            // The observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
            // destroyed.
            loginFragment.viewModel.getUserDataResultBean.observe(loginFragment.viewLifecycleOwner, Observer(LoginFragmentUserDataHandler(loginFragment)))
        } else {
            LoadingDialog.dismiss(loginFragment.activity)
            if (result.msgCode.equals("UR_REGISTER_12")) {
                val loginBundle = Bundle()
                // Email and password are trimmed copies of what was typed, passed so the
                // phone-binding screen receives the same credentials.
                loginBundle.putString("email", loginFragment.binding.loginEmail.text.toString().trim())
                loginBundle.putString("password", loginFragment.binding.loginPassword.text.toString().trim())
                FragmentExt.findNavController(loginFragment)?.let {
                    it.navigateWithoutCrash(R.id.action_loginFragment_to_phoneBindingFragment, loginBundle)
                }
            } else if (result.msgCode.equals("UR_EMAIL_10")) {   //電子郵件尚未註冊
                ToastUtils.showCenterWhiteToastWithIcon(loginFragment.requireContext(), "電子郵件尚未註冊")
            } else {
                // If the fragment is detached, no toast appears; a null msg shows an empty
                // message.
                loginFragment.context?.let { ToastUtils.showCenterWhiteToastWithIcon(it, result.msg ?: "") }
            }
        }
    }
}
