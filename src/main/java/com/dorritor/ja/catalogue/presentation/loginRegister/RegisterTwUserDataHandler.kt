/*
 * Finishes registration once user data arrives. It saves the non-empty userId, email and username,
 * signals the account view model, closes the loading dialog and shows a success dialog. Both
 * dialog buttons request a bind linkage for fragment.memberId, using a clientId picked from
 * targetApp, then reopen the loading dialog. The close button routes the result to
 * RegisterTwBindResultHandler and the submit button to RegisterTwBindSuccessHandler.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class RegisterTwUserDataHandler(private val fragment: RegisterFragment): (GetUserDataResponse) -> Unit{
    override fun invoke(it: GetUserDataResponse) {
        // Each field is written only when non-null and non-empty, so an absent field leaves the
        // stored value untouched.
        if (!it.userId.isNullOrEmpty()){
            DefaultAppConfig.shared.saveUserIdSP(it.userId.toString())
        }
        if (!it.email.isNullOrEmpty()){
            DefaultAppConfig.shared.setEmailSp("email", it.email.toString())
        }
        // This is set to true even when no userId was saved above.
        fragment.accountViewModel.userIdLiveData.value = true
        if (!it.username.isNullOrEmpty()){
            DefaultAppConfig.shared.saveUserNameSP("userName", it.username.toString())
        }
        LoadingDialog.dismiss(fragment.activity)
        DialogUtils.showCenterDialogWithContent(fragment.requireContext(),
            content = fragment.resources.getString(R.string.registed_success), closeBtnClickListener = {

                val params = HashMap<String, Any?>()
                params["appMemberId"] = fragment.memberId
                if (DefaultAppConfig.shared.targetApp.contains("gu")){
                    // A targetApp containing "gu" (case-sensitive) selects "guec-tw", and any
                    // other value, such as "uq", selects "uqec-tw".
                    params["clientId"] = "guec-tw"
                } else {
                    params["clientId"] = "uqec-tw"
                }

                fragment.viewModel.bindLinkage(params as Map<String, String>)
                LoadingDialog.show(fragment.activity)
                fragment.viewModel.bindLinkageResultBean.observe(fragment.viewLifecycleOwner, RegisterTwBindResultHandler(fragment))

            }, submitBtnClickListener = {
                val params = HashMap<String, Any?>()
                params["appMemberId"] = fragment.memberId
                if (DefaultAppConfig.shared.targetApp.contains("gu")){
                    params["clientId"] = "guec-tw"
                } else {
                    params["clientId"] = "uqec-tw"
                }

                fragment.viewModel.bindLinkage(params as Map<String, String>)
                LoadingDialog.show(fragment.activity)
                fragment.viewModel.bindLinkageResultBean.observe(fragment.viewLifecycleOwner, RegisterTwBindSuccessHandler(fragment))
            }
            , isFilletCorner = AppUtils.isGu())

    }
}
