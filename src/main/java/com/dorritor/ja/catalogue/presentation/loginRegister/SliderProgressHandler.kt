/*
 * Reacts to a slider verification result by restyling the seek bar and the get-code button, and
 * writes back into shared state on ForgetPasswordFragment. On success the slider locks in its
 * passed look, and the button is enabled only when the chosen way's input is valid and mCountNum
 * is 60. On failure it stores any key from the response, shows a toast, resets the slider and
 * clears points.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.SeekBar
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SliderProgressHandler(
    private val fragment: ForgetPasswordFragment,
    private val seekBar: SeekBar
) : (SliderResponse) -> Unit {

    override fun invoke(response: SliderResponse) {
        if (response.success) {
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.validation)
            // Right padding of 25 dp, converted with dp2px, is added on success and set back to 0
            // on failure.
            seekBar.setPadding(0, 0, fragment.dp2px(25), 0)
            seekBar.thumb = fragment.context?.resources?.getDrawable(R.drawable.ic_pass)
            // wayType 0 pairs with emailIsOk and 1 with phoneIsOk; any other wayType leaves the
            // button disabled.
            val shouldEnableButton = when {
                fragment.emailIsOk && fragment.wayType == 0 -> true
                fragment.phoneIsOk && fragment.wayType == 1 -> true
                else -> false
            }
            // Both conditions must hold: for example, wayType 1 with phoneIsOk true but mCountNum
            // 59 still disables the button.
            if (shouldEnableButton && fragment.mCountNum == 60) {
                fragment.binding.getCode.isEnabled = true
                // AppUtils.isGu() chooses between drawable backgrounds and plain colours in both
                // branches.
                if (AppUtils.isGu()) {
                    fragment.binding.getCode.setBackgroundResource(R.drawable.enable_button_black)
                } else {
                    fragment.binding.getCode.setBackgroundColor(fragment.resources.getColor(R.color.black))
                }
            } else {
                fragment.binding.getCode.isEnabled = false
                if (AppUtils.isGu()) {
                    fragment.binding.getCode.setBackgroundResource(R.drawable.enable_button)
                } else {
                    fragment.binding.getCode.setBackgroundColor(fragment.resources.getColor(R.color.lineColor))
                }
            }
            seekBar.isEnabled = false
            seekBar.isFocusable = false
        } else {
            // The key is always replaced: a null or empty resp, or a missing key, sets it to null.
            fragment.key = response.resp?.firstOrNull()?.key?.let { fragment.decodeHex(it) }
            fragment.context?.let {
                val msg = response.msg.toString()
                // toString turns a null msg into "null", so that literal in any case, or an empty
                // string, falls back to text derived from msgCode.
                val message = if (msg.isNotEmpty() && msg.lowercase() != "null") {
                    msg
                } else {
                    MessageCodeUtils.transformContent(response.msgCode.toString())
                }
                ToastUtils.showCenterToastWithIcon(it, message)
            }
            seekBar.progress = 0
            seekBar.setPadding(0, 0, 0, 0)
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            seekBar.thumb = fragment.context?.resources?.getDrawable(R.drawable.ic_slide)
            seekBar.thumbOffset = 0
            seekBar.isEnabled = true
            seekBar.isFocusable = true
            // Clearing points together with the slider reset means the next attempt starts with
            // none recorded.
            fragment.points.clear()
        }
    }
}
