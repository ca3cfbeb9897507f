/*
 * Applies the slider verification result to the fragment's views. On success the slider is locked
 * in its passed state, and the get-code button is enabled only when phoneIsOk is true and
 * mCountNum equals 60. On failure the server's new key replaces fragment.key, so the next slide is
 * encrypted with it, and the slider is reset for another try.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils

class SliderResponseObserver(private val listener: SliderSeekBarListener, private val seekBar: SeekBar) : Observer<SliderResponse?> {

	override fun onChanged(sliderResponse: SliderResponse?) {
		sliderResponse!!.let {
			if (it.success) {
				listener.fragment.binding.tv.visibility = View.VISIBLE
				listener.fragment.binding.tv.text = listener.fragment.resources.getString(R.string.validation)
				// Adds 25 dp of right padding, which the failure branch sets back to 0.
				listener.fragment.binding.slider.setPadding(0, 0, listener.fragment.dp2px(25), 0)
				listener.fragment.binding.slider.thumb = listener.fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
				if (listener.fragment.phoneIsOk && listener.fragment.mCountNum == 60) {
					listener.fragment.binding.getCode.isEnabled = true
					listener.fragment.binding.getCode.setBackgroundColor(listener.fragment.resources.getColor(R.color.black))
				} else {
					// Any other state leaves the button disabled and greyed with lineColor.
					listener.fragment.binding.getCode.isEnabled = false
					listener.fragment.binding.getCode.setBackgroundColor(listener.fragment.resources.getColor(R.color.lineColor))
				}
				listener.fragment.binding.slider.isEnabled = false
				listener.fragment.binding.slider.isFocusable = false
			} else {
				// resp must be non-null and non-empty here, or this throws.
				listener.fragment.key = listener.fragment.decodeHex(it.resp!![0].key)
				listener.fragment.context?.let { it1 ->
					ToastUtils.showCenterToastWithIcon(it1, MessageCodeUtils.transformContent(it.msgCode.toString()))
				}
				// Progress 0 together with cleared points means the next drag records a fresh
				// trace from the start.
				seekBar.progress = 0
				listener.fragment.binding.slider.setPadding(0, 0, 0, 0)
				listener.fragment.binding.tv.visibility = View.VISIBLE
				listener.fragment.binding.tv.text = listener.fragment.resources.getString(R.string.seek_bar)
				listener.fragment.binding.slider.thumb = listener.fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
				listener.fragment.binding.slider.thumbOffset = 0
				listener.fragment.points.clear()
				listener.fragment.binding.slider.isEnabled = true
				listener.fragment.binding.slider.isFocusable = true
			}
		}
	}
}
