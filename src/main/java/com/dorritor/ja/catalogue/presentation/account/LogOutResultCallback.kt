/*
 * Reacts to the logout response from the account screen. On success it unbinds the HK push token
 * when AppUtils.isHK is true. It then empties the cart and its badge, wipes the stored name, user
 * id, tokens, phone, login flag and member id, and resets the view model's login state. Finally it
 * hides the message count and opens the login screen. On failure it shows the message as a
 * centered toast.
 */
package com.dorritor.ja.catalogue.presentation.account

import com.dorritor.ja.catalogue.R
import com.dorritor.ec.app.domain.domain.entities.myAccount.LogOutResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import java.util.HashMap

class LogOutResultCallback(private val accountFragment: AccountFragment) : (LogOutResponse) -> Unit {
    override fun invoke(it: LogOutResponse) {
        LoadingDialog.dismiss(accountFragment.activity)
        if (it?.success == true) {
            if (AppUtils.isHK()) {
                val map: HashMap<String, String> = HashMap()
                // The member id is read here, before saveEcMemberIdSP clears it further down, so
                // the unbind request still names the member who is logging out.
                map["memberId"] = DefaultAppConfig.shared.getEcMemberIdSP("")
                accountFragment.messageBoxViewModel.unbindHKAppPushToken(
                    map
                )
                // PushUnbindCallback clears the push bind tag once a result of 1 arrives. Tying
                // the observer to the view lifecycle stops delivery after the view is destroyed.
                accountFragment.messageBoxViewModel.pushUnbindLive.observe(
                    accountFragment.viewLifecycleOwner,
                    PushUnbindCallback
                )
            }
            GoodsCodeUtils.removeGoodsAll()
            accountFragment.mainBottomTabViewModal.setShopCarNum(0)
            DefaultAppConfig.shared.saveUserNameSP("userName", "")
            DefaultAppConfig.shared.saveUserIdSP("")
            DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", "")
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", "")
            DefaultAppConfig.shared.setPhone("")
            DefaultAppConfig.shared.setLoginStateSp("loginState", false)
            DefaultAppConfig.shared.saveEcMemberIdSP("")
            accountFragment.viewModel.setLoginState(false)
            accountFragment.viewModel.userIdLiveData.value = true

            accountFragment.binding.accountMessageLayout.showOrHideNum(false)

            FragmentExt.findNavController(accountFragment)?.navigateWithoutCrash(R.id.loginFragment)
            accountFragment.mainBottomTabViewModal.setLoginOutStatus(true)
        } else {
            // The toast is skipped when the fragment is no longer attached to a context.
            accountFragment.context?.let { ctx ->
                ToastUtils.showCenterToastWithIcon(ctx, it?.msg.toString())
            }
        }
    }
}
