/*
 * Handles the slider-verification reply. On success it shows the pass state and locks the slider,
 * and it enables the get-code button only when no countdown is running. On failure it may replace
 * the fragment's key, shows a toast, and resets the slider and the recorded points so the user can
 * slide again.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SliderResponseHandler(
    private val tv: TextView?,
    private val fragment: AccountDeleteDialogFragment,
    private val slider: SeekBar,
    private val seekBar: SeekBar
) : (SliderResponse) -> Unit {
    override fun invoke(it: SliderResponse) {
        if (it.success) {
            tv?.visibility = View.VISIBLE
            tv?.text = fragment.resources.getString(R.string.validation)
            // This adds 25 dp of right padding through dp2px. The failure branch sets the padding
            // back to zero.
            slider.setPadding(0, 0, fragment.dp2px(25), 0)
            slider.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
            // CountDownRunnable leaves the counter at 60 when it finishes. Any other value means a
            // countdown is still running, so the button must stay disabled.
            if (fragment.mCountNum == 60){
                fragment.getCode?.setEnabled(true)
                if (AppUtils.isGu()) {
                    fragment.getCode?.setBackgroundResource(R.drawable.enable_button_black)
                } else {
                    fragment.getCode?.setBackgroundColor(
                        fragment.resources.getColor(
                            R.color.black
                        )
                    )
                }

            }
            else{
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
            }
            // Locking the slider keeps further drags from changing the passed state.
            slider.isEnabled = false
            slider.isFocusable = false




        } else {
            // When resp has entries, the first entry's key goes through decodeHex and is stored as
            // fragment.key. A null key there sets fragment.key to null.
            if (it.resp?.firstOrNull() != null) {
                fragment.key = it.resp?.firstOrNull()?.key?.let { key -> fragment.decodeHex(key) }
            }

            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    if (it.msg.toString().isNotEmpty()) {
                        // This is the same message choice as in SendPhoneCodeResponseHandler: an
                        // empty msg, or one that prints as "null", falls back to the text for
                        // msgCode.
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
            seekBar.progress = 0
            slider.setPadding(0, 0, 0, 0)
            tv?.visibility = View.VISIBLE
            tv?.text = fragment.resources.getString(R.string.seek_bar)
            slider.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
            slider.thumbOffset = 0
            // Clearing points makes the next slide start a fresh record.
            fragment.points.clear()
            slider.isEnabled = true
            slider.isFocusable = true
        }
    }
}
