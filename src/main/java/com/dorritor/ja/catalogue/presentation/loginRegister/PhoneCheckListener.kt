/*
 * Phone-number counterpart of the email check: it sets phoneIsOk, and on success decodes the first
 * resp entry's key into fragment.key and shows seekBarWrap. On failure it toasts msg, or the text
 * mapped from msgCode when msg is empty or null.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View

import com.dorritor.ec.app.domain.domain.entities.registered.PhoneNumResponse
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class PhoneCheckListener(private val fragment: ForgetPasswordFragment) : (PhoneNumResponse) -> Unit {
    override fun invoke(it: PhoneNumResponse) {
        if (it.success) {
            fragment.phoneIsOk = true
            val key = it.resp.firstOrNull()?.key?.let {
                fragment.decodeHex(it)
            }
            // An empty resp list or a missing key leaves fragment.key null.
            fragment.key = key
            fragment.binding.seekBarWrap.visibility = View.VISIBLE
        } else {
            fragment.phoneIsOk = false
            if ("${it.msg}".isNotEmpty() && "${it.msg}".lowercase() != "null")
                // requireContext throws if the fragment is detached, unlike the context?.let guard
                // used by the other listeners.
                ToastUtils.showCenterToastWithIcon(
                        fragment.requireContext(),
                        "${it.msg}"
                )
            else
                ToastUtils.showCenterToastWithIcon(
                        fragment.requireContext(),
                        MessageCodeUtils.transformContent("${it.msgCode}")
                )
        }
    }
}
