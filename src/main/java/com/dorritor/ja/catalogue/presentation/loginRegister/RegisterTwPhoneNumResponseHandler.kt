/*
 * Handles the phone-number response during registration. On success it stores the decoded key on
 * the fragment and shows the slider wrap only if the email check already passed. On failure it
 * shows a centred toast.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex

class RegisterTwPhoneNumResponseHandler(
    private val fragment: RegisterFragment
) : (PhoneNumResponse) -> Unit {

    override fun invoke(p1: PhoneNumResponse) {
        if (p1.success) {
            // Only the first entry's key is used, and an empty resp list makes this index throw.
            fragment.key = p1.resp[0].key.decodeHex()
            if (fragment.emailIsOk) {
                fragment.binding.seekBarWrap.visibility = View.VISIBLE
            }
        } else {
            fragment.context?.let {
                // msg.toString() turns a null msg into the text "null", hence the second check;
                // such a msg falls back to the text mapped from msgCode.
                ToastUtils.showCenterToastWithIcon(
                    it, if (p1.msg.toString()
                            .isNullOrEmpty()
                            .not() && p1.msg.toString().lowercase() != "null"
                    ) p1.msg.toString()
                    else MessageCodeUtils.transformContent(p1.msgCode.toString())
                )
            }
        }
    }
}
