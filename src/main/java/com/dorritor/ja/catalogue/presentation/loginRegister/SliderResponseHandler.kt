/*
 * Applies the result of the slider check to the screen. On success the slider is locked in a
 * passed state. The get-code button is enabled only when the phone is valid and no countdown is
 * running. On failure the key may be replaced and an error is toasted. The slider, its label and
 * the collected points are then reset for another try.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import android.view.View
import android.widget.SeekBar

class SliderResponseHandler(
    private val fragment: PhoneBindingFragment,
    private val seekBar: SeekBar
) : Function1<SliderResponse, Unit> {
    override fun invoke(it: SliderResponse) {
        if (it.success) {
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.validation)
            // The failure branch sets this padding back to zero.
            fragment.binding.slider.setPadding(0, 0, fragment.dp2px(25), 0)
            fragment.binding.slider.thumb =
                fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
            // mCountNum is 60 only while no countdown is running, because CountDownRunnable puts
            // it back to 60 when it finishes. During a countdown the button stays disabled.
            if (fragment.phoneIsOk && fragment.mCountNum == 60) {
                fragment.binding.getCode.isEnabled = true
                fragment.binding.getCode.setBackgroundColor(
                    fragment.resources.getColor(
                        R.color.black
                    )
                )
            } else {
                fragment.binding.getCode.isEnabled = false
                fragment.binding.getCode.setBackgroundColor(
                    fragment.resources.getColor(
                        R.color.lineColor
                    )
                )
            }
            // Locking the slider keeps a passed check from being dragged again.
            fragment.binding.slider.isEnabled = false
            fragment.binding.slider.isFocusable = false
        } else {
            // On failure a key in the first entry, if any, replaces the stored one before the
            // slider is reset for another try.
            it.resp?.firstOrNull()?.let { it1 ->
                fragment.key = fragment.decodeHex(it1.key)
            }
            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                )
            }
            // The progress goes back to zero so the thumb starts again from the left edge.
            seekBar.progress = 0
            fragment.binding.slider.setPadding(0, 0, 0, 0)
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.slider.thumb =
                fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.slider.thumbOffset = 0
            // Clearing points discards what was collected for the failed attempt, so the next
            // attempt starts from an empty list.
            fragment.points.clear()
            fragment.binding.slider.isEnabled = true
            fragment.binding.slider.isFocusable = true
        }
    }
}
