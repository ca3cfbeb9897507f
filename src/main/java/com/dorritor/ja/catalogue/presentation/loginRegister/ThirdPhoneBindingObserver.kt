/*
 * Reacts to a phone binding response. On success it saves the tokens, user name and login flag in
 * the shared config, marks the account ViewModel as logged in and submits the contact email with
 * two subscription flags. It then shows a confirmation dialog whose buttons both request linkage
 * binding and navigate home. On failure it shows a toast built from the message code and closes
 * the loading dialog. All screen state and ViewModels are reached through the fragment held by the
 * enclosing submit listener.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ec.app.domain.domain.entities.thirdPhoneBinding.ThirdPhoneBindingResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class ThirdPhoneBindingObserver(
    private val outer: PhoneBindingSubmitListener,
    private val phone: String?,
    private val email: String
) : Observer<ThirdPhoneBindingResponse>{

    override fun onChanged(response: ThirdPhoneBindingResponse) {
        // A null success flag counts as failure, because the check compares against true
        // explicitly.
        if (response.success==true) {
            // Both tokens come from the first entry of the response list; if resp is null, null is
            // passed in place of each token.
            DefaultAppConfig.shared.saveTokenForHeadTokenSP(
                "token", response.resp?.get(0)?.access_token
            )
            DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
                "refreshToken",
                response.resp?.get(0)?.refresh_token
            )
            // The phone given to the constructor becomes the saved user name and may be null.
            DefaultAppConfig.shared.saveUserNameSP("userName", phone)
            DefaultAppConfig.shared.setLoginStateSp("loginState", true)
            outer.fragment.accountViewModel.setLoginState(true)
            val saveContactParams: HashMap<String, Any> = HashMap()
            saveContactParams["email"] = email
            saveContactParams["gu_subscribe"] = outer.fragment.guFlag
            saveContactParams["uq_subscribe"] = outer.fragment.uqFlag
            outer.fragment.viewModel.saveContact(saveContactParams)
            // The loading dialog stays up through the contact save and closes only when its result
            // arrives, which is observed on the fragment's view lifecycle.
            outer.fragment.viewModel.saveContactResultBean.observe(
                outer.fragment.viewLifecycleOwner,
                object :
                    Observer<SaveContactResponse?> {
                    override fun onChanged(response: SaveContactResponse?) {
                        LoadingDialog.dismiss(outer.fragment.context)
                    }
                })
            // Without a context, for example when the fragment is detached, no dialog appears, so
            // neither linkage binding nor navigation happens.
            outer.fragment.context?.let {
                DialogUtils.showCenterDialogWithContent(
                    it,
                    content = "綁定成功",
                    closeBtnClickListener = { view ->
                        //綁定ui
                        val bindLinkageParams: HashMap<String, String> =
                            HashMap()
                        bindLinkageParams["appMemberId"] =
                            outer.fragment.memberId
                        bindLinkageParams["channelKey"] = "uqapp-tw"
                        bindLinkageParams["clientId"] = "uqec-tw"
                        outer.fragment.viewModel.bindLinkage(bindLinkageParams)
                        LoadingDialog.show(outer.fragment.context)
                        outer.fragment.viewModel.bindLinkageResultBean.observe(
                            outer.fragment.viewLifecycleOwner
                        ) {
                            // Any bindLinkage result, success or not, closes the loader and
                            // navigates to the home screen.
                            LoadingDialog.dismiss(outer.fragment.context)
                            outer.fragment.findNavController()
                                .navigate(R.id.homeMainFragment)
                        }
                    },
                    submitBtnClickListener = { view ->
                    val bindLinkageParams: HashMap<String, String> =
                        HashMap()
                    bindLinkageParams["appMemberId"] =
                        outer.fragment.memberId
                    bindLinkageParams["channelKey"] = "uqapp-tw"
                    bindLinkageParams["clientId"] = "uqec-tw"
                    outer.fragment.viewModel.bindLinkage(bindLinkageParams)
                    LoadingDialog.show(outer.fragment.context)
                    outer.fragment.viewModel.bindLinkageResultBean.observe(
                        outer.fragment.viewLifecycleOwner
                    ) {
                        // This is the same handling as the close button, so either button ends on
                        // the home screen once a result arrives.
                        LoadingDialog.dismiss(outer.fragment.context)
                        outer.fragment.findNavController().navigate(R.id.homeMainFragment)
                    }
                })
            }
        } else {
            outer.fragment.context?.let {
                ToastUtils.showCenterToastWithIcon(
                    it,
                    MessageCodeUtils.transformContent(response.msgCode.toString())
                )
            }
            // The loader is dismissed after the toast, and this runs even when the context is
            // null.
            LoadingDialog.dismiss(outer.fragment.context)
        }
    }

}
