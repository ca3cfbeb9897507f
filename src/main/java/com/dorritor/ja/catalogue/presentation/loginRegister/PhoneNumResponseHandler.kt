/*
 * Handles the phone number check. On success it stores a key decoded from the response and shows
 * the slider wrapper; on failure it toasts the translated message code.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class PhoneNumResponseHandler(private val fragment: PhoneBindingFragment) :
    Function1<PhoneNumResponse, Unit> {
    override fun invoke(it: PhoneNumResponse) {
        if (it.success) {
            // Expects at least one entry in resp, and only the first entry's key is used.
            fragment.key = it.resp[0].key.let { it1 -> fragment.decodeHex(it1) }
            fragment.binding.seekBarWrap.visibility = View.VISIBLE
        } else {
            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                )
            }
        }
    }
}
