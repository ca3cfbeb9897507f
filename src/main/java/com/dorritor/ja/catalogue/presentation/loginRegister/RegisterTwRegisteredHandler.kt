/*
 * Reacts to a registration response. On success it stores the first response entry's access and
 * refresh tokens, the phone as user name and a logged-in flag. It then marks the account view
 * model as logged in, saves contact preferences, and passes the save result on to
 * RegisterTwSaveContactHandler. On failure it shows a toast and closes the loading dialog.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class RegisterTwRegisteredHandler(private val phone: String, private val fragment: RegisterFragment,private val email: String): (RegisteredResponse) -> Unit{
    override fun invoke(result: RegisteredResponse) {
        // success is nullable, so a null value takes the failure branch.
        if (result.success == true){
            DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", result.resp?.firstOrNull()?.access_token)
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", result.resp?.firstOrNull()?.refresh_token)
            DefaultAppConfig.shared.saveUserNameSP("userName", phone)
            DefaultAppConfig.shared.setLoginStateSp("loginState", true)
            fragment.accountViewModel.setLoginState(true)
            val params = HashMap<String, Any?>()
            params["email"] = email
            params["guSubscribe"] = fragment.guFlag
            params["uqSubscribe"] = fragment.uqFlag
            params["currentBrand"] = if ( AppUtils.isGu()) "GU" else "UQ"
            fragment.viewModel.saveContact(params as Map<String, Any>)
            // On success the loading dialog stays open here, because the handler chain that
            // follows is what dismisses it.
            fragment.viewModel.saveContactResultBean.observe(fragment.viewLifecycleOwner, RegisterTwSaveContactHandler(fragment))

        } else {
            fragment.context?.let { context ->
                if (!result.msg.isNullOrEmpty()){
                    ToastUtils.showCenterToastWithIcon(context, result.msg ?: "")
                }else{
                    // A null or empty msg falls back to the text that MessageCodeUtils maps from
                    // msgCode.
                    ToastUtils.showCenterToastWithIcon(context, MessageCodeUtils.transformContent(result.msgCode.toString()))
                }
            }
            LoadingDialog.dismiss(fragment.activity)
        }


    }
}
