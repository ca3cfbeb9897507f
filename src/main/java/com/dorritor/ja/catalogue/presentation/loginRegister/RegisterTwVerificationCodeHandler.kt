/*
 * Handles the verification-code response during registration, where success is only logged. The
 * code UR_EMAIL_07 opens a dialog with the email_used text, whose button calls toTop when the host
 * is a MainActivity. Any other failure shows a toast, may replace the key from resp, then resets
 * the slider, its label, the points list and the code field so the user can try again.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex
import timber.log.Timber

class RegisterTwVerificationCodeHandler(private val fragment: RegisterFragment): (VerificationCodeResponse) -> Unit {
    override fun invoke(p1: VerificationCodeResponse) {
        if (p1.success) {
            Timber.d("verificationCode success")
        } else {
            // This message code gets a dialog instead of a toast and skips the reset below.
            if (p1.msgCode == "UR_EMAIL_07") {
                fragment.context?.let {
                    DialogUtils.showCenterDialogWithContent(
                        it, content = fragment.resources.getString(R.string.email_used),
                        submitBtnClickListener = {
                            (fragment.requireActivity() as? MainActivity)?.toTop()
                        },
                        isFilletCorner = AppUtils.isGu()
                    )
                }

            } else {
                fragment.context?.let {
                    // A null msg counts as length 0, so it falls through to the text mapped from
                    // msgCode.
                    if ((p1.msg?.length ?: 0) > 0) {
                        ToastUtils.showCenterToastWithIcon(it,p1.msg ?: "")
                    } else {
                        ToastUtils.showCenterToastWithIcon(it, MessageCodeUtils.transformContent(p1.msgCode.toString()))
                    }
                }
                // A fresh key is taken only when the failure carries resp; an empty list yields
                // null through firstOrNull().
                p1.resp?.let { resp ->
                    fragment.key = resp.firstOrNull()?.key?.decodeHex()
                }
                // Zero progress, padding and thumb offset with the ic_slide thumb put the slider
                // back at its start; enabling it lets a new drag begin.
                fragment.binding.slider.progress = 0
                fragment.binding.slider.setPadding(0,0,0,0)
                fragment.binding.tv.visibility =View.VISIBLE
                fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
                fragment.binding.slider.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
                fragment.binding.slider.thumbOffset = 0
                fragment.binding.slider.isEnabled = true
                fragment.binding.slider.isFocusable = true
                // Clearing points and the code field leaves nothing from the failed attempt
                // behind.
                fragment.points.clear()
                fragment.binding.codeNumber.setText("")
            }
        }
    }
}
