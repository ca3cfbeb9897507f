package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import timber.log.Timber

class ValidateEmailCodeHandler(private val fragment: PhoneBindingFragment) :
    Function1<ValidateEmailCodeResponse, Unit> {
    override fun invoke(it: ValidateEmailCodeResponse) {
        if (it.success) {
            Timber.d("validateCode success")
        } else {
            // The key is refreshed only when the failure response carries resp, otherwise the
            // previous key stays in use.
            it.resp?.let { it1 ->
                fragment.key = it1[0].key.let { fragment.decodeHex(it) }
            }
            // A wrong code disables the code button and makes the user slide again before another
            // code can be requested.
            fragment.binding.getCode.isEnabled = false
            fragment.binding.getCode.setBackgroundColor(
                fragment.resources.getColor(
                    R.color.lineColor
                )
            )

            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                )
            }
            // Same reset as a failed slide, plus clearing the entered code, so the user restarts
            // from the slider step.
            fragment.binding.slider.progress = 0
            fragment.binding.slider.setPadding(0, 0, 0, 0)
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.slider.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.slider.thumbOffset = 0
            fragment.binding.slider.isEnabled = true
            fragment.binding.slider.isFocusable = true
            fragment.points.clear()
            fragment.binding.codeNumber.text = ""
        }
    }
}
