package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import androidx.core.view.isVisible
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import java.util.Locale

class SendPhoneCodeHandler(
    private val fragment: RegisterFragment,
) : (SendPhoneCodeResponse) -> Unit {
    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success) {
            // A zero delay runs the countdown on the handler's looper rather than inline.
            fragment.handler.postDelayed(
                fragment.countDown,
                0
            )
        } else {
            if (fragment.context != null) {
                // A msg of "null" or empty falls back to the translated message code.
                ToastUtils.showCenterToastNoAlpha(fragment.context!!, if (it.msg.toString().isNotEmpty() && it.msg.toString().lowercase(Locale.ROOT) != "null") it.msg.toString() else MessageCodeUtils.transformContent(it.msgCode.toString()))
            }
            // For these two codes the phone field and slider are cleared and get-code stays
            // disabled; other failures re-enable get-code for a retry.
            if (it.msgCode == "BR_USER_005" || it.msgCode == "BD_SLIDER_TIME_OUT") {
                fragment.changeGetCodeStatus(
                    false,
                    fragment.binding.getCodeHk,
                    fragment.getString(R.string.get_code_hk)
                )
                fragment.binding.phone.setText("")
                if (fragment.binding.seekBarWrapHk.isVisible) {
                    fragment.binding.seekBarWrapHk.visibility = View.GONE
                    // The slider is reset only when it is shown.
                    fragment.resetSeek()
                }
                fragment.homeMainViewModel.doPromotion()
            } else
                fragment.changeGetCodeStatus(
                    true,
                    fragment.binding.getCodeHk,
                    fragment.getString(R.string.get_code_hk)
                )
        }
    }
}
