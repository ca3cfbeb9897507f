/*
 * Drives the slider check. onStartTrackingTouch stamps fragment.beginDate, and SliderTouchListener
 * appends touch points to fragment.points. When progress reaches max, the trace becomes JSON, is
 * AES-encrypted with fragment.key and is sent with the phone to viewModel.getSlider. Releasing
 * short of max resets the bar and discards the points. fragment.key must already be set by the
 * phone check.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.SeekBar
import com.google.gson.Gson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AESUtil
import java.util.Date

class SliderSeekBarListener(val fragment: ThirdPartyPhoneBindingFragment) : SeekBar.OnSeekBarChangeListener {

	/**
	 * Last lifecycle owner observed, so the result observer is registered once per view lifecycle.
	 */
	private var observedOwner: Any? = null

	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		// A new touch listener is set on each progress change, and all of them write into the same
		// fragment.points.
		seekBar!!.setOnTouchListener(SliderTouchListener(this))
		if (seekBar.progress == seekBar.max) {
			val endDate = Date().time
			val widthPixels = fragment.context!!.resources.displayMetrics.widthPixels
			val screen = fragment.px2dp(widthPixels)
			val slider = fragment.px2dp(fragment.binding.slider.measuredWidth)
			// Left offset of the centred slider in dp: for example, a 360 dp screen and a 300 dp
			// slider give (360 - 300) / 2 = 30.
			val oX = (screen - slider) / 2
			// Slide trace: start/end time, touch points, left offset and slider width in dp
			val map1 = HashMap<String, Any?>()
			map1["b"] = fragment.beginDate
			map1["e"] = endDate
			map1["p"] = fragment.points
			map1["l"] = oX
			map1["w"] = slider
			val gson = Gson()
			val jsonString = gson.toJson(map1)
			val encryptString = AESUtil.encrypt(fragment.key, jsonString)
			val phone = "09" + fragment.binding.phone.text
			val map = HashMap<String, Any>()
			map["account"] = phone
			map["sliderPass"] = encryptString
			fragment.viewModel.getSlider(map)
			if (observedOwner !== fragment.viewLifecycleOwner) {
				observedOwner = fragment.viewLifecycleOwner
				fragment.viewModel.sliderResultBean.observe(fragment.viewLifecycleOwner, SliderResponseObserver(this, seekBar))
			}
		} else {
			fragment.binding.tv.visibility = View.INVISIBLE
			fragment.binding.slider.isEnabled = true
			fragment.binding.slider.isFocusable = true
		}
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {
		fragment.beginDate = Date().time
	}

	override fun onStopTrackingTouch(seekBar: SeekBar?) {
		if (seekBar!!.progress != seekBar.max) {
			seekBar.progress = 0
			fragment.binding.tv.visibility = View.VISIBLE
			fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
			fragment.points.clear()
		}
	}
}
