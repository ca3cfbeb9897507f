/*
 * Second stage after a successful login. It applies the video setting, saves whichever of userId,
 * email and username are non-empty, and sets userIdLiveData. Without a memberId it finishes login
 * directly: dismiss, cart count, pop, flags and deep-link result. With a memberId it calls
 * bindLinkage, and LoginFragmentBindLinkageHandler performs those same finishing steps once that
 * result arrives.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

internal class LoginFragmentUserDataHandler(private val loginFragment: LoginFragment) : (GetUserDataResponse) -> Unit {
    override fun invoke(it: GetUserDataResponse) {
        loginFragment.updateVideoSetting(it)
        // Null or empty fields are skipped, so previously stored values stay in place instead of
        // being replaced by blanks.
        if (!it.userId.isNullOrEmpty()) {
            DefaultAppConfig.shared.saveUserIdSP(it.userId.toString())

        }
        if (!it.email.isNullOrEmpty()) {
            DefaultAppConfig.shared.setEmailSp("email",it.email.toString())
        }
        // Set to true even when userId was missing.
        loginFragment.accountViewModel.userIdLiveData.value = true
        if (!it.username.isNullOrEmpty()) {
            DefaultAppConfig.shared.saveUserNameSP("userName",it.username.toString())
        }
        // Null and empty memberId both take the direct finishing path.
        if (loginFragment.memberId.isNullOrEmpty()) {
            LoadingDialog.dismiss(loginFragment.activity)
            val bundle = Bundle().apply {
                putString("page_group", "login")
            }
            loginFragment.mainBottomTabViewModel.getShoppingCarNum()
            FragmentExt.findNavController(loginFragment)?.run {
                popBackStack()
            }

            loginFragment.accountViewModel.loginPopBackLiveData.value = true
            loginFragment.accountViewModel.loginPopBackLDForEvaluation.value = true
            // 深鏈直接去購物車tab
            if (loginFragment.activity is MainActivity) {
                if ((loginFragment.activity as MainActivity).isFromDeeplink()) {
                    loginFragment.mainBottomTabViewModel.setLoginResult(true)
                }
            }

        } else {
            val param = HashMap<String, String>()
            // The else branch is reached only when memberId was non-null at the check above.
            param["appMemberId"] = loginFragment.memberId!!
            // The check is case-sensitive: a targetApp containing "gu" gets "guec-tw", while any
            // other value, including an empty one, gets "uqec-tw".
            if (DefaultAppConfig.shared.targetApp.contains("gu")) {
                param["clientId"] = "guec-tw"
            } else {
                param["clientId"] = "uqec-tw"
            }

            loginFragment.viewModel.bindLinkage(param)
            loginFragment.viewModel.bindLinkageResultBean.observe(
                loginFragment.viewLifecycleOwner,
                Observer(LoginFragmentBindLinkageHandler(loginFragment))
            )
        }
    }
}
