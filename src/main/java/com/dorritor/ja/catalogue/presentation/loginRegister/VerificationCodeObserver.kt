/*
 * Handles the view model's verification-code result for the phone binding screen, reaching the
 * fragment through the CodeFocusListener that registered it. Success is only logged. Failure
 * stores a decoded key, shows a toast and returns the slide verification and code input to their
 * starting state.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.VerificationCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import timber.log.Timber

class VerificationCodeObserver internal constructor(
    internal var listener: CodeFocusListener
) : Observer<VerificationCodeResponse> {

    override fun onChanged(response: VerificationCodeResponse) {
        if (response.success) {
            Timber.d("verificationCode success")
        } else {
            if (!response.resp.isNullOrEmpty()) {
                // This runs only when resp has at least one entry. Only the first entry's
                // key is decoded and stored on the fragment.
                val key = response.resp!![0]?.key
                // Becomes null when the first entry or its key is null.
                listener.fragment.key = key?.let { listener.fragment.decodeHex(it) }
            }
            // The toast is skipped when the fragment has no context, but the slider reset below
            // still runs.
            listener.fragment.context?.let { ToastUtils.showCenterToastWithIcon(it, MessageCodeUtils.transformContent(response.msgCode.toString())) }
            //验证码校验失败验证栏必须每次都刷新
            listener.fragment.binding.slider.progress = 0
            listener.fragment.binding.slider.setPadding(0, 0, 0, 0)
            listener.fragment.binding.tv.visibility = View.VISIBLE
            listener.fragment.binding.tv.text = listener.fragment.resources.getString(R.string.seek_bar)
            listener.fragment.binding.slider.thumb = listener.fragment.resources.getDrawable(R.drawable.ic_slide)
            listener.fragment.binding.slider.thumbOffset = 0
            listener.fragment.binding.slider.isEnabled = true
            listener.fragment.binding.slider.isFocusable = true
            // points is emptied together with the slider reset, so both start over after every
            // failed check.
            listener.fragment.points.clear()
            //清空输入的验证码
            listener.fragment.binding.codeNumber.setText("")
        }
    }
}
