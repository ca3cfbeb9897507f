/*
 * Handles the server reply to a password reset started from ForgetPasswordFragment. It closes the
 * loading dialog, then does one of three things: on success it shows a dialog whose submit and
 * close buttons both pop back; for one message code it routes to phone binding; otherwise it shows
 * an error toast. The password is kept from construction so it can be passed to the binding
 * screen.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle

import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ChangePasswordResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class ChangePasswordListener(private val fragment: ForgetPasswordFragment, private val password: String) :(ChangePasswordResponse)->Unit {
    override fun invoke(it: ChangePasswordResponse) {
        LoadingDialog.dismiss(fragment.activity)
        if (it.success) {

            // A null context means the fragment is detached, and the success dialog is then
            // skipped without notice.
            fragment.context?.let { context ->
                DialogUtils.showCenterDialogWithContent(
                    context = context,
                    content = fragment.resources.getString(R.string.reset_password_success),
                    submitBtnClickListener = {
                        fragment.findNavController()?.popBackStack()
                    }, closeBtnClickListener = {
                        fragment.findNavController()?.popBackStack()
                    }
                )
            }
        } else if (it.msgCode == "UR_REGISTER_12" && fragment.wayType == 0) {
            // Account still has to be bound to a phone number before the reset can finish
            val bundle = Bundle()
            // The email is read from the input field when the reply arrives, not saved along with
            // the request.
            bundle.putString("email", fragment.binding.email.text.toString().trim())
            bundle.putString("password", password)
            fragment.findNavController()?.navigate(R.id.phoneBindingFragment, bundle)
        }
        else {
            // "${it.msg}" turns a null msg into the text "null", so both that case and an empty
            // msg fall back to the text mapped from msgCode.
            fragment.context?.let { context ->
                ToastUtils.showCenterToastWithIcon(
                    context, if ("${it.msg}".isNotEmpty() && "${it.msg}".lowercase() != "null") "${it.msg}"
                    else MessageCodeUtils.transformContent("${it.msgCode}")
                )
            }
        }
    }
}
