/*
 * Handles the result of validating an email code. Success is only logged. Failure stores a key
 * from the response, shows a toast, resets the slider to its initial look and empties both points
 * and the code input.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import timber.log.Timber

class ValidateEmailCodeHandler(
    private val fragment: ForgetPasswordFragment
) : (ValidateEmailCodeResponse) -> Unit {

    override fun invoke(response: ValidateEmailCodeResponse) {
        if (response.success) {
            Timber.d("validateCode success")
        } else {
            // Unlike SliderProgressHandler, a null resp leaves the existing key untouched, while
            // an empty one sets it to null.
            response.resp?.let {
                fragment.key = it.firstOrNull()?.key?.let { key ->
                    fragment.decodeHex(key)
                }
            }
            val msg = response.msg
            // The same check applies: a message that is empty or reads "null" is replaced by text
            // derived from msgCode.
            if (msg.isNotEmpty() && msg.lowercase() != "null") {
                ToastUtils.showCenterToastWithIcon(fragment.requireContext(), msg)
            } else {
                ToastUtils.showCenterToastWithIcon(
                    fragment.requireContext(),
                    MessageCodeUtils.transformContent(response.msgCode)
                )
            }
            fragment.binding.slider.progress = 0
            fragment.binding.slider.setPadding(0, 0, 0, 0)
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.slider.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.slider.thumbOffset = 0
            fragment.binding.slider.isEnabled = true
            fragment.binding.slider.isFocusable = true

            fragment.points.clear()
            // The entered code is cleared as well, which the slider handler does not do.
            fragment.binding.codeNumber.setText("")
        }
    }
}
