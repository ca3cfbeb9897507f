/*
 * Handles the reply to a send-phone-code request. Success starts the fragment's countDown
 * runnable. Failure shows a toast and then, depending on msgCode, either resets the slider check
 * and calls doPromotion or just re-enables the get-code button. It works on the same getCode
 * button, points list and handler as the other handlers here.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SendPhoneCodeResponseHandler(
    private val fragment: AccountDeleteDialogFragment,
    private val sliderWarp: RelativeLayout?,
    private val slider: SeekBar?,
    private val tv: TextView?
) : (SendPhoneCodeResponse) -> Unit {

    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success) {
            // With a zero delay, the first tick runs on the handler's next pass instead of inline.
            fragment.handler.postDelayed(
                fragment.countDown, 0L
            )
        } else {

            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastNoAlpha(
                    it1,
                    if (it.msg.toString().isNotEmpty()) {
                        if (it.msg.toString().lowercase() != "null") {
                            it.msg.toString()
                        } else {
                            MessageCodeUtils.transformContent(it.msgCode.toString())
                        }
                    } else {
                        MessageCodeUtils.transformContent(it.msgCode.toString())
                    }
                )
            }

            // These two codes make the slider check start over. The button stays disabled, the
            // slider goes back to its start state, the collected points are cleared and
            // doPromotion is called.
            if (it.msgCode == "BR_USER_005" ||
                it.msgCode == "BD_SLIDER_TIME_OUT"
            ) {
                fragment.getCode?.setEnabled(false)
                if (AppUtils.isGu()) {
                    fragment.getCode?.setBackgroundResource(R.drawable.enable_button)
                } else {
                    fragment.getCode?.setBackgroundColor(
                        fragment.resources.getColor(
                            R.color.lineColor
                        )
                    )
                }
                fragment.getCode?.text = fragment.getString(R.string.get_code)
                sliderWarp?.visibility = View.GONE
                slider?.progress = 0
                slider?.setPadding(0, 0, 0, 0)
                tv?.visibility = View.VISIBLE
                tv?.text = fragment.resources.getString(R.string.seek_bar)
                slider?.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
                slider?.thumbOffset = 0
                slider?.isEnabled = true
                slider?.isFocusable = true
                fragment.points.clear()
                fragment.homeMainViewModel.doPromotion()
            }else
            {
                // Any other failure lets the user tap the button again at once.
                fragment.getCode?.setEnabled(true)
                if (AppUtils.isGu()) {
                    fragment.getCode?.setBackgroundResource(R.drawable.enable_button_black)
                } else {
                    fragment.getCode?.setBackgroundColor(fragment.resources.getColor(R.color.black))
                }
                fragment.getCode?.text = fragment.getString(R.string.get_code)
            }
        }
    }
}
