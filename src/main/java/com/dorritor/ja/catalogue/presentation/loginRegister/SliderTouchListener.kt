/*
 * Records each touch on the slider as an [x, y] pair of raw screen coordinates in dp, appended to
 * fragment.points for the slide trace.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class SliderTouchListener(private val listener: SliderSeekBarListener) : View.OnTouchListener {

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		val list = listOf(
			listener.fragment.px2dp(event!!.rawX.toInt()),
			listener.fragment.px2dp(event.rawY.toInt()),
		)
		listener.fragment.points.add(list)
		// Returning false leaves the event to the SeekBar, so it still moves.
		return false
	}
}
