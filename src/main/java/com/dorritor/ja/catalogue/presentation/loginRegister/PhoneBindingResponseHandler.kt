/*
 * Handles a phone-binding response for PhoneBindingFragment. On success it persists both tokens,
 * the phone as user name and the login flag, marks the account ViewModel logged in, then saves the
 * contact; once the save result arrives a centred dialog offers two buttons that each call
 * bindLinkage and observe its result with a different navigator. On failure it dismisses the
 * loading dialog and shows a toast for the message code.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.phoneBinding.PhoneBindingResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class PhoneBindingResponseHandler(
    private val phone: String,
    private val fragment: PhoneBindingFragment,
    private val email: String
) : Function1<PhoneBindingResponse, Unit> {
    override fun invoke(response: PhoneBindingResponse) {
        if (response.success) {
            // Only the first resp element is read; a null resp passes null tokens, while an empty
            // list makes get(0) throw.
            DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", response.resp?.get(0)?.access_token)
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
                "refreshToken", response.resp?.get(0)?.refresh_token)
            DefaultAppConfig.shared.saveUserNameSP("userName", phone)
            DefaultAppConfig.shared.setLoginStateSp("loginState", true)
            fragment.accountViewModel.setLoginState(true)

            val saveContactBody = hashMapOf<String, Any>()
            saveContactBody["email"] = email
            saveContactBody["guSubscribe"] = fragment.guFlag
            saveContactBody["uqSubscribe"] = fragment.uqFlag
            // Brand uses AppUtils.isGu(), whereas clientId below checks targetApp for "gu"; the
            // two are decided separately.
            saveContactBody["currentBrand"] = if (AppUtils.isGu()) "GU" else "UQ"
            fragment.viewModel.saveContact(saveContactBody)
            // The observer is bound to viewLifecycleOwner, so results stop arriving once the
            // fragment's view is destroyed.
            fragment.viewModel.saveContactResultBean.observe(
                fragment.viewLifecycleOwner,
                Observer { saveContactResponse ->
                    LoadingDialog.dismiss(fragment.activity)
                    // With no context the loading dialog is still dismissed, but no dialog is
                    // shown and bindLinkage is never called.
                    fragment.context?.let {
                        // Both buttons build the same body and show the loading dialog; only the
                        // navigator observing bindLinkageResultBean differs.
                        DialogUtils.showCenterDialogWithContent(content = "綁定成功", context = it,
                            submitBtnClickListener = { _ ->
                                val body = HashMap<String, String>()
                                body["appMemberId"] = fragment.memberId
                                if (DefaultAppConfig.shared.targetApp.contains("gu")) {
                                    // A targetApp containing "gu" selects guec-tw; any other value
                                    // selects uqec-tw.
                                    body["clientId"] = "guec-tw"
                                } else {
                                    body["clientId"] = "uqec-tw"
                                }
                                fragment.viewModel.bindLinkage(body)
                                LoadingDialog.show(fragment.activity)
                                fragment.viewModel.bindLinkageResultBean.observe(
                                    fragment.viewLifecycleOwner,
                                    Observer(BindLinkageNavigatorOne(fragment))
                                )

                            }, closeBtnClickListener = { _ ->
                                val body = HashMap<String, String>()
                                body["appMemberId"] = fragment.memberId
                                if (DefaultAppConfig.shared.targetApp.contains("gu")) {
                                    body["clientId"] = "guec-tw"
                                } else {
                                    body["clientId"] = "uqec-tw"
                                }
                                fragment.viewModel.bindLinkage(body)
                                LoadingDialog.show(fragment.activity)
                                fragment.viewModel.bindLinkageResultBean.observe(
                                    fragment.viewLifecycleOwner,
                                    Observer(BindLinkageNavigatorTwo(fragment))
                                )
                            }
                        )
                    }
                }
            )
        } else {
            // Failure leaves tokens and login state untouched.
            LoadingDialog.dismiss(fragment.activity)
            // The toast text is msgCode, as a string, mapped through
            // MessageCodeUtils.transformContent.
            fragment.context?.let {
                ToastUtils.showCenterToastWithIcon(
                    it,
                    MessageCodeUtils.transformContent(response.msgCode.toString())
                )
            }
        }
    }
}
